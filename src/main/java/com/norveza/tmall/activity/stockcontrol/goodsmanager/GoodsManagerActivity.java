/*
 * Lists goods records in a pull-to-refresh, load-more list, with a bottom filter dialog over the
 * loaded rows. Each request goes through the presenter as three SQL fragments (tables, columns,
 * where clause) plus a request code. Results come back through getRefreshData: code 1 fills the
 * category list, and code 2 fills or extends the goods list. mPage decides whether a goods
 * response replaces the list (page 1) or is appended to it. The filter dialog works only after
 * both lxList and the goods names in stringArrayList have been filled.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.GoodsManageListEntity;
import com.norveza.tmall.activity.bean.SelectEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods.AddGoodsActivity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 货品管理
 */
public class GoodsManagerActivity extends BaseActivity<GoodsManagerPresenter> implements GoodsManagerControl.View {

    @BindView(R.id.rl_title_back)
    RelativeLayout rl_title_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_thother_fragment)
    ImageView addTheOther;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.goods_select)
    TextView goods_select;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    /**
     * Created in initRecycleview, so any callback that reaches the adapter before initData has run
     * would find it null.
     */
    private GoodsManagerAdapter mAdapter;
    private String extra; //获取入库类型
    private DialogPlus dialog;
    /**
     * Overwritten by every successful goods response, so select filters only the most recently
     * received batch, not everything shown in the adapter.
     */
    private GoodsManageListEntity goodsManageListEntity;//保存 当前页面数据
    private List<String> lxList; //保存 库类型数据
    /**
     * Rebuilt from scratch on each goods response, so it holds only the names from the latest
     * batch.
     */
    private ArrayList<String> stringArrayList;//货品名称 加入集合
    /**
     * Starts at 1. It is reset to 1 by a pull refresh or a returning child activity, and raised by
     * load-more; getRefreshData checks it to choose between replacing and appending.
     */
    private int mPage = 1;


    /**
     * 上拉加载更多监听
     */
    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Ends loading when the item count is not an exact multiple of mPage*10. For example,
            // 23 items on page 2 gives 23 % 20 = 3, so loading ends, while exactly 20 items moves
            // on to page 3. An empty list gives 0 % 10 = 0, which also requests another page.
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd();
            } else {
                mPage++;
                // Passes empty filters, so the where clauses built in getData match with '%%' on
                // both name and category.
                getData("", "");
            }


        }
    };

    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
    };


    /**
     * 初始化 注入
     */
    @Override
    public void initInject() {
        // Must run before mPresenter is used in initData, because the injection assigns the
        // presenter.
        getActivityComponent().inject(this);
    }

    /**
     * 类将在这里开始处理逻辑
     */
    @Override
    public void initData() {
        //1.初始化标题
        initTitel();
        //获取入库类型
        extra = getIntent().getStringExtra("goods_stock_type");
        //加载 库类型列表
        mPresenter.getGoodsManageList("d_kclx order by ID ", "id AS ID,mc AS MC", "", 1);
        //2.按入库类型区分
        switch (extra) {
            case "GOODS_CONTROL_ONE":
                break;
            case "GOODS_CONTROL_TWO":
                break;
            case "GOODS_CONTROL_THREE":
                break;
            case "GOODS_CONTROL_FOUR":
                break;
            default:
                break;

        }
        //3注入 下拉刷新
        intPtr();
        //4.初始化适配器
        initRecycleview();


    }

    /**
     * 初始化标题
     */
    private void initTitel() {
        tvTitle.setText(R.string.goods_manger);
        // User types "3" and "4" are the same two values that getData uses to pick the receive and
        // return queries.
        if (CommUtils.getUser().getYHLX().equals("3") || CommUtils.getUser().getYHLX().equals("4")) {  //领取、退还不可以新增
            addTheOther.setVisibility(View.GONE);
        }

    }

    /**
     * 下拉刷新
     */
    private void intPtr() {
        // Calls autoRefresh before the handler is attached. getData is also called directly at the
        // end of initRecycleview.
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the RecyclerView is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getData("", "");
            }
        });
        // Passing false keeps the pull gesture active during sideways finger movement.
        ptrSvHomeFrame.disableWhenHorizontalMove(false);
    }

    /**
     * RecyclerView初始化
     */
    private void initRecycleview() {
        mAdapter = new GoodsManagerAdapter();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off and a FullyLinearLayoutManager is used, so the list is
        // laid out at full height inside the pull frame.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener1);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerView);
        // Stops load-more from firing while the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        //设置空页面
        mAdapter.setEmptyView(R.layout.empty);

        //1.请求数据
        getData("", "");
    }

    @OnClick({R.id.rl_add_thother_fragment, R.id.goods_select, R.id.rl_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.rl_add_thother_fragment:
                // Request code 1 is not checked on return; onActivityResult reloads page 1 for any
                // result.
                ActivityUtils.switchToForResult(this, AddGoodsActivity.class, 1);

                break;
            case R.id.goods_select:
                //筛选
                if (lxList != null && stringArrayList != null && lxList.size() > 0 && stringArrayList.size() > 0) {
                    popDialogPlus();
                }

                break;
            default:
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, including a cancelled result, so the list always
        // reloads from page 1 after returning.
        mPage = 1;
        getData("", "");

    }


    /**
     * 获取数据
     * 动态两个字段
     *
     * @param goodsName    货品名称模糊条件
     * @param categoryName 类型名称模糊条件
     */
    public void getData(String goodsName, String categoryName) {
        String safeGoodsName = escapeSql(goodsName);
        String safeCategoryName = escapeSql(categoryName);
        // Type "3" (receive) and type "4" (return) use the same join and differ only in d.sign (1
        // or 2); both are filtered by the user's ID. Every other type lists goods by the user's
        // company GSID without the stock joins.
        if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            //领取
            mPresenter.getGoodsManageList(
                    "d_kck d,d_kcsz dk,d_kcsp dc,d_kclx dl,d_company dcy",
                    "dc.id as ID,dc.lxid as LXID,dc.mc as MC,ifnull(dc.pym,'') as PYM,ifnull(dc.xhgg,'') as XHGG,ifnull(dc.sphh,'') as SPHH,ifnull(dc.spdw,'') as SPDW,ifnull(dc.sptm,'') as SPTM,dc.zt as ZT,ifnull(dc.bz,'') as BZ," +
                            "ifnull(dc.tp,'') as TP,dc.gsid as GSID,dl.mc AS LXMC,dcy.mc AS GSMC",
                    "d.id=dk.kuid AND dk.kcspid=dc.id AND dc.lxid=dl.id AND dcy.id=dc.gsid AND d.sign=1 AND d.sfid=" + CommUtils.getUser().getID() + " and dk.mc like'%" + safeGoodsName + "%' and dl.mc like '%" + safeCategoryName + "%'", 2);

        } else if (TextUtils.equals("4", CommUtils.getUser().getYHLX())) {
            //归还
            mPresenter.getGoodsManageList(
                    "d_kck d,d_kcsz dk,d_kcsp dc,d_kclx dl,d_company dcy",
                    "dc.id as ID,dc.lxid as LXID,dc.mc as MC,ifnull(dc.pym,'') as PYM,ifnull(dc.xhgg,'') as XHGG,ifnull(dc.sphh,'') as SPHH,ifnull(dc.spdw,'') as SPDW,ifnull(dc.sptm,'') as SPTM,dc.zt as ZT,ifnull(dc.bz,'') as BZ," +
                            "ifnull(dc.tp,'') as TP,dc.gsid as GSID,dl.mc AS LXMC,dcy.mc AS GSMC",
                    "d.id=dk.kuid AND dk.kcspid=dc.id AND dc.lxid=dl.id AND dcy.id=dc.gsid AND d.sign=2 AND d.sfid=" + CommUtils.getUser().getID() + " and dk.mc like'%" + safeGoodsName + "%' and dl.mc like '%" + safeCategoryName + "%'", 2);

        } else {
            //其它分类
            mPresenter.getGoodsManageList("d_kcsp dc,d_kclx dl",
                    "dc.id as ID,dc.lxid as LXID,dc.mc as MC,dc.pym as PYM,dc.xhgg as XHGG,dc.sphh as SPHH,dc.spdw as SPDW,dc.sptm as SPTM," +
                            "dc.zt as ZT,dc.bz as BZ,dc.tp as TP,dc.gsid as GSID,dl.mc as LXMC",
                    " dc.lxid=dl.id and dc.gsid=" + CommUtils.getUser().getGSID() + " and dc.mc like '%" + safeGoodsName + "%' and dl.mc like '%" + safeCategoryName + "%'", 2);
        }

    }

    /**
     * 转义单引号，避免拼接到查询条件中破坏语句
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so that it stays inside the quoted LIKE pattern. For example,
        // a'b becomes a''b. A null input returns null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 结束刷新状态
     * 网络请求统一接口，可以把结束刷新放在BaseActivity处理
     */
    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // The null check guards the case where the pull frame is not bound when a request
        // finishes. Every request that closes the wait dialog also ends the refresh animation.
        if (ptrSvHomeFrame != null) {
            ptrSvHomeFrame.refreshComplete();
        }

    }


    /**
     * 筛选 模糊筛选
     *
     */
    public void select(String goodsName, String categoryName) {
        // The dialog is dismissed first, so it closes even when both arguments are null and the
        // method returns early.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (goodsName == null && categoryName == null) {
            return;
        }

        List<GoodsManageListEntity.DataBean> list = goodsManageListEntity.getData();
        List<GoodsManageListEntity.DataBean> listData = new ArrayList<>();

        // The three conditions exclude one another, so each row is added at most once. Matching is
        // a case-sensitive substring test; for example, goodsName "pen" with a null category keeps
        // only rows whose MC contains "pen".
        for (int i = 0; i < list.size(); i++) {
            if (goodsName != null && categoryName != null) {
                if (list.get(i).getMC().contains(goodsName) && list.get(i).getLXMC().contains(categoryName)) {
                    listData.add(list.get(i));
                }
            }


            if (goodsName == null && categoryName != null) {
                if (list.get(i).getLXMC().contains(categoryName)) {
                    listData.add(list.get(i));
                }
            }


            if (goodsName != null && categoryName == null) {
                if (list.get(i).getMC().contains(goodsName)) {
                    listData.add(list.get(i));
                }
            }
        }
        //刷新列表
        mAdapter.setNewData(listData);

    }


    /**
     * 刷新数据
     *
     * @param data         返回数据
     * @param REQUEST_CODE 1 == 请求库类型列表
     *                     2 == 货品列表请求
     */
    @Override
    public void getRefreshData(JsonObject data, int REQUEST_CODE) {
        //描述字符串中是否包含（返回true）某些字符串
        if (REQUEST_CODE == 2 && data.toString().contains("success")) {
            //列表信息
            goodsManageListEntity = GsonUtil.getInstance().fromJson(data, GoodsManageListEntity.class);

            // Page 1 replaces the rows. Later pages append and close the load-more footer. The end
            // of the data is decided by the modulus test in the load-more listener.
            if (mPage == 1) {
                mAdapter.setNewData(goodsManageListEntity.getData());
            } else {
                mAdapter.addData(goodsManageListEntity.getData());
                mAdapter.loadMoreComplete();
            }
            //将 货品名称加入集合(筛选用)
            List<GoodsManageListEntity.DataBean> dataBeans = goodsManageListEntity.getData();
            listDataToString(dataBeans);
        }


        // The success test is a substring search over the whole JSON text, so a reply containing
        // "success" anywhere passes.
        if (REQUEST_CODE == 1 && data.toString().contains("success")) {
            //库类型
            StatusCommonEntity statusCommonEntity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
            statusCommonEntity.getData();
            //dbListToList 将后台数据解析成自定义数组
            lxList = CommUtils.dbListToList(statusCommonEntity.getData());

        }

        //防止筛选按钮先于数据刷新
        if (mAdapter.getData().size()>0) {
            goods_select.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 将当前数据里的 货品名称加入集合
     *
     * @param dataBeans
     */
    private void listDataToString(List<GoodsManageListEntity.DataBean> dataBeans) {
        stringArrayList = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            stringArrayList.add(dataBeans.get(i).getMC());
        }

    }

    /**
     * 创建筛选 对话框
     */
    private void popDialogPlus() {

        //加载布局
        View newsView = LayoutInflater.from(this).inflate(R.layout.content, null, false);
        // A new dialog is built on each tap. select uses this field to dismiss whichever dialog is
        // current.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(newsView))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(false)
                .create();
        RecyclerView popRecyclerview = (RecyclerView) dialog.getHolderView().findViewById(R.id.recyclerview);

        List<SelectEntity> list = new ArrayList<>();
        popRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        // Receives this activity as a listener argument. A local variable with the same name
        // shadows the list adapter field inside this method.
        MultipleSelectAdapter mAdapter = new MultipleSelectAdapter(this, list,this);
        // Each SelectEntity pairs a type code with its strings. The goods-name section uses
        // stringArrayList, and two sections share lxList.
        list.add(new SelectEntity(4097, stringArrayList));
        list.add(new SelectEntity(4098, lxList));
        list.add(new SelectEntity(4100, lxList));
        popRecyclerview.setAdapter(mAdapter);
        dialog.show();
    }


    @Override
    public int getLayout() {
        // Supplies the activity layout to BaseActivity, which binds the @BindView fields declared
        // above.
        return R.layout.activity_goods_manager;
    }

}
