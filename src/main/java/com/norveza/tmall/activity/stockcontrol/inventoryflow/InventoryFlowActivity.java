/*
 * Shows a paged list of inventory flow records and lets the user filter it. getData builds the
 * table list, column list and WHERE clause of a query from the user type (YHLX), the current page
 * and three filter fragments (crk, czlx, xinjiu), then hands them to the presenter. The result
 * comes back through refresh, which replaces the list on page 1 and appends on later pages.
 * Pull-to-refresh, load-more and the four dropdown tabs all reset or advance mPage before calling
 * getData again. The three tabs with options write one fragment each, and every later query
 * appends it.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.InvFlowEntity;
import com.norveza.tmall.activity.bean.SelectBean;
import com.norveza.tmall.activity.stockcontrol.inventorywarn.PopListAdapter;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class InventoryFlowActivity extends BaseActivity<InventoryFlowPresenter> implements InventoryFlowControl.View {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.iv_tab4)
    ImageView ivTab4;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.image_view_line)
    ImageView imageViewLine;

    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    private InventoryFlowAdapter mAdapter;
    private String extra;
    private int mPage = 1;
    /**
     * Pages hold 10 rows, so a full set of pages leaves the adapter size an exact multiple of
     * mPage * 10. For example, on page 1 with 10 rows, 10 % 10 == 0 and page 2 is requested; on
     * page 2 with 15 rows, 15 % 20 == 15 and loading stops.
     */
    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd();
                return;
            }
            mPage++;
            getData();
        }
    };

    @Override
    public void initData() {

        setTitle();

        // The extra only feeds a switch whose cases do nothing. Setup then runs in this order:
        // pull-to-refresh, the list and its first request, then the dropdown menus.
        extra = getIntent().getStringExtra("goods_stock_type");
        switch (extra) {

            case "GOODS_CONTROL_ONE":
                break;
            case "GOODS_CONTROL_TWO":
                break;
            case "GOODS_CONTROL_THREE":
                break;
            case "GOODS_CONTROL_FOUR":
                break;
        }
        intPtr();
        initRecycleview1();
        initDropDownMenu();
    }

    private void setTitle() {
        tvTitle.setText(R.string.inventory_flow);
    }

    private void intPtr() {
        // The content check uses the RecyclerView, so a pull only starts a refresh when the list
        // is scrolled to its top. A refresh resets to page 1, and refresh() then replaces the
        // list.
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getData();
            }
        });
        ptrSvHomeFrame.disableWhenHorizontalMove(false);
    }

    private void initRecycleview1() {

        mAdapter = new InventoryFlowAdapter();
        recyclerview.setAdapter(mAdapter);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(mActivity));
        // Nested scrolling is turned off and the list uses FullyLinearLayoutManager.
        // disableLoadMoreIfNotFullPage stops load-more from firing when the first page does not
        // fill the screen. The empty layout shows when the data is empty.
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerview);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(R.layout.empty);

        getData();
    }

    // Builds the query for the current page depending on the user type (YHLX)
    private void getData() {

        // The offset is taken from the 1-based page number, so mPage 3 gives LIMIT 20,10. YHLX "1"
        // to "4" each pick their own joins and scope: company GSID for 1 and 2, user ID for 3 and
        // 4. Any other value sends no request.
        int count = (mPage - 1) * 10;
        if (TextUtils.equals("1", CommUtils.getUser().getYHLX())) {
            mPresenter.getInvFList("d_kcls d,d_kck dk,d_kcsp dp",
                    " d.sign AS SIGN,dk.mc AS MC,dp.mc AS DPMC,dp.xhgg AS SPGG,d.sm AS SM,d.xj AS XJ,d.num AS NUM"
                    , "d.kcspid=dp.id AND d.kuid=dk.id and dk.sign='1' and dp.gsid=" + CommUtils.getUser().getGSID() + crk + czlx + xinjiu + " ORDER BY d.ID DESC LIMIT " + count + ",10");

        } else if (TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
            mPresenter.getInvFList("d_kcls d,d_kck dk,d_kcsp dp,dd_user ddr",
                    " d.sign AS SIGN,dk.mc AS MC,dp.mc AS DPMC,dp.xhgg AS SPGG,d.sm AS SM,d.xj AS XJ,d.num AS NUM "
                    , "d.kcspid=dp.id AND d.kuid=dk.id and dk.sign in ('1','2') and dk.sfid=ddr.id and ddr.gsid=" + CommUtils.getUser().getGSID() + crk + czlx + xinjiu + " ORDER BY d.ID DESC LIMIT " + count + ",10");

        } else if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            // Type 3 unions rows from sign '2' warehouses with rows from their sign '3' children,
            // linked by dk.id = dk2.parentID. The filter fragments go into both halves. The union
            // is wrapped as table A so it can be filtered by A.SFID and paged as one set.
            mPresenter.getInvFList("(SELECT d.id as ID, d.sign AS SIGN,dk.mc AS MC,dp.mc AS DPMC,dp.xhgg AS SPGG,d.sm AS SM,d.xj AS XJ,d.num AS NUM,dk.sfid as SFID FROM d_kcls d,d_kck dk,d_kcsp dp WHERE d.kcspid=dp.id AND d.kuid=dk.id and dk.sign='2'" + crk + czlx + xinjiu +
                            " union all SELECT d.id as ID,d.sign AS SIGN,dk2.mc AS MC,dp.mc AS DPMC,dp.xhgg AS SPGG,d.sm AS SM,d.xj AS XJ,d.num AS NUM,dk.sfid as SFID FROM d_kcls d,d_kck dk,d_kcsp dp,d_kck dk2 WHERE d.kcspid=dp.id AND d.kuid=dk2.id and dk.sign='2' and dk.id=dk2.parentID and dk2.sign='3'" + crk + czlx + xinjiu + ") A"
                    , " ID,SIGN,MC,DPMC,SPGG,SM,XJ,NUM"
                    , " A.SFID=" + CommUtils.getUser().getID() + " ORDER BY A.ID DESC LIMIT " + count + ",10");

        } else if (TextUtils.equals("4", CommUtils.getUser().getYHLX())) {
            mPresenter.getInvFList("d_kcls d,d_kck dk,d_kcsp dp",
                    " d.sign AS SIGN,dk.mc AS MC,dp.mc AS DPMC,dp.xhgg AS SPGG,d.sm AS SM,d.xj AS XJ,d.num AS NUM"
                    , "d.kcspid=dp.id AND d.kuid=dk.id and dk.sign='3' and dk.sfid=" + CommUtils.getUser().getID() + crk + czlx + xinjiu + " ORDER BY d.ID DESC LIMIT " + count + ",10");
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void refresh(JsonObject jsonObject) {
        // Success is detected by the text "success" anywhere in the JSON, not by a parsed field.
        if (jsonObject.toString().contains("success")) {
            InvFlowEntity wareHouseRecordEntity = GsonUtil.getInstance().fromJson(jsonObject, InvFlowEntity.class);
            if (mPage == 1) {
                mAdapter.setNewData(wareHouseRecordEntity.getData());
            } else {
                mAdapter.addData(wareHouseRecordEntity.getData());
                mAdapter.loadMoreComplete();
            }
        } else {
            // A failed first page clears the list so the empty view appears. A failed later page
            // decrements mPage again, so the counter matches the rows shown, and loading ends.
            if (mPage == 1) {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.loadMoreComplete();
            } else {
                mPage--;
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // Also ends the pull-to-refresh animation whenever the base class closes its waiting
        // dialog. The null check skips this if the frame view is not bound.
        if (ptrSvHomeFrame != null) {
            ptrSvHomeFrame.refreshComplete();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inventory_flow;
    }

    protected void setTvTab1One() {
        tvTab1.setTextColor(CommUtils.getColor(R.color.ff3089dd));
        mPage = 1;
        getData();
        closePopWindow();
    }

    protected void closePopWindow() {
        // The exit animations start just before dismiss, on the menu content and on its background
        // mask.
        mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_out));
        mLlPopBackgroud.setAnimation(AnimationUtils.loadAnimation(App.getInstance(), R.anim.dd_mask_out));
        mPopupWindow.dismiss();
    }


    /**
     * The back button finishes the activity. Each tab opens the shared dropdown with its own
     * option list, from 1 to 4.
     */
    @OnClick({R.id.rl_title_back, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.ll_tab1:
                showPopWindow(1);
                break;
            case R.id.ll_tab2:
                showPopWindow(2);
                break;
            case R.id.ll_tab3:
                showPopWindow(3);
                break;
            case R.id.ll_tab4:
                showPopWindow(4);
                break;
        }
    }

    /**
     * Filter fragments start empty, so the first queries are unfiltered. Each fragment is added as
     * it stands, before ORDER BY in every branch of getData.
     */
    private String consql = "", crk = "", czlx = "", xinjiu = "";
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            tvTab1.setText(((SelectBean) adapter.getData().get(position)).getTitle());
            crk = ((SelectBean) adapter.getData().get(position)).getConsql();
            tvTab1.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            mPage = 1;
            getData();
            closePopWindow();
        }
    };

    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerPop;
    private PopList2Adapter mPopAdapter;
    private PopListAdapter mPopAdapter1;
    private PopListAdapter mPopAdapter2;
    private PopListAdapter mPopAdapter3;
    private LinearLayout mLlPopBackgroud;

    /**
     * A single PopupWindow serves all four tabs. showPopWindow swaps which adapter its
     * RecyclerView uses. Adapters 1 to 3 get click listeners that set one filter fragment each.
     */
    private void initDropDownMenu() {
        mPopAdapter = new PopList2Adapter(this);
        mPopAdapter1 = new PopListAdapter();
        mPopAdapter2 = new PopListAdapter();
        mPopAdapter3 = new PopListAdapter();
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_pop_select, null);

        mRecyclerPop = (RecyclerView) view.findViewById(R.id.rv_pop);
        mLlPopBackgroud = (LinearLayout) view.findViewById(R.id.ll_backgroud);
        mPopAdapter.setNewData(getSelectBeans1());
        mPopAdapter1.setNewData(getSelectBeans2());
        mPopAdapter2.setNewData(getSelectBeans3());
        mPopAdapter3.setNewData(getSelectBeans4());
        mRecyclerPop.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerPop.setAdapter(mPopAdapter);
        mPopAdapter1.setOnItemClickListener(mOnItemClickListener1);
        mPopAdapter2.setOnItemClickListener(mOnItemClickListener2);
        mPopAdapter3.setOnItemClickListener(mOnItemClickListener3);
        // The window fills the screen and is focusable. It has a BitmapDrawable background and
        // outside touches are enabled, so a touch outside the menu can dismiss it.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal sets the first tab's arrow back to its closed icon, whichever
                // tab opened the menu.
                ivTab1.setImageDrawable(CommUtils.getDrawable(R.mipmap.icon_tab_3));
            }
        });
    }

    @NonNull
    private List<SelectBean> getSelectBeans2() {
        List<SelectBean> beans = new ArrayList<>();
        // The first option's empty fragment removes the filter. The other fragments start with "
        // and ", so they chain onto the existing conditions.
        beans.add(new SelectBean("默认出入库", null, ""));
        beans.add(new SelectBean("出库", null, " and d.sign = 2 "));
        beans.add(new SelectBean("入库", null, " and d.sign = 1 "));
        return beans;
    }

    @NonNull
    private List<SelectBean> getSelectBeans3() {
        List<SelectBean> beans = new ArrayList<>();
        beans.add(new SelectBean("默认操作", null, ""));
        beans.add(new SelectBean("出库", null, " and d.sm = 2 "));
        beans.add(new SelectBean("入库", null, " and d.sm = 1 "));
        beans.add(new SelectBean("调拨", null, " and d.sm = 3 "));
        beans.add(new SelectBean("消耗", null, " and d.sm = 4 "));
        beans.add(new SelectBean("以旧换新", null, " and d.sm = 5 "));
        beans.add(new SelectBean("对冲入", null, " and d.sm = 6 "));
        beans.add(new SelectBean("对冲出", null, " and d.sm = 7 "));
        return beans;
    }

    @NonNull
    private List<SelectBean> getSelectBeans4() {
        List<SelectBean> beans = new ArrayList<>();
        beans.add(new SelectBean("默认新旧", null, ""));
        beans.add(new SelectBean("新", null, " and d.xj = 1 "));
        beans.add(new SelectBean("旧", null, " and d.xj = 2 "));
        return beans;
    }


    @NonNull
    private List<SelectBean> getSelectBeans1() {
        List<SelectBean> beans = new ArrayList<>();
        // This list uses the two-argument constructor and sets its labels through setStrings.
        // PopList2Adapter displays it.
        SelectBean e = new SelectBean("", " ORDER BY ID DESC");
        e.setStrings(new String[]{"全部"});
        beans.add(e);
        return beans;
    }

    private void showPopWindow(int position) {
        switch (position) {
            case 1:
                mRecyclerPop.setAdapter(mPopAdapter);
                break;
            case 2://出入库
                mRecyclerPop.setAdapter(mPopAdapter1);
                break;
            case 3://操作
                mRecyclerPop.setAdapter(mPopAdapter2);
                break;
            case 4://新旧
                mRecyclerPop.setAdapter(mPopAdapter3);
                break;
        }
        // The menu drops below the divider line under the tabs. The enter animation starts once
        // the content view is showing.
        mPopupWindow.showAsDropDown(imageViewLine);
        mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_in));

    }

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // setCheckItem marks the chosen option for the adapter. Resetting mPage to 1 makes
            // getData query offset 0, and refresh() then replaces the list.
            mPopAdapter1.setCheckItem(position);
            tvTab2.setText(((SelectBean) adapter.getData().get(position)).getTitle());
            crk = ((SelectBean) adapter.getData().get(position)).getConsql();
            tvTab2.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            mPage = 1;
            getData();
            closePopWindow();
        }
    };
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener2 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Same flow as the in/out tab, but the choice goes into czlx, the operation-type
            // fragment.
            mPopAdapter2.setCheckItem(position);
            tvTab3.setText(((SelectBean) adapter.getData().get(position)).getTitle());
            tvTab3.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            czlx = ((SelectBean) adapter.getData().get(position)).getConsql();
            mPage = 1;
            getData();
            closePopWindow();
        }
    };
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener3 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Same flow again; the choice goes into xinjiu, the new/old fragment.
            mPopAdapter3.setCheckItem(position);
            tvTab4.setText(((SelectBean) adapter.getData().get(position)).getTitle());
            tvTab4.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            xinjiu = ((SelectBean) adapter.getData().get(position)).getConsql();
            mPage = 1;
            getData();
            closePopWindow();
        }
    };
}
