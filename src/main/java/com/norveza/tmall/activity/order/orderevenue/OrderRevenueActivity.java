/*
 * Lists the current user's finished orders from two order tables, ten at a time, narrowed by a
 * search keyword, a period radio button and an optional date range picked in a popup.
 * Pull-to-refresh, a radio change, the search button, filter confirmation and load-more each set
 * mPage and call refreshData. refreshData builds a SQL fragment and hands it to the presenter.
 * Results return through rebackData, which replaces the list for page 1 and appends for later
 * pages. The text of tvFillter doubles as state: any value other than "筛选" tells refreshData to
 * read the startDate and endDate fields.
 */
package com.norveza.tmall.activity.order.orderevenue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.TXJLEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.widget.CommonPopupWindow;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Calendar;

public class OrderRevenueActivity extends BaseActivity<OrderRevenuePresenter> implements OrderRevenueControl.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, DatePickerDialog.OnDateSetListener {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fillter)
    TextView tvFillter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_searchbtn)
    TextView tvSearchbtn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_sv_list_frame)
    PtrClassicFrameLayout ptrSvListFrame;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb)
    RadioGroup radioGroup;
    private OrderRevenueAdapter orderRevenueAdapter;
    private CommonPopupWindow popupWindow;
    private TextView startDate, endDate;
    /**
     * Which date field the picker is editing: 1 for the start date, 2 for the end date. onDateSet
     * reads it to decide where the chosen date goes.
     */
    private int type;
    /**
     * 1-based page number. refreshData turns it into a LIMIT offset, and rebackData uses it to
     * choose between replacing and appending.
     */
    private int mPage = 1;
    private Calendar now;
    private DatePickerDialog dpd;


    @Override
    public void initData() {
        //返回键
        rlTitleBack.setOnClickListener(this);

        intPtr();
        //  recycleview适配
        initRecycleview();
        //筛选
        tvFillter.setOnClickListener(this);
        // The filter label is hidden but is still used as the popup's anchor and as the
        // range-filter flag.
        tvFillter.setVisibility(View.GONE);
        //搜索
        ivSearch.setOnClickListener(this);
        tvSearchbtn.setOnClickListener(this);

        // Changing the period restarts at page 1 so the list is replaced rather than extended.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mPage = 1;
            refreshData();
        });
    }

    // 下拉效果
    private void intPtr() {
        tvTitle.setText(R.string.order_benefit);
        ptrSvListFrame.autoRefresh();
        ptrSvListFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                refreshData();
            }
        });
        ptrSvListFrame.disableWhenHorizontalMove(false);
    }

    // RecycleView配置
    private void initRecycleview() {
        orderRevenueAdapter = new OrderRevenueAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(orderRevenueAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        orderRevenueAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerview);
        orderRevenueAdapter.disableLoadMoreIfNotFullPage();
        // Triggers the first load as soon as the adapter is attached.
        refreshData();
    }

    private void refreshData() {
        // Offset of the first row on the page. For example, mPage 3 gives (3 - 1) * 10 = 20.
        int start = (mPage - 1) * 10;
        // The condition starts with the user ID because it is spliced directly after "d.sfid = ".
        // Each filter then appends an " and ..." clause, and the whole string goes into both
        // halves of the UNION.
        String examCondition = CommUtils.getUser().getID();
        if (StringUtils.isNotBlank(edSearch.getText().toString())) {
            // quotes and backslashes are escaped before being placed in the SQL literal
            String keyword = edSearch.getText().toString().replace("\\", "\\\\").replace("'", "''");
            examCondition = examCondition + " and (d.khname like '%" + keyword + "%' or d.khphone like '%" + keyword + "%') ";
        }

        // Today: keeps only rows whose completion date equals the current date formatted by
        // DateUtils.stampToDatedd.
        if (rb1.isChecked())
            examCondition = examCondition + " and DATE_FORMAT(d.wctime,'%Y-%m-%d') = '" + DateUtils.stampToDatedd("" + System.currentTimeMillis()) + "'";
        if (rb2.isChecked()) {
            Calendar calendar = Calendar.getInstance();
            // Last month: the same day one month back. Calendar is lenient, so a month of -1 in
            // January rolls back to December of the previous year.
            calendar.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) - 1, Calendar.getInstance().get(Calendar.DATE));
            examCondition = examCondition + " and DATE_FORMAT(d.wctime,'%Y-%m-%d') >= '" + DateUtils.stampToDatedd("" + calendar.getTimeInMillis()) + "'";
        }

        rb3.isChecked();
        // A range applies only after the popup's confirm button has changed the label. startDate
        // and endDate are created by that popup, so they are non-null whenever this branch runs.
        if (!TextUtils.equals("筛选", tvFillter.getText())) {
            long startDateNum = Long.parseLong(DateUtils.dateToStampYMD(startDate.getText().toString()));
            long endDateNum = Long.parseLong(DateUtils.dateToStampYMD(endDate.getText().toString()));
            // A reversed range is swapped, and the label is rewritten in ascending order so it
            // matches the query.
            if (startDateNum > endDateNum) {
                tvFillter.setText(DateUtils.stampToDatedd("" + endDateNum) + " 至 " + DateUtils.stampToDatedd("" + startDateNum));
                long i = startDateNum;
                startDateNum = endDateNum;
                endDateNum = i;
            }
            examCondition = examCondition + " and DATE_FORMAT(d.wctime,'%Y-%m-%d') >= '" + DateUtils.stampToDatedd("" + startDateNum) + "' and DATE_FORMAT(d.wctime,'%Y-%m-%d') <= '" + DateUtils.stampToDatedd("" + endDateNum) + "'";
        }

        // Unions the two order tables into derived table A. QB tags the source table as 1 or 2,
        // missing fee values become 0, and only rows with sign 17 or 92 are kept.
        String sql = " (SELECT 1 as QB ,d.id as ID,d.ddsign as DDSIGN,d.khname AS KHNAME,d.khphone AS KHPHONE,IFNULL(d.wpfy,0) as WPFY,IFNULL(d.sfzj,0) as SFZJ,DATE_FORMAT(d.wctime,'%Y-%m-%d') as WCTIME,d.num AS NUM FROM d_azdd d  WHERE d.sfid = " + examCondition + " and d.ddsign in (17,92) " +
                " UNION ALL SELECT 2 as QB,d.id as ID,d.ddsign as DDSIGN,d.khname AS KHNAME,d.khphone AS KHPHONE,IFNULL(d.wpfy,0) as WPFY,IFNULL(d.sfzj,0) as SFZJ,DATE_FORMAT(d.wctime,'%Y-%m-%d') as WCTIME,d.num AS NUM FROM d_wxdd d WHERE d.sfid = " + examCondition + " and d.ddsign in (17,92) )" +
                " A ";

        // The presenter receives the table expression, the column list, and a condition that
        // carries the ordering by WCTIME and the page LIMIT.
        mPresenter.getData(sql
                , " QB,ID,DDSIGN,KHNAME,KHPHONE,WPFY,SFZJ,WCTIME,NUM "
                , " 1 = 1 order by WCTIME desc"
                + " LIMIT " + start + ",10", 1);
    }


    @Override
    public void closeWaiteDialog() {
        // Also ends the pull-to-refresh animation once a request finishes. The view may already be
        // unbound, hence the null check.
        super.closeWaiteDialog();
        if (ptrSvListFrame != null)
            ptrSvListFrame.refreshComplete();
    }

    /**
     * 加载更多
     */
    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // A full set of pages means there may be more rows. For example, with mPage 1 and 10
            // rows, 10 % 10 = 0, so page 2 is requested. With 7 rows the remainder is 7, so
            // loading ends.
            if (orderRevenueAdapter.getData().size() % (mPage * 10) != 0) {
                orderRevenueAdapter.loadMoreEnd();
            } else {
                mPage = mPage + 1;
                refreshData();
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_fillter:
                popWindow();
                break;
            // The search icon opens the same date-range popup as the filter label.
            case R.id.iv_search:
                popWindow();
                break;
            case R.id.tv_searchbtn:
                mPage = 1;
                refreshData();
                break;
        }
    }

    private void popWindow() {
        // The popup is built once and reused. Its initView is also where the startDate and endDate
        // fields are first assigned.
        if (popupWindow == null)
            popupWindow = new CommonPopupWindow(this, R.layout.common_fiflter) {
                @Override
                protected void initView(View view) {
                    startDate = view.findViewById(R.id.start_date);
                    endDate = view.findViewById(R.id.end_date);
                    // Cancelling clears both dates and restores the label, so later queries skip
                    // the range. It does not reload the list.
                    view.findViewById(R.id.cancle).setOnClickListener(v -> {
                        popupWindow.getPopupWindow().dismiss();
                        startDate.setText("");
                        endDate.setText("");
                        tvFillter.setText("筛选");
                    });
                    view.findViewById(R.id.sure).setOnClickListener(v -> {
                        // The range is applied only when both dates are set. The label gets "start
                        // 至 end" and the list reloads from page 1.
                        if (!TextUtils.isEmpty(startDate.getText()) && !TextUtils.isEmpty(endDate.getText())) {
                            tvFillter.setText(startDate.getText() + " 至 " + endDate.getText());
                            popupWindow.getPopupWindow().dismiss();
                            mPage = 1;
                            refreshData();
                        } else {
                            showMsg("请选择日期");
                        }
                    });
                    setOnClick(view);
                }

                @Override
                protected void initEvent() {

                }

            };
        // Showing is skipped while the popup is already open, so repeated taps don't stack it.
        if (!popupWindow.getPopupWindow().isShowing()) {
            popupWindow.showAsDropDown(tvFillter, 0, 0);
        }
    }

    private void setOnClick(View view) {
        startDate.setOnClickListener(v -> {
            type = 1;
            createDate();
        });
        endDate.setOnClickListener(v -> {
            type = 2;

            createDate();
        });
    }

    /**
     * Opens a date picker limited to the last two months up to today. The chosen date is delivered
     * to onDateSet.
     */
    public void createDate() {
        now = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        Calendar calendar = Calendar.getInstance();
        // Month minus two is normalised by the lenient Calendar, so early in the year it reaches
        // into the previous year.
        calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH) - 2, now.get(Calendar.DAY_OF_MONTH));
        dpd.setMinDate(calendar);
        dpd.setMaxDate(now);
        // Picking a new start date clears the end date, so the pair has to be chosen again in
        // order.
        if (type == 1)
            endDate.setText("");
        switch (type) {
            case 1:

                break;
            case 2:
                break;
        }
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_revenue;
    }

    @Override
    public void rebackData(JsonObject jsonObject, int code) {
        // Success is detected by the substring "success" anywhere in the response JSON.
        if (jsonObject.toString().contains("success")) {
            TXJLEntity txjlEntity = GsonUtil.getInstance().fromJson(jsonObject, TXJLEntity.class);
            if (mPage == 1) {
                orderRevenueAdapter.setNewData(txjlEntity.getData());
            } else {
                orderRevenueAdapter.addData(txjlEntity.getData());
                orderRevenueAdapter.loadMoreComplete();
            }
        } else {
            // On failure, page 1 shows an empty list. loadMoreComplete still runs so the load-more
            // footer is released.
            if (mPage == 1) {
                orderRevenueAdapter.setNewData(new ArrayList<>());
            }
            orderRevenueAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is shifted by one before formatting. The resulting
        // year-month-day text is what DateUtils.dateToStampYMD later parses in refreshData.
        String month = CommUtils.getDoubBit(monthOfYear + 1);
        String day = CommUtils.getDoubBit(dayOfMonth);
        if (type == 1) {
            startDate.setText(year + "-" + month + "-" + day);
        } else {
            endDate.setText(year + "-" + month + "-" + day);
        }
    }
}
