package com.norveza.tmall.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.SalaryEntity;
import com.norveza.tmall.activity.bean.UnReadDataEntity;
import com.norveza.tmall.activity.order.neworder.NewOrderActivity;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.SpannableStringUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.widget.MyNestedScrollView;
import com.norveza.tmall.widget.badgeview.QBadgeView;
import com.sunfusheng.marqueeview.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 订单Fragment
 */
public class OrderFragment extends BaseLazyFragment<OrderPresenter> implements OrderControl.View, OnItemClickListener {

    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    @BindView(R.id.sv_home)
    MyNestedScrollView svHome;
    @BindView(R.id.rl_search_fragment)
    RelativeLayout searchLayout;
    @BindView(R.id.rl_more_fragment)
    RelativeLayout moreLayout;
    @BindView(R.id.include)
    RelativeLayout include;
    @BindView(R.id.head_fragment_iv)
    ImageView headFragmentIv;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.order_fragment_recyclerview1)
    RecyclerView orderFragmentRecyclerview1;
    @BindView(R.id.order_fragment_recyclerview2)
    RecyclerView orderFragmentRecyclerview2;
    private OrderList1Adapter mAdapter1;
    private OrderList2Adapter mAdapter2;
    private TextView fragment_head_get;
    @BindView(R.id.more_fragment)
    ImageView moreFragment;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EventBus here, so any posted String event reaches onRefresh on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initLazyData() {
        // Order matters: backData writes to fragment_head_get, which initRecycleview2 creates, and
        // backUnReadData reads badges from both adapters. So both lists must be built before
        // refreshData runs.
        intPtr();
        initRecycleview1();
        initRecycleview2();
        setTitle();
        // Three copies of the same notice are added. The span 0–4 colours the prefix " ·通知"
        // (space, dot and two characters). marqList is a field, so each call here appends three
        // more entries.
        for (int i = 0; i < 3; i++) {
            SpannableString ss = new SpannableString(" ·通知 "+"有关维修的事宜做如下的几点通知    v" + CommUtils.getVersionName(mActivity.getApplicationContext()));
            //通过setSpan方法来改变指定位置的文字(背景,颜色,点击事件等)
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ff3089dd)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            marqList.add(ss);
        }
        marqueeView.startWithList(marqList);
        refreshData();
    }

    private void setTitle() {
        searchLayout.setVisibility(View.GONE);
        moreLayout.setVisibility(View.GONE);
        headFragmentIv.setVisibility(View.GONE);
        tvTitle.setText(R.string.order_operation);
    }

    private void intPtr() {
        ptrSvHomeFrame.autoRefresh();
        // The pull check tests svHome rather than the content view passed in. A pull can start
        // only when the nested scroll view cannot scroll further up.
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, svHome, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });
        // Requests data again 200 ms later, whatever the pull handler does. refreshData can
        // therefore run several times during setup.
        ptrSvHomeFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 200);
    }

    private void initRecycleview1() {
        mAdapter1 = new OrderList1Adapter(OrderFragment.this);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        orderFragmentRecyclerview1.setLayoutManager(manager);
        orderFragmentRecyclerview1.setAdapter(mAdapter1);
        orderFragmentRecyclerview1.setNestedScrollingEnabled(false);
        mAdapter1.setOnItemClickListener(mOnItemClickListener1);
        creatItem();
        // Shown at most 3 times. The label keys the stored count, so renaming it starts the count
        // again.
        NewbieGuide.with(OrderFragment.this).setLabel("guide1")//设置引导页标示（用于区分不同页面，缓存）
                .setShowCounts(3)//设置引导页展示次数
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(orderFragmentRecyclerview1)
                        .setLayoutRes(
                                R.layout.view_guide_simple1)
                )
                .show();//显示引导页
    }

    /**
     * The item count depends on YHLX, and for "2" also on GSID. An unknown YHLX leaves the list
     * empty. backUnReadData reads badge index 8, so types "3" (16 items) and "4" (11 items) need
     * at least 9.
     */
    private void creatItem() {
        switch (CommUtils.getUser().getYHLX()) {
            case "1":   //安装工
                mAdapter1.setNewData(CommUtils.getNumList(8));
                break;
            case "2":   //导购
                if ((TextUtils.equals("2", CommUtils.getUser().getGSID()))) {
                    //工程导购
                    mAdapter1.setNewData(CommUtils.getNumList(12));
                } else {
                    //普通导购
                    mAdapter1.setNewData(CommUtils.getNumList(11));
                }
                break;
            case "3":   //维修工
                mAdapter1.setNewData(CommUtils.getNumList(16));
                break;
            case "4":   //坐席
                mAdapter1.setNewData(CommUtils.getNumList(11));
                break;
        }

    }

    @Override
    public void backData(JsonObject s, int type) {
        // Type 1 needs the text "success" anywhere in the JSON and uses only the first data
        // element. Type 3 needs "fail" to be absent. The size-12 span covers only the final "元".
        if (type == 1 && s.toString().contains("success")) {
            salaryEntity = GsonUtil.getInstance().fromJson(s, SalaryEntity.class);
            String str = salaryEntity.getData().get(0).getSJGZ() + "元";
            fragment_head_get.setText(SpannableStringUtil.setSpannableSize(str, str.length() - 1, str.length(), 12));
        }
        if (type == 3 && !s.toString().contains("fail")) {
            OrderListEntity orderListEntity = GsonUtil.getInstance().fromJson(s, OrderListEntity.class);
            List<OrderListEntity.DataBean> dataBeans = orderListEntity.getData();
            double number = 0;
            for (int i = 0; i < dataBeans.size(); i++) {
                double money = dataBeans.get(i).getWPFY();
                number += money;
            }
            // A plain double is concatenated here, not formatted. For example, 12.5 + 3 gives
            // "15.5元", unlike the two-decimal deposit text.
            String str = number + "元";
            fragment_head_get.setText(SpannableStringUtil.setSpannableSize(str, str.length() - 1, str.length(), 12));
        }
    }

    private void initRecycleview2() {
        mAdapter2 = new OrderList2Adapter(OrderFragment.this);
        // LINE_COUNT is a field initialiser, so it is already 4 here even though it is declared
        // below.
        GridLayoutManager manager = new GridLayoutManager(mActivity, LINE_COUNT);
        orderFragmentRecyclerview2.setLayoutManager(manager);
        orderFragmentRecyclerview2.setAdapter(mAdapter2);
        orderFragmentRecyclerview2.setNestedScrollingEnabled(false);

        mAdapter2.setOnItemClickListener(mOnItemClickListener2);

        //添加头布局
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout, null, false);
        fragment_head_get = view.findViewById(R.id.fragment_head_get);
        // now_num keeps its space because it is INVISIBLE, not GONE. The deposit below is YJ
        // parsed as a double and shown with two decimals in the default locale: "150" becomes
        // "150.00". A non-numeric YJ throws NumberFormatException.
        view.findViewById(R.id.now_num).setVisibility(View.INVISIBLE);
        ((TextView) view.findViewById(R.id.head_title)).setText(R.string.yajin);
        SpannableStringUtil.setSpannableSize("暂无", 1, 2, 12);
        //押金
        fragment_head_get.setText(String.format("%.2f", Double.valueOf(CommUtils.getUser().getYJ())));
        fragment_head_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mAdapter2.addHeaderView(view);
        creatItem2();
    }

    //每条多少个
    private int LINE_COUNT = 4;

    /**
     * For YHLX "2" no data is set and the list is hidden. Type "3" gets 5 items, and
     * backUnReadData uses index 0 of this adapter for that type.
     */
    private void creatItem2() {
        switch (CommUtils.getUser().getYHLX()) {
            case "1":   //安装工
                mAdapter2.setNewData(CommUtils.getNumList(1));
                orderFragmentRecyclerview2.setVisibility(View.GONE);
                break;
            case "2":   //导购
                orderFragmentRecyclerview2.setVisibility(View.GONE);
                break;
            case "3":   //维修工
                mAdapter2.setNewData(CommUtils.getNumList(2+3));
                orderFragmentRecyclerview2.setVisibility(View.VISIBLE);
                break;
            case "4":   //坐席
                mAdapter2.setNewData(CommUtils.getNumList(2));
                orderFragmentRecyclerview2.setVisibility(View.VISIBLE);
                break;
        }

    }

    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
            String item = ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
            // Routing keys join the displayed title with YHLX, e.g. "新建订单" + "1" gives "新建订单1".
            // Changing the title text changes which branch is taken. Only types 1 and 2 open the
            // dialog.
            switch (item + CommUtils.getUser().getYHLX()) {
                case "新建订单1":
                case "新建订单2":
                    //1 为安装工
                    creatDialog();
                    //2 为导购
                    break;
                default:
                    OrderSwitchUtils.onClickLinstener1(mActivity, item + CommUtils.getUser().getYHLX());
                    break;
            }
        }
    };
    //定义Adapter2 点击事件
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener2 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
            pddtxx(position);
            String item = ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
            // Uses the same title + YHLX key as the first list, so it also depends on the
            // displayed text.
            OrderSwitchUtils.onClickLinstener2(mActivity, item + CommUtils.getUser().getYHLX());
        }
    };

    private SalaryEntity salaryEntity;

    public void changeRead(int position) {
    }

    public void pddtxx(int position) {
        if (CommUtils.getUser().getYHLX().equals("3")) {
        }
    }

    private AlertView alertView;
    List<CharSequence> marqList = new ArrayList<>();

    /**
     * 弹出管理dialog
     */
    private void creatDialog() {
        // Button order fixes the positions handled in onItemClick (0–4). Reordering here needs the
        // same change there.
        alertView = new AlertView("新建订单", null, null, null,
                new String[]{"新建安装单", "新建维修单", "新建工程安装单", "新建工程维修单", "取消"},
                mActivity, AlertView.Style.Alert, this);
        alertView.show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Positions 2 and 3 only show a toast. Only 0 and 1 open NewOrderActivity.
        switch (position) {
            case 0://新建安装单
                startNewORderAc("NEW_ORDER_ONE");
                break;
            case 1:
                startNewORderAc("NEW_ORDER_TWO");
                //新建维修单
                break;
            case 2://新建安装单（工程）
                ToastUtils.show("暂未开通此功能");
                break;
            case 3://新建维修单（工程）
                ToastUtils.show("暂未开通此功能");
                break;
            case 4://取消
                alertView.dismiss();
                break;
        }
    }

    /**
     * @param status 跳转到具体的页面
     */
    public void startNewORderAc(String status) {
        Bundle bundle = new Bundle();
        // NewOrderActivity receives "NEW_ORDER_ONE" or "NEW_ORDER_TWO" under this key.
        bundle.putString("NEW_ORDER_TYPE", status);
        ActivityUtils.switchTo(mActivity, NewOrderActivity.class, bundle);
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
        // Type "3" asks with 3, all other types with 4, always for page 1. A non-numeric user ID
        // throws NumberFormatException.
        int uriType = 4;
        if (TextUtils.equals("3", CommUtils.getUser().getYHLX()))
            uriType = 3;
        mPresenter.getUnReadData(Integer.parseInt(CommUtils.getUser().getID()), uriType, 1);
    }


    @Override
    public void backUnReadData(JsonObject jsonObject, int pageIndext) {
        // An empty or missing list returns early and leaves the old badge numbers in place. Only
        // the first element is read.
        if (jsonObject.toString().contains("success")) {
            UnReadDataEntity unReadDataEntity = GsonUtil.getInstance().fromJson(jsonObject.toString(), UnReadDataEntity.class);
            List<UnReadDataEntity.DataBean> list = unReadDataEntity.getData();
            if (list == null || list.size() == 0) return;
            UnReadDataEntity.DataBean dataBean = list.get(0);
            // Index 7 is skipped for type "3". For type "4", indexes 0–2 are left unchanged. Each
            // cast expects getListQ to already hold a QBadgeView at that index.
            if (CommUtils.getUser().getYHLX().equals("3")) {
                ((QBadgeView) mAdapter1.getListQ().get(0)).setBadgeNumber(dataBean.getWYYDD());
                ((QBadgeView) mAdapter1.getListQ().get(1)).setBadgeNumber(dataBean.getJRZPDD());
                ((QBadgeView) mAdapter1.getListQ().get(2)).setBadgeNumber(dataBean.getMRZPDD());
                ((QBadgeView) mAdapter1.getListQ().get(3)).setBadgeNumber(dataBean.getWLZPDD());
                ((QBadgeView) mAdapter1.getListQ().get(4)).setBadgeNumber(dataBean.getDYYDD());
                ((QBadgeView) mAdapter1.getListQ().get(5)).setBadgeNumber(dataBean.getDSMDD());
                ((QBadgeView) mAdapter1.getListQ().get(6)).setBadgeNumber(dataBean.getDWCDD());
                ((QBadgeView) mAdapter1.getListQ().get(8)).setBadgeNumber(dataBean.getYYSBDD());
                ((QBadgeView) mAdapter2.getListQ().get(0)).setBadgeNumber(dataBean.getPDDTDD());
            }
            if (CommUtils.getUser().getYHLX().equals("4")) {
                ((QBadgeView) mAdapter1.getListQ().get(3)).setBadgeNumber(dataBean.getDYYDD());
                ((QBadgeView) mAdapter1.getListQ().get(4)).setBadgeNumber(dataBean.getDSMDD());
                ((QBadgeView) mAdapter1.getListQ().get(5)).setBadgeNumber(dataBean.getDWCDD());
                ((QBadgeView) mAdapter1.getListQ().get(8)).setBadgeNumber(dataBean.getSFYYSBDD());
            }
        }
    }

    /**
     * The string's content is ignored: any String event triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String str) {
        refreshData();
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(OrderFragment.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Ends the pull-to-refresh animation whenever the wait dialog closes. The null check covers a
     * view that unbind has already cleared.
     */
    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        if (ptrSvHomeFrame != null)
            ptrSvHomeFrame.refreshComplete();
    }
}
