/*
 * Shows the logged-in user's salary records as a paged list with pull-to-refresh, load-more and a
 * sticky header. getData asks the injected presenter for pages of ten rows, and the reply returns
 * in rebackData. rebackData replaces the list when mPage is 1 and otherwise appends the rows and
 * ends the load-more spinner. mPage is the shared state: refresh resets it to 1, load-more
 * increments it, and rebackData reads it to choose between replacing and appending.
 * closeWaiteDialog also ends the pull-to-refresh animation.
 */
package com.norveza.tmall.activity.home.workersalary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.WorkerSalaryEntity;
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

public class WorkerSalaryActivity extends BaseActivity<WorkerSalaryPresenter> implements WorkerSalaryControl.View {


    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    @BindView(R.id.item_sample_time)
    TextView item_sample_time;
    /**
     * Holds one WorkerSalaryTypeEntity per salary row; rebackData either replaces its contents or
     * appends to them.
     */
    private WorkerSalaryypeAdapter mAdapter;

    /**
     * One-based page number. Page n covers rows (n-1)*10 through n*10-1 of the ordered result.
     */
    private int mPage = 1;


    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.workersalary));

        intPtr();
        initRecycleview1();

    }

    private void intPtr() {
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start only when the recycler view is scrolled to its top, not when
                // the content view the frame passes in is.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes rebackData replace the list instead of appending to
                // it.
                mPage = 1;
                getData();
            }
        });
        ptrSvHomeFrame.disableWhenHorizontalMove(false);
    }

    private void getData() {
        // Row offset for the LIMIT clause: page 1 gives 0 and page 3 gives 20. Each request asks
        // for at most 10 rows, newest SJ first, and the type 1 is echoed back in rebackData.
        int nums = (mPage - 1) * 10;
        mPresenter.getData("d_salary d", " d.* ",
                " d.userid = " + CommUtils.getUser().getID() + " ORDER BY d.SJ DESC LIMIT " + nums + ",10", 1);


    }

    private void initRecycleview1() {
        mAdapter = new WorkerSalaryypeAdapter(new ArrayList<WorkerSalaryTypeEntity>());
        recyclerview.setAdapter(mAdapter);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(mActivity));
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerview);
        // This keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        // Keeps the sticky header text and offset in step with the rows scrolled beneath it
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The row found 5 px below the list's top, under the header's horizontal centre,
                // supplies the header text through its content description. A row without a
                // description leaves the text unchanged.
                View stickyInfoView = recyclerView.findChildViewUnder(
                        item_sample_time.getMeasuredWidth() / 2, 5);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    item_sample_time.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }

                // The row just below the header's bottom edge sets the header offset through its
                // tag. With tag 2 and the row's top still positive, the header shifts by dealtY: a
                // 40 px header over a row whose top is at 25 gives -15. Otherwise, and for tag 3,
                // the offset returns to 0.
                View view = recyclerView.findChildViewUnder(item_sample_time.getMeasuredWidth() / 2, item_sample_time.getMeasuredHeight() + 1);
                if (view != null && view.getTag() != null) {
                    int tag = (int) view.getTag();
                    int dealtY = view.getTop() - item_sample_time.getMeasuredHeight();
                    if (tag == 2) {
                        if (view.getTop() > 0) {
                            item_sample_time.setTranslationY(dealtY);
                        } else {
                            item_sample_time.setTranslationY(0);
                        }
                    } else if (tag == 3) {
                        item_sample_time.setTranslationY(0);
                    }
                }
            }

        });
        getData();
    }

    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // A page that came back short ends loading. With mPage 2 and 17 rows, 17 % 20 = 17, so
            // load-more ends; with 20 rows the result is 0 and page 3 is requested.
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd();
                return;
            }
            mPage++;

            getData();
        }
    };


    @Override
    public void rebackData(JsonObject jsondata, int type) {
        // A reply counts as a success when its serialized text contains "success". Each DataBean
        // in it is wrapped as a type ONE row.
        if (jsondata.toString().contains("success")) {
            WorkerSalaryEntity serviceEntity = GsonUtil.getInstance().fromJson(jsondata, WorkerSalaryEntity.class);
            List<WorkerSalaryEntity.DataBean> data = serviceEntity.getData();
            ArrayList<WorkerSalaryTypeEntity> workersalarytypeEntities = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                workersalarytypeEntities.add(new WorkerSalaryTypeEntity(WorkerSalaryTypeEntity.ONE, serviceEntity.getData().get(i)));
            }
            if (mPage == 1) {
                mAdapter.setNewData(workersalarytypeEntities);
            } else {
                mAdapter.addData(workersalarytypeEntities);
                mAdapter.loadMoreComplete();
            }
        } else {
            // On any other reply, page 1 clears the list, while later pages only stop the
            // load-more spinner and keep the rows already shown.
            if (mPage == 1) {
                mAdapter.setNewData(new ArrayList<WorkerSalaryTypeEntity>());
            } else {
                mAdapter.loadMoreComplete();
            }

        }
    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // ptrSvHomeFrame is null once the bindings are cleared, so in that case the refresh
        // animation is not ended.
        if (ptrSvHomeFrame != null)
            ptrSvHomeFrame.refreshComplete();

    }


    @Override
    public void initInject() {
        // The injection fills mPresenter, which getData relies on, so it must run before initData.
        getActivityComponent().inject(this);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_worker_salary;
    }


    @OnClick(R.id.rl_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
        }
    }
}
