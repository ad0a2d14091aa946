/*
 * Shows a paged stock-count list whose rows come from a presenter request that getData builds out
 * of table, column and condition strings. Those strings depend on the user's YHLX value, the
 * launch extra, mPage and the two filter fragments orderBy and consql. Pull-to-refresh, popup
 * selections and scroll-to-end each reset or advance mPage and then call getData. The presenter's
 * answer comes back through refresh, which replaces the list on page 1 and appends on later pages.
 * orderBy and consql are shared state read by every request, so a popup choice also applies to
 * later refreshes and load-more pages.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.City;
import com.norveza.tmall.activity.bean.SelectBean;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.bean.StockCountEntity;
import com.norveza.tmall.activity.stockcontrol.companyallstock.CompanyallstockActivity;
import com.norveza.tmall.activity.stockcontrol.inventorywarn.PopListAdapter;
import com.norveza.tmall.activity.stockcontrol.inventorywarn.PopListAdapter3;
import com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial.StockCountDetialActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.norveza.tmall.widget.SearchView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yiguo.adressselectorlib.AddressSelector;
import com.yiguo.adressselectorlib.CityInterface;
import com.yiguo.adressselectorlib.OnItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class StockCountActivity extends BaseActivity<StockCountPresenter> implements StockCountControl.View {

    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.search_ed)
    SearchView searchEd;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.image_view)
    ImageView image_view_line;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    /**
     * Single list inside the popup; showPopWindow swaps which of the three popup adapters it
     * displays.
     */
    private RecyclerView mRecyclerPop;
    private LinearLayout mLlPopBackgroud;
    private PopListAdapter mPopAdapter;
    private PopListAdapter mPopAdapter1;
    private PopListAdapter3 mPopAdapter3;
    private PopupWindow mPopupWindow;

    //城市选择三级列表数据
    private ArrayList cities1 = new ArrayList<>();
    private ArrayList cities2 = new ArrayList<>();
    private ArrayList cities3 = new ArrayList<>();
    private StockCountAdapter mAdapter;
    /**
     * One-based page index with a page size of 10; getData turns it into the LIMIT offset (mPage -
     * 1) * 10.
     */
    private int mPage = 1;
    /**
     * Sort clause appended after GROUP BY; it stays empty until a sort option is picked, so the
     * first queries carry no ORDER BY.
     */
    private String orderBy = "";
    /**
     * Launch mode from the intent; it is passed to the row adapter and picks the query branch for
     * user type "3" and the target of the detail button.
     */
    private String extra;
    /**
     * Last parsed response; it is overwritten by each successful refresh.
     */
    private StockCountEntity stockCountEntity;

    @Override
    public void initData() {

        initTitel();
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
            case "GOODS_CONTROL_FIVE":
                break;
        }
        // Pull-to-refresh is wired first, then the list, whose setup issues the first page
        // request, and then the popups that the tab clicks show.
        intPtr();
        initRecycleview();
        initDropDownMenu();
    }

    private void initTitel() {
        tvTitle.setText("库存盘点");
    }

    /**
     * 依赖注入的初始化
     */
    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    private void intPtr() {
        ptrSvHomeFrame.autoRefresh();
        // The handler resets to page 1 before reloading, so refresh replaces the list instead of
        // appending to it.
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts when the list is scrolled to its top, so a downward drag in
                // mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getData();

            }
        });
        // Passing false keeps the pull gesture active even while the finger also moves sideways.
        ptrSvHomeFrame.disableWhenHorizontalMove(false);
    }

    /**
     * 库存盘点列表初始化
     */
    private void initRecycleview() {
        // The adapter receives the launch mode so it can render rows for that mode.
        mAdapter = new StockCountAdapter(extra);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
        // Load-more fires when the list is scrolled to its end; the next line keeps it off while
        // the first page does not fill the screen.
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerview);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(R.layout.empty);
        // Requests whatever page mPage currently names, which is 1 at this point.
        getData();
    }

    /**
     * Sort popup: it stores the chosen ORDER BY clause, marks the choice, restarts at page 1 and
     * closes the popup.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            mPopAdapter.setCheckItem(position);
            tvTab1.setText(((SelectBean) adapter.getData().get(position)).getTitle());
            orderBy = ((SelectBean) adapter.getData().get(position)).getOrderBy();
            tvTab1.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            mPage=1;
            getData();
            closePopWindow();
        }
    };
    /**
     * Condition fragment inserted right after the company clause in each query; it is empty at
     * first and becomes one space once the first quantity option is chosen.
     */
    private String consql = "";
    /**
     * Quantity popup: it stores the chosen condition fragment, restarts at page 1 and reloads.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener2 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            mPopAdapter1.setCheckItem(position);
            tvTab2.setText(((SelectBean) adapter.getData().get(position)).getTitle());
            tvTab2.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            consql = ((SelectBean) adapter.getData().get(position)).getConsql();
            mPage=1;
            getData();

            closePopWindow();
        }
    };
    /**
     * Third popup: it updates the tab label and reloads from page 1, but changes neither orderBy
     * nor consql, so the resulting query is the same as before.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener3 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            mPopAdapter3.setCheckItem(position);
            tvTab3.setText(((StatusCommonEntity.DataBean) adapter.getData().get(position)).getMC());
            tvTab3.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            mPage=1;
            getData();
            closePopWindow();
        }
    };

    /**
     * One inflated view and one PopupWindow serve all three tabs; only the adapter on mRecyclerPop
     * changes between them.
     */
    private void initDropDownMenu() {

        mPopAdapter = new PopListAdapter();
        mPopAdapter1 = new PopListAdapter();
        mPopAdapter3 = new PopListAdapter3();
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_pop_select,
                null);
        mRecyclerPop = (RecyclerView) view.findViewById(R.id.rv_pop);
        mLlPopBackgroud = (LinearLayout) view.findViewById(R.id.ll_backgroud);
        mPopAdapter.setNewData(getSelectBeans1());
        mPopAdapter1.setNewData(getSelectBeans2());
        mRecyclerPop.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerPop.setAdapter(mPopAdapter);
        mPopAdapter.setOnItemClickListener(mOnItemClickListener1);
        mPopAdapter1.setOnItemClickListener(mOnItemClickListener2);
        mPopAdapter3.setOnItemClickListener(mOnItemClickListener3);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the area below its
        // anchor; true makes it focusable.
        mPopupWindow = new PopupWindow(view, -1, -1, true);
        mPopupWindow.setContentView(view);
        // A background drawable is set so that touches outside the popup can dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing resets only the first tab's arrow icon, whichever tab opened the
                // popup.
                ivTab1.setImageDrawable(CommUtils.getDrawable(R.mipmap.icon_tab_3));
            }
        });

    }

    private void closePopWindow() {
        // The out animations are started, but dismiss runs immediately after them, without waiting
        // for them to finish.
        mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_out));
        mLlPopBackgroud.setAnimation(AnimationUtils.loadAnimation(App.getInstance(), R.anim.dd_mask_out));
        mPopupWindow.dismiss();
    }

    @NonNull
    private List<SelectBean> getSelectBeans2() {
        List<SelectBean> data = new ArrayList<>();
        data.add(new SelectBean("默认数量", null,
                " "));
        data.add(new SelectBean("数量为零", null,
                " and KNNUM = 0 "));
        data.add(new SelectBean("数量不为零", null,
                " and KNNUM != 0 "));
        return data;
    }

    @NonNull
    private List<SelectBean> getSelectBeans1() {
        List<SelectBean> data = new ArrayList<>();
        data.add(new SelectBean("默认", " ORDER BY ID DESC"));
        data.add(new SelectBean("名称降序", " ORDER BY KUMC DESC"));
        data.add(new SelectBean("名称升序", " ORDER BY KUMC ASC"));
        data.add(new SelectBean("数量降序", " ORDER BY KNNUM DESC"));
        data.add(new SelectBean("数量升序", " ORDER BY KNNUM ASC"));
        data.add(new SelectBean("型号规格降序", " ORDER BY XHGG DESC"));
        data.add(new SelectBean("型号规格升序", " ORDER BY XHGG ASC"));
        return data;
    }

    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // A full page holds 10 rows, so a total that is not a multiple of mPage*10 means the
            // last page was short. For example, with mPage=2, 17 rows gives 17 % 20 = 17 and ends
            // load-more, while 20 rows gives 0 and moves on to page 3.
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd();
            } else {
                mPage++;
                getData();
            }
        }

    };
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        }
    };
    /**
     * Detail button: launch mode GOODS_CONTROL_FOUR opens the company stock screen with that row's
     * KUID as "id"; every other mode opens the detail screen with no extras.
     */
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.item_see_detial:
                    if (!extra.equals("GOODS_CONTROL_FOUR") ) {
                        startActivity(new Intent(mActivity, StockCountDetialActivity.class));
                    }else {
                        ActivityUtils.switchTo(StockCountActivity.this,CompanyallstockActivity.class,"goods_stock_type","GOODS_CONTROL_FOUR","id",mAdapter.getData().get(position).getKUID());
                    }
                    break;
            }
        }
    };

    /**
     * The three tabs open the shared popup with their own list; the back area closes the screen.
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.rl_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1:
                showPopWindow(1);
                break;
            case R.id.ll_tab2:
                showPopWindow(2);
                break;
            case R.id.ll_tab3:
                showPopWindow(3);
                break;
            case R.id.rl_title_back:
                finish();
                break;
        }
    }

    private void showPopWindow(int index) {
        switch (index) {
            case 1:
                mRecyclerPop.setAdapter(mPopAdapter);
                break;
            case 2:
                mRecyclerPop.setAdapter(mPopAdapter1);

                break;
            case 3:

                mRecyclerPop.setAdapter(mPopAdapter3);
                break;
        }

        // The popup hangs below the divider line and then plays its slide-in animation.
        mPopupWindow.showAsDropDown(image_view_line);
        mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_in));

    }


    /**
     * No-op listener intended as the dismissListener argument to showOnlyContentDialog.
     */
    OnDismissListener dismissListener = new OnDismissListener() {
        @Override
        public void onDismiss(DialogPlus dialog) {

        }
    };
    /**
     * No-op listener intended as the cancelListener argument to showOnlyContentDialog.
     */
    OnCancelListener cancelListener = new OnCancelListener() {
        @Override
        public void onCancel(DialogPlus dialog) {

        }
    };

    /**
     * 显示省市区三级选择对话框
     *
     * @param gravity
     * @param dismissListener
     * @param cancelListener
     * @param expanded
     */
    private void showOnlyContentDialog(int gravity, OnDismissListener dismissListener, OnCancelListener
            cancelListener, boolean expanded) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.address_view, null, false);


        AddressSelector addressSelector = (AddressSelector) view.findViewById(R.id.address);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(gravity)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(expanded)
                .setCancelable(true)
                .create();


        // Each level's JSON array from string resources is parsed element by element into City
        // objects and appended to the fields. Because the fields are never cleared, every call
        // adds another copy of all three levels.
        try {

            JSONArray jsonArray1 = new JSONArray(getString(R.string.cities1));
            for (int i = 0; i < jsonArray1.length(); i++) {
                Gson gson = new Gson();
                cities1.add(gson.fromJson(jsonArray1.get(i).toString(), City.class));
            }
            JSONArray jsonArray2 = new JSONArray(getString(R.string.cities2));
            for (int i = 0; i < jsonArray2.length(); i++) {
                Gson gson = new Gson();
                cities2.add(gson.fromJson(jsonArray2.get(i).toString(), City.class));
            }
            JSONArray jsonArray3 = new JSONArray(getString(R.string.cities3));
            for (int i = 0; i < jsonArray3.length(); i++) {
                Gson gson = new Gson();
                cities3.add(gson.fromJson(jsonArray3.get(i).toString(), City.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Three tabs; tab 0 starts on cities1, and picking an item loads the next level into the
        // selector.
        addressSelector.setTabAmount(3);
        addressSelector.setCities(cities1);
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int tabPosition) {
                switch (tabPosition) {
                    case 0:
                        selector.setCities(cities2);
                        break;
                    case 1:
                        selector.setCities(cities3);
                        break;
                    case 2:
                        // Picking an item on the last tab shows its name in a toast and closes the
                        // dialog.
                        Toast.makeText(StockCountActivity.this, "tabPosition ：" + tabPosition + " " + city.getCityName(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        break;
                }
            }
        });
        // Switching back to a tab reloads that tab's level list.
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(cities1);
                        break;
                    case 1:
                        selector.setCities(cities2);
                        break;
                    case 2:
                        selector.setCities(cities3);
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {
            }
        });

        dialog.show();


    }

    /**
     * 更新UI
     *
     * @param jsonObject
     */
    @Override
    public void refresh(JsonObject jsonObject) {
        // Success is judged by the text "success" appearing anywhere in the serialized JSON.
        if (jsonObject.toString().contains("success")) {
            stockCountEntity = GsonUtil.getInstance().fromJson(jsonObject, StockCountEntity.class);
            if (mPage == 1) {
                // Page 1 replaces the data; later pages append and finish the load-more state.
                mAdapter.setNewData(stockCountEntity.getData());
            } else {
                mAdapter.addData(stockCountEntity.getData());
                mAdapter.loadMoreComplete();
            }
        } else {
            // On failure, page 1 clears to the empty view; on a later page the rows stay, and
            // mPage stays advanced.
            if (mPage == 1) {
                mAdapter.setNewData(new ArrayList<>());
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    /**
     * 获取列表
     */
    public void getData() {
        // Row offset for LIMIT; for example, mPage=3 gives 20 and the clause "LIMIT 20,10".
        int mIndex = (mPage - 1) * 10;
        // The user's YHLX value picks the query: "1" filters by the product's company (dc.gsid),
        // and "2" filters by the company joined through the user table (dcp.id). Any other value
        // sends no request.
        switch (CommUtils.getUser().getYHLX()) {
            case "1":
                mPresenter.getStockCountList("d_kcsp dc,d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp",
                        "'' AS KUID,dc.id AS ID,'' AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'无') AS XHGG,IFNULL(dc.sphh,'无') AS SPHH,IFNULL(dc.sptm,'无') AS SPTM,IFNULL(dc.bz,'无') AS BZ,IFNULL(dc.tp,'') AS TP,\n"
                                + "dcp.mc AS FWSMC,dcp.id AS FWSID,SUM(dk.knnum) AS KNNUM,SUM(dk.jknnum) AS JKNNUM,'' AS SXNUM,'' AS XXNUM",
                        "dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id AND dc.gsid=" + CommUtils.getUser().getGSID() + consql +" GROUP BY ID "+orderBy+" LIMIT " + mIndex + ",10");
                break;
            case "2":
                mPresenter.getStockCountList("\n d_kcsp dc,d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp ",
                        "'' AS KUID,dc.id AS ID,'' AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'无') AS XHGG,IFNULL(dc.sphh,'无') AS SPHH,IFNULL(dc.sptm,'无') AS SPTM,IFNULL(dc.bz,'无') AS BZ,IFNULL(dc.tp,'') AS TP,\n" +
                                "dcp.mc AS FWSMC,dcp.id AS FWSID,SUM(dk.knnum) AS KNNUM,SUM(dk.jknnum) AS JKNNUM,dk.sxnum AS SXNUM,dk.xxnum AS XXNUM",
                        "dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id AND dcp.id=" + CommUtils.getUser().getGSID() + consql +" GROUP BY ID "+orderBy+" LIMIT " + mIndex + ",10");

                break;
            case "3":

                // The same query as type "2", further narrowed to warehouses whose sfid is the
                // current user's ID.
                if (extra.equals("GOODS_CONTROL_THREE")) {
                    mPresenter.getStockCountList("d_kcsp dc,d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp",
                                    "'' AS KUID,dc.id AS ID,'' AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'无') AS XHGG,IFNULL(dc.sphh,'无') AS SPHH,IFNULL(dc.sptm,'无') AS SPTM,IFNULL(dc.bz,'无') AS BZ,IFNULL(dc.tp,'') AS TP,\n"
                                            + "dcp.mc AS FWSMC,dcp.id AS FWSID,SUM(dk.knnum) AS KNNUM,SUM(dk.jknnum) AS JKNNUM,dk.sxnum AS SXNUM,dk.xxnum AS XXNUM",
                            "dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id AND dcp.id=" + CommUtils.getUser().getGSID() + " AND dkc.sfid=" + CommUtils.getUser().getID() + consql + " GROUP BY ID " + orderBy + " LIMIT " + mIndex + ",10");
                }else {
                    // Per-warehouse totals: for each child warehouse dk2 under a parent owned by
                    // the user with sign = 2, it sums KNNUM+JKNNUM and that sum times dj.cgj. This
                    // branch ignores both orderBy and consql.
                    mPresenter.getStockCountList("d_kck dk ,d_kck dk2,d_kcsz dz,d_jgb dj",
                            " dk2.MC AS KUMC,dk2.ID AS KUID,SUM(dz.KNNUM+dz.JKNNUM)AS ZNUM,SUM((dz.KNNUM+dz.JKNNUM)*dj.cgj) AS ZPRICE",
                                    "dk.sign = 2 AND " +
                                    "dk.sfid = " + CommUtils.getUser().getID() + " AND dk.id = dk2.parentid AND " +
                                    "dz.kuid = dk2.id AND dj.fwsid="+CommUtils.getUser().getGSID()+" AND dj.kcspid = dz.kcspid " +
                                    "GROUP BY KUID LIMIT "+ mIndex+",10");
                }


                break;
        }


    }

    /**
     * 关闭等待提示
     */
    @Override
    public void closeWaiteDialog() {
        // Also ends the pull-to-refresh animation started by autoRefresh or by a pull; the null
        // check covers a call made while the view is not bound.
        super.closeWaiteDialog();
        if (ptrSvHomeFrame != null) {
            ptrSvHomeFrame.refreshComplete();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_stock_count;
    }
}
