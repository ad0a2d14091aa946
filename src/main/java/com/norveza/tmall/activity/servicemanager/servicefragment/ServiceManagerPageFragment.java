/*
 * Shows one ranked, paged list of service records in a pull-to-refresh RecyclerView, and the
 * homepage_index argument picks the metric it is ranked by. initLazyData reads that index, sets up
 * the refresh handler and builds the adapter, which asks for the first page through getData.
 * getData turns the current page and the logged-in user's YHLX value into three SQL fragments and
 * passes them to the presenter. The response comes back through backData, which replaces the list
 * on page 1 and appends on later pages. mPage is the shared state: refresh resets it, load-more
 * raises it, and both getData and backData read it.
 */
package com.norveza.tmall.activity.servicemanager.servicefragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.FWSSJEntity;
import com.norveza.tmall.activity.home.CommonHolder;
import com.norveza.tmall.activity.servicemanager.lookservicemanager.LookServiceActivity;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ZoomOutPageTransformer;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.wenld.wenldbanner.AutoTurnViewPager;
import com.wenld.wenldbanner.DefaultPageIndicator;
import com.wenld.wenldbanner.helper.UIContact;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class ServiceManagerPageFragment extends BaseLazyFragment<ServiceManagerPageFragmentPresenter> implements ServiceManagerPageFragmentControl.View {
    /**
     * Both bound views are filled in by ServiceManagerPageFragment_ViewBinding and set back to
     * null when it unbinds.
     */
    @BindView(R.id.rv_disorpage)
    RecyclerView rvDisorpage;
    @BindView(R.id.ptr_disorpage)
    PtrClassicFrameLayout ptrDisorpage;

    /**
     * Current 1-based page. getData turns it into a row offset, and backData uses it to decide
     * between replacing and appending.
     */
    private int mPage = 1;
    private ServiceManagerAdapter mAdapter;
    /**
     * Index from 0 to 4 that chooses which metric column the query ranks by.
     */
    private int homepageIndex;
    /**
     * Last successfully parsed response; only backData writes it.
     */
    private FWSSJEntity fwssjEntity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_undistributed_order_page;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initLazyData() {
        // getArguments() must not be null. If the key is missing, Bundle.getInt returns 0, and the
        // first metric is used.
        homepageIndex = getArguments().getInt("homepage_index");
        initPtr();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new ServiceManagerAdapter(homepageIndex);
        final FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mActivity);
        rvDisorpage.setLayoutManager(layoutManager);
        rvDisorpage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, rvDisorpage);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(R.layout.empty);
        // The first page is requested only once mAdapter exists, because backData writes straight
        // into it.
        getData();
    }

    private void setServiceHead() {
        View headView = LayoutInflater.from(mActivity).inflate(R.layout.item_service_head, null, false);
        mAdapter.addHeaderView(headView);
        AutoTurnViewPager autoTurnViewPager = headView.findViewById(R.id.autoTurnViewPager);
        DefaultPageIndicator defaultPageIndicator = headView.findViewById(R.id.defaultPageIndicator);
        autoTurnViewPager
                .setPages(CommonHolder.serviceHolder)
                .setCanTurn(false)
                .setPageTransformer(new ZoomOutPageTransformer());
        defaultPageIndicator.setPageIndicator(CommonHolder.indicatorGrouop);
        defaultPageIndicator.setVisibility(View.GONE);
        UIContact.with(autoTurnViewPager, defaultPageIndicator)
                .setData(CommonHolder.datas);
    }

    private void initPtr() {
        ptrDisorpage.autoRefresh();
        ptrDisorpage.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The RecyclerView is checked instead of the content argument, so a pull starts a
                // refresh only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvDisorpage, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 makes getData ask for offset 0 and makes backData replace
                // the list instead of appending to it.
                mPage = 1;
                getData();
            }
        });
    }

    @Override
    public void initInject() {
        // Fills mPresenter, which getData needs; the injector sets it through
        // BaseLazyFragment_MembersInjector.
        getFragmentComponent().inject(this);
    }

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            //服务详情
            startActivity(new Intent(getActivity(), LookServiceActivity.class));
        }
    };
    /**
     * Example: page 1 returns 10 rows, and 10 % 10 == 0, so page 2 is requested. If page 2 returns
     * 4 rows, 14 % 20 != 0 and loading ends. With exactly 20 rows in total, page 3 is still
     * requested and returns nothing; the next trigger then sees 20 % 30 != 0 and ends.
     */
    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // 不足整页说明已无更多数据
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd();
                return;
            }
            // mPage is raised before getData, so the offset moves to the next block of 10 and
            // backData appends.
            mPage++;
            getData();
        }
    };

    public void getData() {
        // Zero-based row offset for LIMIT. Page 1 gives 0, and page 3 gives 20, so LIMIT 20,10
        // asks for rows 21 to 30. The page size of 10 here must match the load-more check.
        int mPageFrom = (mPage - 1) * 10;
        // The user-type tests are separate ifs, but their values differ, so at most one block
        // runs. Any other value, or an index outside 0 to 4, sends no request. Types 1 and 2 join
        // d_company on fwsid, keep only sfid = -1, and group by FWSID in the outer condition, so
        // each FWSID appears once.
        if(TextUtils.equals(CommUtils.getUser().getYHLX(),"1")
                ||TextUtils.equals(CommUtils.getUser().getYHLX(),"2")){
            if(homepageIndex==0){//综合评分
                // Arguments are: a parenthesised subquery aliased base, the column list, and a
                // condition that starts with 1 = 1 followed by grouping, ordering and LIMIT. The
                // branches differ only in the metric column. It is selected, required to be
                // non-null, listed in the columns and sorted descending.
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.ZHPF AS ZHPF,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,d_company dc WHERE dc.id = df.fwsid and df.sfid = -1 AND df.ZHPF IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,ZHPF,CZTIME,FWSID,GSMC "," 1 = 1 GROUP BY FWSID ORDER BY ZHPF DESC  LIMIT "+mPageFrom+",10");

            }
            if(homepageIndex==1){//预约接受率
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.YYJSL AS YYJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,d_company dc WHERE dc.id = df.fwsid and df.sfid = -1 AND df.yyjsl IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,YYJSL,CZTIME,FWSID,GSMC "," 1 = 1 GROUP BY FWSID ORDER BY YYJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==2){//上门接受率
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.SMJSL AS SMJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,d_company dc WHERE dc.id = df.fwsid and df.sfid = -1 AND df.SMJSL IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,SMJSL,CZTIME,FWSID,GSMC "," 1 = 1 GROUP BY FWSID ORDER BY SMJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==3){
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.AZJSL AS AZJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,d_company dc WHERE dc.id = df.fwsid and df.sfid = -1 AND df.AZJSL IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,AZJSL,CZTIME,FWSID,GSMC "," 1 = 1 GROUP BY FWSID ORDER BY AZJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==4){
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.WXJSL AS WXJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,d_company dc WHERE dc.id = df.fwsid and df.sfid = -1 AND df.WXJSL IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,WXJSL,CZTIME,FWSID,GSMC "," 1 = 1 GROUP BY FWSID ORDER BY WXJSL DESC  LIMIT "+mPageFrom+",10");
            }
        }
        // Type 3 joins d_city through cid and uses the city name as GSMC. It has no GROUP BY, so
        // the same FWSID can appear on several rows.
        if(TextUtils.equals(CommUtils.getUser().getYHLX(),"3")){
            if(homepageIndex==0){//综合评分
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.ZHPF AS ZHPF,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.name as GSMC FROM d_fwssj df,d_city dc WHERE dc.id = df.cid and df.CID is not null AND df.ZHPF IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,ZHPF,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY ZHPF DESC  LIMIT "+mPageFrom+",10");

            }
            if(homepageIndex==1){//预约接受率
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.YYJSL AS YYJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.name as GSMC FROM d_fwssj df,d_city dc WHERE dc.id = df.cid and df.CID is not null AND df.yyjsl IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,YYJSL,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY YYJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==2){//上门接受率
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.SMJSL AS SMJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.name as GSMC FROM d_fwssj df,d_city dc WHERE dc.id = df.cid and df.CID is not null AND df.SMJSL IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,SMJSL,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY SMJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==3){
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.AZJSL AS AZJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.name as GSMC FROM d_fwssj df,d_city dc WHERE dc.id = df.cid and df.CID is not null AND df.AZJSL IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,AZJSL,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY AZJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==4){
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.WXJSL AS WXJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.name as GSMC FROM d_fwssj df,d_city dc WHERE dc.id = df.cid and df.CID is not null AND df.WXJSL IS NOT NULL ORDER BY df.cztime DESC) AS base "," ID,WXJSL,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY WXJSL DESC  LIMIT "+mPageFrom+",10");
            }
        }
        // Type 4 joins dd_user through sfid, leaves out sfid -1 and rows that have a cid, and
        // groups by sfid inside the subquery, so the outer condition only sorts and pages.
        if(TextUtils.equals(CommUtils.getUser().getYHLX(),"4")){

            if(homepageIndex==0){//综合评分
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.ZHPF AS ZHPF,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,dd_user dc WHERE dc.id = df.sfid and df.sfid is not null and df.sfid != -1 and df.cid is null AND df.ZHPF IS NOT NULL group by df.sfid ORDER BY df.cztime DESC) AS base "," ID,ZHPF,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY ZHPF DESC  LIMIT "+mPageFrom+",10");


            }
            if(homepageIndex==1){//预约接受率
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.YYJSL AS YYJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,dd_user dc WHERE dc.id = df.sfid and df.sfid is not null and df.sfid != -1 and df.cid is null AND df.yyjsl IS NOT NULL group by df.sfid ORDER BY df.cztime DESC) AS base "," ID,YYJSL,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY YYJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==2){//上门接受率
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.SMJSL AS SMJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,dd_user dc WHERE dc.id = df.sfid and df.sfid is not null and df.sfid != -1 and df.cid is null AND df.SMJSL IS NOT NULL group by df.sfid ORDER BY df.cztime DESC) AS base "," ID,SMJSL,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY SMJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==3){
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.AZJSL AS AZJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,dd_user dc WHERE dc.id = df.sfid and df.sfid is not null and df.sfid != -1 and df.cid is null AND df.AZJSL IS NOT NULL group by df.sfid ORDER BY df.cztime DESC) AS base "," ID,AZJSL,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY AZJSL DESC  LIMIT "+mPageFrom+",10");
            }
            if(homepageIndex==4){
                mPresenter.getServiceListData(" (SELECT df.id AS ID,df.WXJSL AS WXJSL,DATE_FORMAT(df.CZTIME,'%Y-%m-%d %H:%i:%s') AS CZTIME,df.fwsid AS FWSID,dc.mc as GSMC FROM d_fwssj df,dd_user dc WHERE dc.id = df.sfid and df.sfid is not null and df.sfid != -1 and df.cid is null AND df.WXJSL IS NOT NULL group by df.sfid ORDER BY df.cztime DESC) AS base "," ID,WXJSL,CZTIME,FWSID,GSMC "," 1 = 1 ORDER BY WXJSL DESC  LIMIT "+mPageFrom+",10");
            }
        }
    }


    /**
     * A page-1 response replaces the list, which covers both the first load and a pull-to-refresh.
     * Later pages are appended and then close the load-more footer. Any other response only resets
     * the footer.
     */
    @Override
    public void backData(JsonObject responseData) {
        // The response counts as a success when its JSON text contains success anywhere in it.
        if (responseData.toString().contains("success")) {
            fwssjEntity = GsonUtil.getInstance().fromJson(responseData, FWSSJEntity.class);
            if (mPage == 1) {
                mAdapter.setNewData(fwssjEntity.getData());
            } else {
                mAdapter.addData(fwssjEntity.getData());
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // The null check covers a call that comes after unbind has set the bound fields to null.
        if (ptrDisorpage != null) {
            ptrDisorpage.refreshComplete();
        }
    }


}
