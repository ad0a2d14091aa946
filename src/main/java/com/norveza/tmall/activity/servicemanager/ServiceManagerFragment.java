/*
 * Builds the service manager screen. When lazy loading fires, it sets up the title bar, creates
 * five paged child fragments and links them to the tab strip; each page learns its position
 * through the "homepage_index" argument. Tapping the more icon builds a fresh drop-down popup with
 * three actions. Its item listener closes the popup and opens an activity, and the first two
 * actions are gated on the current user's GSID and YHLX values. The search icon opens
 * ServiceBusinessActivity directly. View fields come from the companion binding class, and the
 * presenter is supplied through initInject.
 */
package com.norveza.tmall.activity.servicemanager;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.home.PopListAdapter;
import com.norveza.tmall.activity.order.teacherrecorder.UndistributedOrderpageAdapter;
import com.norveza.tmall.activity.servicemanager.addservicebus.AddServiceBusinessActivity;
import com.norveza.tmall.activity.servicemanager.sendnotifi.SendNotificationActivity;
import com.norveza.tmall.activity.servicemanager.servicebusiness.ServiceBusinessActivity;
import com.norveza.tmall.activity.servicemanager.servicedataindex.DataIndexActivity;
import com.norveza.tmall.activity.servicemanager.servicefragment.ServiceManagerPageFragment;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 服务管家
 */

public class ServiceManagerFragment extends BaseLazyFragment<ServiceManagerPresenter> implements ServiceManagerControl.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_search_fragment)
    RelativeLayout searchLayout;
    @BindView(R.id.rl_more_fragment)
    RelativeLayout moreLayout;
    @BindView(R.id.head_fragment_iv)
    ImageView headFragmentIv;
    @BindView(R.id.more_fragment)
    ImageView moreFragment;
    @BindView(R.id.search_fragment)
    ImageView searchFragment;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Replaced on every more-icon tap by popDownWindow; closePopWindow relies on it being built,
     * which holds because closePopWindow is only reached from the popup's own item listener.
     */
    private PopupWindow mPopupWindow; //点击更多弹出的窗口
    private PopListAdapter mPopAdapter; //弹出的更多item 的adapter
    private RecyclerView mRecyclerPop; //更多的recyclerview
    /**
     * Tab labels; the array length fixes the page count, the offscreen page limit and the range of
     * homepage_index values, here 0 to 4.
     */
    private String[] mTitles;

    @Override
    public void onInvisible() {
    }


    @Override
    public void initLazyData() {
        initTitle();
        // Five labels give five pages; the spaces around each label are part of the text passed to
        // the adapter.
        mTitles = new String[]{" \u7efc\u5408\u8bc4\u5206 "," \u9884\u7ea6\u53ca\u65f6\u7387 "," \u4e0a\u95e8\u53ca\u65f6\u7387 "," \u5b89\u88c5\u53ca\u65f6\u7387 "," \u7ef4\u4fee\u53ca\u65f6\u7387 "};
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i <mTitles.length ; i++) {
            ServiceManagerPageFragment fragment = new ServiceManagerPageFragment();
            Bundle bundle = new Bundle();
            // Each page gets its own position as homepage_index, so a page can tell which tab it
            // sits under; for example, the third page receives 2.
            bundle.putInt("homepage_index",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        //设置item缓存数为整个缓存
        viewPager.setOffscreenPageLimit(mTitles.length);
        // The pages belong to this fragment (child fragment manager), so they come back with it
        // when the tab is shown again.
        viewPager.setAdapter(new UndistributedOrderpageAdapter(getChildFragmentManager(), fragments,mTitles));
        // setupWithViewPager takes the tab texts from the adapter's page titles, so it has to run
        // after setAdapter above.
        tabLayout.setupWithViewPager(viewPager);
        // Every callback here is empty, so tab changes are handled only through the pager link
        // made above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 标题栏显示
     */
    private void initTitle() {
        //右边显示搜索图片
        searchLayout.setVisibility(View.VISIBLE);
        //菜单显示
        moreLayout.setVisibility(View.VISIBLE);
        headFragmentIv.setVisibility(View.GONE);
        tvTitle.setText(R.string.g_main_service_manage);

    }


    @Override
    public void initInject() {
        // getFragmentComponent comes from the base class; its injector hands a new
        // ServiceManagerPresenter to the base class's presenter field.
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_manager;
    }

    @OnClick({R.id.more_fragment, R.id.search_fragment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_fragment://点击弹出框
                // popDownWindow has to run before showAsDropDown because it creates the window
                // being shown; the popup then opens below the icon, offset 50 pixels down.
                popDownWindow();
                int[] location = new int[2];
                moreFragment.getLocationOnScreen(location);

                mPopupWindow.showAsDropDown(moreFragment, 0, 50);
                break;
            case R.id.search_fragment://跳转搜索页面
                startActivity(new Intent(getActivity(), ServiceBusinessActivity.class));
                break;
            default:
                break;
        }
    }

    //下拉弹出框
    private void popDownWindow() {
        //pop 更多的 弹窗
        mPopAdapter = new PopListAdapter();
        // Inflated with the application context and no parent, so the root's layout parameters are
        // not applied; the window's own MATCH_PARENT by WRAP_CONTENT size is used instead.
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_pop2, null);
        //recyclerview pop 弹窗
        mRecyclerPop = (RecyclerView) view.findViewById(R.id.rv_pop);
        mRecyclerPop.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerPop.setAdapter(mPopAdapter);
        //itemclick
        mPopAdapter.setOnItemClickListener(mOnItemClickListener1);

        // pop 弹窗
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        //点其他地方，销毁 弹框
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        // The entries are listed in the order the item listener's positions 0, 1 and 2 expect, so
        // reordering them changes which action each row starts.
        final List<String> list = new ArrayList<>();

        list.add("\u6dfb\u52a0\u670d\u52a1\u5546");
        list.add("\u53d1\u9001\u901a\u544a");
        list.add("\u6570\u636e\u6307\u6807");
        mPopAdapter.setNewData(list);//填充数据
    }

    /**
     * 弹出框的itemClick
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Ignores clicks coming from any other adapter; the popup is dismissed before the
            // switch, so every branch, including the permission toasts, leaves it closed.
            if (mPopAdapter == adapter) {
                closePopWindow();
                switch (position) {
                    case 0://添加服务商
                        // Both GSID and YHLX must equal "2"; TextUtils.equals returns false when
                        // either value is null, so a missing value falls through to the toast.
                        if (TextUtils.equals("2", CommUtils.getUser().getGSID())&&TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
                            ActivityUtils.switchTo(getActivity(),AddServiceBusinessActivity.class);
                        }else{
                            ToastUtils.show("\u60a8\u6682\u65e0\u6b64\u6743\u9650");
                        }
                        break;
                    case 1://发送通知
                        //判断用户权限
                        if (TextUtils.equals("1", CommUtils.getUser().getYHLX()) || TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
                            startActivity(new Intent(getActivity(), SendNotificationActivity.class));
                        } else {
                            ToastUtils.show("\u60a8\u6682\u65e0\u6b64\u6743\u9650");
                        }
                        break;
                    case 2://数据指标
                        // The third entry has no user check.
                        startActivity(new Intent(getActivity(), DataIndexActivity.class));
                        break;
                    default:
                        break;
                }
            }
        }
    };

    //关闭更多的pop  窗口
    private void closePopWindow() {
        //做消失动画
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_out);
        mPopupWindow.getContentView().startAnimation(animation);
        mPopupWindow.dismiss();
    }
}
