/*
 * Runs a paged, searchable stock-warning list whose queries are assembled on the client as three
 * SQL fragments (tables, columns, where clause) and sent through the presenter, with results
 * delivered back to reFresh or reChanStation keyed by an integer request code. Three drop-down
 * tabs share one PopupWindow and store a sort fragment, a count-filter fragment and a third filter
 * fragment in fields that every list fetch appends, while the page counter drives the LIMIT offset
 * for pull-to-refresh, search and load-more. With the "ifxh" intent flag the list switches to a
 * second query set, and tapping a row first checks for an earlier consumption (code 303) before
 * opening a consumption dialog posted with code 102. A separate dialog edits upper and lower
 * limits (code 101), and both dialogs share the sxNum field, so the row index and entity saved
 * when a dialog opens must still match when the reply arrives.
 */
package com.norveza.tmall.activity.stockcontrol.inventorywarn;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.IWEntity;
import com.norveza.tmall.activity.bean.SelectBean;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.bean.XHXHEntity;
import com.norveza.tmall.activity.bean.requestbody.SXXBean;
import com.norveza.tmall.activity.servicemanager.servicebusiness.AddressSelectEntity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.SetEditText;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.orhanobut.dialogplus.DialogPlus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the search-box editor listener, the focus listener that lifts the dialogs above the
 * keyboard, and the AlertView button listener, which tells the two dialogs apart by reference.
 */
public class InventoryWarnActivity extends BaseActivity<InventoryWarnPresenter> implements InventoryWarnControl.View, TextView.OnEditorActionListener, View.OnFocusChangeListener, OnItemClickListener {


