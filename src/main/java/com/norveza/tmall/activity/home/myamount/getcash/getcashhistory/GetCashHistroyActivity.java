/*
 * Shows the signed-in user's withdrawal history as a paged list with pull-to-refresh and
 * load-more. Each request goes through refreshData, which asks for ten rows at an offset taken
 * from mPage. Replies return to rebackData, which replaces the list for page one and appends for
 * later pages. Pulling down resets mPage to 1, load-more raises it, and a failed later page lowers
 * it back.
 */
package com.norveza.tmall.activity.home.myamount.getcash.getcashhistory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.TXJLEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

public class GetCashHistroyActivity extends BaseActivity<GetCashHistoryPresenter> implements GetCashHistoryControl.View {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    private GetCashHistoryAdapter getCashHistoryAdapter;
    /**
     * One-based page number shared by refreshData, rebackData and the load-more listener; page n
     * covers rows (n-1)*10 through n*10-1.
     */
    private int mPage = 1;

    @Override
    public void rebackData(JsonObject response, int requestCode) {
        // Any reply whose JSON text contains fail anywhere is treated as carrying no data.
        if (!response.toString().contains("fail")) {
            TXJLEntity txjlEntity = GsonUtil.getInstance().fromJson(response, TXJLEntity.class);
            if (mPage == 1) {
                getCashHistoryAdapter.setNewData(txjlEntity.getData());
            } else {
                getCashHistoryAdapter.addData(txjlEntity.getData());
                getCashHistoryAdapter.loadMoreComplete();
            }
        } else if (mPage > 1) {
            // The page raised by the load-more listener returned nothing, so the counter steps
            // back and the footer shows that no more rows exist.
            mPage--;
            getCashHistoryAdapter.loadMoreEnd();
        } else {
            // A failed first page clears the list and shows the empty layout.
            getCashHistoryAdapter.setNewData(new ArrayList<TXJLEntity.DataBean>());
            getCashHistoryAdapter.loadMoreComplete();
            getCashHistoryAdapter.setEmptyView(R.layout.empty);
        }
    }

    @Override
    public void initData() {
        initTitle();
        intPtr();
        initRecycleview();
    }

    private void intPtr() {
        // This literal replaces the resource title set by initTitle, which initData runs first.
        tvTitle.setText("提现记录");
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling down always restarts from the first page, so the next reply replaces the
                // list.
                mPage = 1;
                refreshData();
            }
        });
        ptrSvHomeFrame.disableWhenHorizontalMove(false);
    }


    private void refreshData() {
        // Offset for the SQL LIMIT. For example, mPage 3 gives 20, so rows 20 to 29 are requested.
        int currpage = (mPage - 1) * 10;
        String condition = " d.zhid = " + CommUtils.getUser().getID() +
                " ORDER BY XGTIME DESC LIMIT " + currpage + ",10";
        mPresenter.getData(" d_txb d ",
                "d.zhid as SFID,d.sign as SIGN ,d.TXZFBZH as TXZFBZH,d.TXJE as JE,ifnull(DATE_FORMAT(d.XGTIME,'%Y-%m-%d %H:%i:%s'),'') as XGTIME ",
                condition, 1);
    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        if (ptrSvHomeFrame != null) {
            // Ends the pull-to-refresh indicator each time the wait dialog closes. The null check
            // covers calls made while the view fields are unbound.
            ptrSvHomeFrame.refreshComplete();
        }
    }

    private void initRecycleview() {
        getCashHistoryAdapter = new GetCashHistoryAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(getCashHistoryAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        getCashHistoryAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerview);
        getCashHistoryAdapter.disableLoadMoreIfNotFullPage();
        // Loads page one directly, using the initial mPage of 1, so the list fills without a pull
        // gesture.
        refreshData();
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_get_cash_histroy;
    }

    private void initTitle() {
        tvTitle.setText(R.string.cash_hist);
    }


    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Asks for the next page only when the list size is a whole multiple of the rows
            // requested so far. For example, 20 rows at mPage 2 gives 20 % 20 = 0 and requests
            // page 3, while 17 rows stops loading.
            if (getCashHistoryAdapter.getData().size() % (mPage * 10) == 0) {
                mPage++;
                refreshData();
            } else {
                // not enough data to load more, show no more data view
                getCashHistoryAdapter.loadMoreEnd();
            }
        }
    };

    @OnClick({R.id.rl_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
        }
    }


}