    /**
     * Only this tab's icon is reset when the shared popup closes; the other tabs update text and
     * colour on selection.
     */
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    /**
     * Anchor view under which the shared drop-down popup is shown.
     */
    @BindView(R.id.image_view_line)
    ImageView image_view_line;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.search_ed)
    EditText searchEd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Pull-to-refresh container; closeWaiteDialog ends its refresh state after each request.
     */
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    private DialogPlus mDialog;
    private RecyclerView mRecyclerPop;
    private PopListAdapter mPopAdapter;
    private PopListAdapter mPopAdapter1;
    private PopListAdapter3 mPopAdapter3;

    private AddressSelectEntity mThree;
    private RecyclerView recycler;
    private PopupWindow mPopupWindow;
    /**
     * Dims the area behind the list and plays its own exit animation on close.
     */
    private LinearLayout mLlPopBackgroud;//弹框背景
    /**
     * Limits dialog, recreated on each newAlert call with five arguments; onItemClick compares
     * against this reference.
     */
    private AlertView mAlertViewExt;
    /**
     * Consumption dialog, recreated on each newAlert call with four arguments.
     */
    private AlertView mAlertViewXh;
    /**
     * Holds whichever dialog's first field was built most recently: the upper limit in the limits
     * dialog or the amount in the consumption dialog.
     */
    private EditText sxNum;
    /**
     * Lower-limit field, set only by the limits dialog.
     */
    private EditText xxNum;
    private InventoryWarnAdapter mAdapter;
    private ArrayList<AddressSelectEntity> list;
    /**
     * One-based page number; each page has 10 rows, so the LIMIT offset is 10 * (mPage - 1).
     */
    private int mPage = 1;
    private InputMethodManager imm;
    /**
     * Runs when the list scrolls to its end and asks for the next page with the current search
     * text.
     */
    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // 不足整页说明没有更多数据
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                // Example: after page 1 with 7 rows, 7 % 10 = 7, so loading ends; with 10 rows, 10
                // % 10 = 0 and page 2 is requested. After page 2 with 20 rows, 20 % 20 = 0 and
                // page 3 follows.
                mAdapter.loadMoreEnd();
                return;
            }
            mPage++;
            // An empty search box maps to null, so getData adds no LIKE condition.
            if (INputNUll.ifNUll(searchEd)) {
                getData(null);
            } else {
                getData(searchEd.getText().toString());
            }
        }
    };
    /**
     * Last parsed list page; reFresh overwrites it on every successful code-1 reply.
     */
    private IWEntity iwEntity;
    /**
     * Adapter index of the row a dialog was opened for; flushXHnum and flushSXNum update this row
     * after a successful reply.
     */
    private int mPostion;
    /**
     * Row tapped in ifxh mode, kept until the code-303 reply decides whether to open the
     * consumption dialog.
     */
    private IWEntity.DataBean dataBean;
    /**
     * Stock count of the row being consumed; the entered amount may not exceed it.
     */
    private int xNum;
    /**
     * Record id for the limits update, sent inside SXXBean.
     */
    private int mKCSZID;
    /**
     * Row whose ids and price build the consumption JSON.
     */
    private IWEntity.DataBean item;
    /**
     * Mode flag from the "ifxh" extra; selects getXhData over getDataInventory and enables row
     * taps and the DDID/AWSIGN fields in the consumption JSON.
     */
    private boolean booleanExtra;
    /**
     * These values are read only in ifxh mode and default to -1 (null for xhmc) when the extra is
     * missing.
     */
    private int ddid;
    private int awsign;
    private String xhmc;
    private int ppsid;
    private int logo;

    @Override
    public void initData() {
        // The extras must be read before initRecycleview, because its first getData call branches
        // on booleanExtra and may use ppsid, logo and xhmc.
        booleanExtra = getIntent().getBooleanExtra("ifxh", false);
        if (booleanExtra) {
            ddid = getIntent().getIntExtra("id", -1);
            awsign = getIntent().getIntExtra("type", -1);
            xhmc = getIntent().getStringExtra("xhid");
            ppsid = getIntent().getIntExtra("ppsid", -1);
            logo = getIntent().getIntExtra("logo", -1);
        }
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        extra = getIntent().getStringExtra("goods_stock_type");
        searchEd.setOnEditorActionListener(this);
        // refreshD is reached from here and calls mPresenter, so the presenter must already be
        // injected.
        initDropDownMenu();
        initTitel();
        intPtr();
        initRecycleview();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {    //搜索键
            // 先隐藏键盘
            CommUtils.hide_keyboard(v);
            String s = v.getText().toString();
            // A new search restarts at page 1 so reFresh replaces the list instead of appending.
            mPage = 1;
            getData(s);
            return true;
        }
        return false;
    }


    /**
     * Builds one popup whose RecyclerView is switched between three adapters; the third adapter's
     * options load asynchronously through refreshD and arrive as request code 3.
     */
    private void initDropDownMenu() {
        mPopAdapter = new PopListAdapter ();
        mPopAdapter1 = new PopListAdapter ();
        mPopAdapter3 = new PopListAdapter3();
        View popView = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_pop_select, null);
        mRecyclerPop = (RecyclerView) popView.findViewById(R.id.rv_pop);
        mLlPopBackgroud = (LinearLayout) popView.findViewById(R.id.ll_backgroud);

        mPopAdapter.setNewData(getSelectBeans1());
        mPopAdapter1.setNewData(getSelectBeans2());
        refreshD();

        mRecyclerPop.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerPop.setAdapter(mPopAdapter);
        mPopAdapter.setOnItemClickListener(mOnItemClickListener1);
        mPopAdapter1.setOnItemClickListener(mOnItemClickListener2);
        mPopAdapter3.setOnItemClickListener(mOnItemClickListener3);

        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setContentView(popView);//设置contentView
        // A background drawable is set so that outside-touch dismissal of the PopupWindow takes
        // effect.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivTab1.setImageDrawable(CommUtils.getDrawable(R.mipmap.icon_tab_3));
            }
        });
    }

    @NonNull
    private List<SelectBean> getSelectBeans2() {
        List<SelectBean> data = new ArrayList<>();
        data.add(new SelectBean("默认数量", null, " "));
        data.add(new SelectBean("库存数量0", null, " and ifnull(dk.knnum,0) = 0 "));
        data.add(new SelectBean("库存数量不为0", null," and ifnull(dk.knnum,0) != 0 "));
        data.add(new SelectBean("旧库存数量0", null, " and ifnull(dk.jknnum,0) = 0 "));
        data.add(new SelectBean("旧库存数量不为0", null," and ifnull(dk.jknnum,0) != 0 "));
        return data;
    }

    @NonNull
    private List<SelectBean> getSelectBeans1() {
        List<SelectBean> data = new ArrayList<>();
        data.add(new SelectBean("默认", " ORDER BY ID DESC"));
        data.add(new SelectBean( "货号降序", " ORDER BY IFNULL(dc.sphh,0) DESC"));
        data.add(new SelectBean( "库存数量升序", " ORDER BY ifnull(dk.knnum,0) ASC"));
        data.add(new SelectBean( "库存数量降序", " ORDER BY ifnull(dk.knnum,0) DESC"));
        data.add(new SelectBean( "旧库存数量升序", " ORDER BY ifnull(dk.jknnum,0) ASC"));
        data.add(new SelectBean( "旧存数量降序", " ORDER BY ifnull(dk.jknnum,0) DESC"));
        return data;
    }

    private void closePopWindow() {
        // Exit animations are started on the content and the background before the window is
        // dismissed.
        mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_out));
        mLlPopBackgroud.setAnimation(AnimationUtils.loadAnimation(App.getInstance(), R.anim.dd_mask_out));
        mPopupWindow.dismiss();
    }


    private void initTitel() {
        tvTitle.setText(R.string.inventory_warn);
    }

    /**
     * autoRefresh triggers onRefreshBegin, which resets to page 1 and fetches with the current
     * search text.
     */
    private void intPtr() {
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                if (INputNUll.ifNUll(searchEd)) {
                    getData(null);
                } else {
                    getData(searchEd.getText().toString());
                }

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
        ptrSvHomeFrame.disableWhenHorizontalMove(false);

    }

    private String extra;

    @OnClick({R.id.rl_title_back, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.ll_tab1:
                // Each tab passes its own index so showPopWindow attaches the matching option
                // adapter before opening.
                showPopWindow(1);
                break;
            case R.id.ll_tab2:
                showPopWindow(2);
                break;
            case R.id.ll_tab3:
                showPopWindow(3);
                break;
        }
    }

    private void showPopWindow(int position) {
        // Positions 1 to 3 select an adapter; any other value leaves the previous adapter
        // attached.
        switch (position) {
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
        //弹出PopupWindow
        mPopupWindow.showAsDropDown(image_view_line);
        //动画效果
        mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_in));
    }


    /**
     * Sets up the main list with load-more and fetches page 1 without a search term.
     */
    private void initRecycleview() {
        mAdapter = new InventoryWarnAdapter(this);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off for the list, which uses FullyLinearLayoutManager.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        getData(null);

    }



    /**
     * Row taps act only in ifxh mode: they query d_kcls for rows with the same XHGG and the
     * current ddid and awsign, and the reply (code 303) decides whether the consumption dialog
     * opens.
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (booleanExtra) {
                // 去这个型号的这个规格的物料信息
                dataBean = (IWEntity.DataBean) adapter.getData().get(position);
                // XHGG is quoted and escaped, while ddid and awsign are ints concatenated as they
                // are.
                mPresenter.getInventoryWarnList(" d_kcls dk,d_kcsp dks ", " dk.id,dk.kcspid,dk.ddid,dk.awsign,dks.xhgg ", " dks.xhgg = '" + escapeSqlLiteral(dataBean.getXHGG()) + "' and dks.id = dk.kcspid AND dk.ddid = " + ddid + " AND dk.AWSIGN = " + awsign, 303);
                // Saved so flushXHnum can update this row after a successful consumption.
                mPostion = position;
            }
        }
    };

    /**
     * Opens the consumption dialog for one row, saving its stock count as the upper bound, the row
     * for the JSON body and its record id.
     */
    public void newAlert(String title, int kcszid, int knnum, IWEntity.DataBean dataBean) {
        xNum = knnum;
        item = dataBean;
        mKCSZID = kcszid;
        mAlertViewXh = new AlertView(title, String.format("消耗"), "取消", null, new String[]{"完成"}, this, AlertView.Style.Alert, this);
        ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.alertext_form4, null);
        sxNum = ((EditText) extView.findViewById(R.id.etName1));
        // Applies the setFirstNoZero input rule to the amount field.
        SetEditText.setFirstNoZero(sxNum);
        // Lets onFocusChange raise this dialog while the keyboard is open.
        sxNum.setOnFocusChangeListener(this);
        mAlertViewXh.addExtView(extView);
        mAlertViewXh.show();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_inventory_warn;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void reFresh(JsonObject jsonObject, int requesCode) {
        // Any reply whose JSON text contains "success" anywhere counts as success; page 1 replaces
        // the list and later pages append.
        if (requesCode == 1) {
            if (jsonObject.toString().contains("success")) {
                iwEntity = GsonUtil.getInstance().fromJson(jsonObject, IWEntity.class);
                if (mPage == 1) {
                    mAdapter.setNewData(iwEntity.getData());
                } else {
                    mAdapter.addData(iwEntity.getData());
                    mAdapter.loadMoreComplete();
                }
            } else {
                // On failure page 1 is cleared, while a later page just ends load-more and keeps
                // the rows already shown.
                ToastUtils.show(getResources().getString(R.string.null_msg));
                if (mPage == 1) {
                    mAdapter.setNewData(new ArrayList());
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }

        // Code 3 fills the third tab's options; a failed reply leaves them as they were.
        if (requesCode == 3) {
            if (jsonObject.toString().contains("success")) {
                StatusCommonEntity statusCommonEntity = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
                mPopAdapter3.setNewData(statusCommonEntity.getData());
            }
        }

        //型号消耗
        if (requesCode == 303) {
            // A reply containing either word is parsed; an empty or null data list means no
            // matching consumption exists, so the dialog opens for the saved row.
            if (jsonObject.toString().contains("success") || jsonObject.toString().contains("fail")) {
                XHXHEntity xhxhEntity = GsonUtil.getInstance().fromJson(jsonObject.toString(), XHXHEntity.class);
                if (xhxhEntity.getData() == null || xhxhEntity.getData().size() == 0) {
                    newAlert(dataBean.getMC(), dataBean.getKCSZID(), dataBean.getKNNUM(), dataBean);
                } else {
                    // Any matching row means the same spec was already consumed for this order, so
                    // no dialog is shown.
                    ToastUtils.show("您已经消耗过同一规格的耗材了");
                }
            }
        }
    }
    /**
     * Empty until a sort option is picked, so the query has no ORDER BY by default.
     */
    private String orderBy ="";

    /**
     * Stores the chosen sort fragment, marks the option and tab, then reloads from page 1 with the
     * current search text.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            mPopAdapter.setCheckItem(position);
            tvTab1.setText(((SelectBean)adapter.getData().get(position)).getTitle());
            orderBy = ((SelectBean)adapter.getData().get(position)).getOrderBy();
            tvTab1.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            mPage = 1;
            if (INputNUll.ifNUll(searchEd)) {
                getData(null);
            } else {
                getData(searchEd.getText().toString());
            }

            closePopWindow();
        }
    };
    /**
     * Count-filter condition from the second tab; empty until chosen.
     */
    private String consql = "";

    /**
     * Same flow as the sort tab, but stores a where-clause condition instead of an ORDER BY.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener2 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            mPopAdapter1.setCheckItem(position);
            tvTab2.setText(((SelectBean)adapter.getData().get(position)).getTitle());
            tvTab2.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            consql = ((SelectBean)adapter.getData().get(position)).getConsql();
            mPage = 1;
            if (INputNUll.ifNUll(searchEd)) {
                getData(null);
            } else {
                getData(searchEd.getText().toString());
            }

            closePopWindow();
        }
    };
    /**
     * Third-tab condition on dk.kuid; empty until chosen.
     */
    private String pppID ="";

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener3 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            mPopAdapter3.setCheckItem(position);
            tvTab3.setText(((StatusCommonEntity.DataBean)adapter.getData().get(position)).getMC());
            tvTab3.setTextColor(CommUtils.getColor(R.color.ff3089dd));
            // Example: an option with ID 7 gives " and dk.kuid = 7". The same column is used
            // whichever option list refreshD loaded.
            pppID = " and dk.kuid = " + ((StatusCommonEntity.DataBean)adapter.getData().get(position)).getID();
            mPage = 1;
            if (INputNUll.ifNUll(searchEd)) {
                getData(null);
            } else {
                getData(searchEd.getText().toString());
            }

            closePopWindow();
        }
    };

    /**
     * Turns the page into a LIMIT offset and the search text into a LIKE condition, then picks the
     * query set by mode. Example: mPage = 3 gives i = 20 and "LIMIT 20,10".
     */
    public void getData(String s) {
        int i = 10 * (mPage - 1);
        String s1 ="";
        if (s!=null) {
            // The term is escaped before it goes into the five '%...%' patterns, so a quote typed
            // in the search box stays inside the literal.
            s = escapeSqlLiteral(s);
            s1 = " and (dkc.mc like '%"+s+"%' or dc.mc like '%"+s+"%' or dc.xhgg like '%"+s+"%' or dc.sptm like '%"+s+"%' or dcp.mc like '%"+s+"%') ";
        }
        if (!booleanExtra){
            getDataInventory(i, s1);
        }else {
            getXhData(i, s1);
        }

    }

    /**
     * Doubles each backslash and single quote so the value stays within a single-quoted SQL
     * literal; null passes through as null. Example: O'Brien becomes O''Brien, and a\b becomes
     * a\\b.
     */
    private static String escapeSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Fetches ifxh-mode rows for store records with dkc.sign=3 owned by the current user's company
     * and user id, left-joining d_jgb for the CGJ price used later as DJ. Fragments are appended
     * in the order consql, pppID, search, orderBy, then LIMIT, so each condition precedes the
     * ORDER BY.
     */
    private void getXhData(int i, String s1) {
        // This one combination also joins d_kclx and limits rows to those whose type name equals
        // xhmc.
        if (ppsid == 100042 && logo == 10) {
               mPresenter.getInventoryWarnList("d_kcsp dc left join d_jgb dj on dj.kcspid = dc.id and dj.fwsid = " + CommUtils.getUser().getGSID() + ",d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp,d_kclx dkl",
                   "dj.cgj as CGJ,dkl.mc as SPLXMC,dc.xhgg as XHGG,dkc.id as KUID,dk.id as KCSZID,dc.id AS ID,dkc.mc AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dc.sphh,'') AS SPHH,IFNULL(dc.sptm,'') AS SPTM,IFNULL(dc.bz,'') AS BZ,IFNULL(dc.tp,'') AS TP,dcp.mc AS FWSMC,dcp.id as FWSID,ifnull(dk.knnum,0) AS KNNUM,ifnull(dk.jknnum,0) AS JKNNUM,ifnull(dk.sxnum,'') AS SXNUM,ifnull(dk.xxnum,'') AS XXNUM",
                   " dkl.mc = '" + escapeSqlLiteral(xhmc) + "' and dkc.sign=3 and dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id and dkl.id = dc.lxid AND dcp.id=" + CommUtils.getUser().getGSID() + " AND dkc.sfid=" + CommUtils.getUser().getID() + consql + pppID + s1+ orderBy+" LIMIT " + i + ",10",
                   1);
        } else {
            mPresenter.getInventoryWarnList("d_kcsp dc left join d_jgb dj on dj.kcspid = dc.id and dj.fwsid = " + CommUtils.getUser().getGSID() + ",d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp",
                    "dj.cgj as CGJ,dc.xhgg as XHGG,dkc.id as KUID,dk.id as KCSZID,dc.id AS ID,dkc.mc AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dc.sphh,'') AS SPHH,IFNULL(dc.sptm,'') AS SPTM,IFNULL(dc.bz,'') AS BZ,IFNULL(dc.tp,'') AS TP,dcp.mc AS FWSMC,dcp.id as FWSID,ifnull(dk.knnum,0) AS KNNUM,ifnull(dk.jknnum,0) AS JKNNUM,ifnull(dk.sxnum,'') AS SXNUM,ifnull(dk.xxnum,'') AS XXNUM",
                    " dkc.sign=3 and dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id AND dcp.id=" + CommUtils.getUser().getGSID() + " AND dkc.sfid=" + CommUtils.getUser().getID() + consql + pppID + s1+ orderBy+" LIMIT " + i + ",10",
                    1);
        }
    }

    /**
     * Chooses one of three queries by the user's YHLX value.
     */
    private void getDataInventory(int i, String s1) {
        if(TextUtils.equals("1",CommUtils.getUser().getYHLX())){
            // Type "1" sums knnum and jknnum per item with GROUP BY ID, filters on dc.gsid, and
            // returns an empty KUMC and zero limits.
            mPresenter.getInventoryWarnList("d_kcsp dc,d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp",
                    " dk.id as KCSZID,dc.id AS ID,'' AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dc.sphh,'') AS SPHH,IFNULL(dc.sptm,'') AS SPTM,IFNULL(dc.bz,'') AS BZ,IFNULL(dc.tp,'') AS TP,\n" +
                            "dcp.mc AS FWSMC,dcp.id as FWSID,SUM(dk.knnum) AS KNNUM,SUM(dk.jknnum) AS JKNNUM,0 AS SXNUM,0 AS XXNUM",
                    " dc.id=dk.kcspid AND dkc.id=dk.kuid AND dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id AND dc.gsid=" + CommUtils.getUser().getGSID() + consql + pppID + s1+" GROUP BY ID " + orderBy+" LIMIT " + i + ",10",
                    1);
        }else if(TextUtils.equals("2",CommUtils.getUser().getYHLX())){
            // Type "2" returns one row per stock record for the user's company, with no user-id
            // filter.
            mPresenter.getInventoryWarnList("d_kcsp dc,d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp",
                    " dk.id as KCSZID,dc.id AS ID,dkc.mc AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dc.sphh,'') AS SPHH,IFNULL(dc.sptm,'') AS SPTM,IFNULL(dc.bz,'') AS BZ,IFNULL(dc.tp,'') AS TP,\n" +
                            "dcp.mc AS FWSMC,dcp.id as FWSID,ifnull(dk.knnum,0) AS KNNUM,ifnull(dk.jknnum,0) AS JKNNUM,ifnull(dk.sxnum,0) AS SXNUM,ifnull(dk.xxnum,0) AS XXNUM",
                    " dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id AND dcp.id=" + CommUtils.getUser().getGSID() + consql + pppID + s1+ orderBy+" LIMIT " + i + ",10",
                    1);
        }else{
            // Other types also restrict to the current user's id; that condition comes after the
            // search text and before orderBy.
            mPresenter.getInventoryWarnList("d_kcsp dc,d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp",
                    " dk.id as KCSZID,dc.id AS ID,dkc.mc AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dc.sphh,'') AS SPHH,IFNULL(dc.sptm,'') AS SPTM,IFNULL(dc.bz,'') AS BZ,IFNULL(dc.tp,'') AS TP,\n" +
                            "dcp.mc AS FWSMC,dcp.id as FWSID,ifnull(dk.knnum,0) AS KNNUM,ifnull(dk.jknnum,0) AS JKNNUM,ifnull(dk.sxnum,0) AS SXNUM,ifnull(dk.xxnum,0) AS XXNUM",
                    " dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id AND dcp.id=" + CommUtils.getUser().getGSID() + consql + pppID + s1+ " AND dkc.sfid=" + CommUtils.getUser().getID() + orderBy+" LIMIT " + i + ",10",
                    1);
        }
    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // The null check guards against the callback arriving when the view is not bound.
        if (ptrSvHomeFrame != null) {
            ptrSvHomeFrame.refreshComplete();
        }
    }

    /**
     * Loads the third tab's options by YHLX, each row mapped to ID and MC; any YHLX other than
     * "1", "2" or "3" sends no request, so that tab stays empty.
     */
    public void refreshD() {
        if(TextUtils.equals("1",CommUtils.getUser().getYHLX())){
            mPresenter.getInventoryWarnList("d_kcsp dc,d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp", "DISTINCT dcp.id AS ID,dcp.mc AS MC", "dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id AND dc.gsid=" + CommUtils.getUser().getGSID(), 3);
        }else if(TextUtils.equals("2",CommUtils.getUser().getYHLX())){
            // Type "2" lists city ids used by the company's users, most used first.
            mPresenter.getInventoryWarnList("dd_user d,d_city dc", " d.CID AS ID,dc.name AS MC", " d.cid=dc.id AND gsid=" + CommUtils.getUser().getGSID() +"  GROUP BY CID ORDER BY COUNT(CID) DESC", 3);
        }else if(TextUtils.equals("3",CommUtils.getUser().getYHLX())){
            // Type "3" lists child records under the user's sign=2 entries.
            mPresenter.getInventoryWarnList("d_kck d,d_kck dk", " dk.id AS ID,dk.mc AS MC", " d.sign=2 AND d.id=dk.parentid AND d.sfid=" + CommUtils.getUser().getID(), 3);
        }
    }

    /**
     * Opens the limits dialog prefilled with the row's current upper and lower values and saves
     * the row index and record id for the reply.
     */
    public void newAlert(int postion, String title, int kcszid, String SXNUM, String XXNUM) {
        mKCSZID = kcszid;
        mPostion = postion;
        mAlertViewExt = new AlertView(title, String.format("修改上下限的值"), "取消", null, new String[]{"完成"}, this, AlertView.Style.Alert, this);
        ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.alertext_form2, null);
        sxNum = ((EditText) extView.findViewById(R.id.etName1));
        SetEditText.setFirstNoZero(sxNum);
        sxNum.setText(SXNUM);
        xxNum = ((EditText) extView.findViewById(R.id.etName2));
        SetEditText.setFirstNoZero(xxNum);
        xxNum.setText(XXNUM);
        sxNum.setOnFocusChangeListener(this);
        xxNum.setOnFocusChangeListener(this);
        mAlertViewExt.addExtView(extView);

        mAlertViewExt.show();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Lifts whichever dialogs exist by 120 while the keyboard is active and a field has focus,
        // and drops them back to 0 otherwise.
        boolean active = imm.isActive();
        if (mAlertViewExt!=null){
                mAlertViewExt.setMarginBottom(active && hasFocus ? 120 : 0);
        }
        if (mAlertViewXh!=null){
            mAlertViewXh.setMarginBottom(active && hasFocus ? 120 : 0);
        }

        System.out.println(active);

    }

    @Override
    public void onItemClick(Object o, int position) {

        if (o == mAlertViewExt) {
            if (position != AlertView.CANCELPOSITION) {
                // pdSXNumExact returns true when the input is rejected, and no request is sent
                // then.
                if (pdSXNumExact()) return;
            }
        }

        if (o == mAlertViewXh) {
            if (position != AlertView.CANCELPOSITION) {
                int sxNumber = 0;
                // An empty amount counts as 0. Example: with stock 5, entering 8 shows the
                // over-stock toast and sends nothing.
                if (!INputNUll.ifNUll(sxNum)) {
                    sxNumber = Integer.parseInt(sxNum.getText().toString());
                }
                if (sxNumber > xNum) {
                    ToastUtils.show("消耗的数量大于库存数量");
                    return;
                }
                JSONObject jsonObject = getJsonObject(sxNumber);
                // Posts the consumption body with request code 102; reChanStation handles the
                // reply.
                mPresenter.changeSXX("3", "d_xh", "1", jsonObject.toString(), 102);
            }
        }

    }

    /**
     * Builds {SM:4, DCKID, FWSID, XGRID, XGTIME, data:[{KCSPID, NUM, XJ:1, DJ}]}, adding DDID and
     * AWSIGN to the item in ifxh mode. If a put throws, the object is returned as far as it was
     * filled.
     */
    @NonNull
    private JSONObject getJsonObject(int sxNumber) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObjectQ = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("KCSPID", item.getID());
            jsonObject.put("NUM", sxNumber);
            jsonObject.put("XJ", 1);
            jsonObject.put("DJ", item.getCGJ());
            if (booleanExtra){
                jsonObject.put("DDID", ddid);
                jsonObject.put("AWSIGN", awsign);
            }
            jsonArray.put(jsonObject);
            jsonObjectQ.put("SM", 4);
            jsonObjectQ.put("DCKID", item.getKUID());
            jsonObjectQ.put("FWSID", CommUtils.getUser().getGSID());
            jsonObjectQ.put("XGRID", CommUtils.getUser().getID());
            jsonObjectQ.put("XGTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            jsonObjectQ.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObjectQ;
    }

    /**
     * Returns true to reject, when the upper value is below the lower; empty fields count as 0.
     * Example: upper 5, lower 10 is rejected, while both empty send 0 and 0.
     */
    private boolean pdSXNumExact() {
        int sxNum1 = 0, xxNum1 = 0;
        if (!INputNUll.ifNUll(sxNum)) {
            sxNum1 = Integer.parseInt(sxNum.getText().toString());
        }
        if (!INputNUll.ifNUll(xxNum)) {
            xxNum1 = Integer.parseInt(xxNum.getText().toString());
        }
        if (sxNum1 < xxNum1) {
            ToastUtils.show("上限值不能小于下限值");
            return true;
        }
        SXXBean sxxBean = new SXXBean(mKCSZID, sxNum1, xxNum1);
        // Sends the Gson-serialised SXXBean with request code 101.
        mPresenter.changeSXX("1", "d_kcsz", "2", GsonUtil.getInstance().toJson(sxxBean), 101);
        return false;
    }

    @Override
    public void reChanStation(JsonObject jsonObject, int requesCode) {
        // On success the edited row is updated locally instead of reloading the list.
        if (requesCode == 101) {
            if (jsonObject.toString().contains("success")) {
                ToastUtils.show("修改成功");
                flushSXNum();
            } else if (requesCode == 101 && jsonObject.toString().contains("fail")) {
                ToastUtils.show("修改失败，请稍后再试");
            }
        }
        // Both dialogs are dismissed after any reply, whatever its code; alertDismiss ignores a
        // null or hidden dialog.
        alertDismiss(mAlertViewExt);

        if (requesCode == 102) {
            if (jsonObject.toString().contains("success")) {
                ToastUtils.show("消耗成功");
                flushXHnum();
            } else if (requesCode == 102 && jsonObject.toString().contains("fail")) {
                ToastUtils.show("消耗失败，请稍后再试");
            }
        }
        alertDismiss(mAlertViewXh);
    }

    private void flushXHnum() {
        // Subtracts the entered amount from the saved row's stock count. Example: stock 12 and
        // amount 3 leave 9. An empty field subtracts 0.
        IWEntity.DataBean entity = (IWEntity.DataBean) mAdapter.getData().get(mPostion);
        entity.setKNNUM(entity.getKNNUM()- (INputNUll.ifNUll(sxNum) ? 0 : Integer.parseInt(sxNum.getText().toString())));
        mAdapter.notifyItemChanged(mPostion);
    }

    private void flushSXNum() {
        // Copies both field texts into the saved row, so its displayed limits match what was sent.
        IWEntity.DataBean entity = (IWEntity.DataBean) mAdapter.getData().get(mPostion);
        entity.setSXNUM(sxNum.getText().toString());
        entity.setXXNUM(xxNum.getText().toString());
        mAdapter.notifyItemChanged(mPostion);
    }

    /**
     * Dismisses only a non-null dialog that is still showing.
     */
    private void alertDismiss(AlertView alertView) {
        if (alertView != null) {
            if (alertView.isShowing()) {
                alertView.dismiss();
            }
        }
    }
}
