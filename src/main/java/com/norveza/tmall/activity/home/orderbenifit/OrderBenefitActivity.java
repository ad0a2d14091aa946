/*
 * Shows the current user's order-settlement income: a paged list of rows from d_rzb, three amounts
 * from d_txje, a date-range filter and a way into withdrawal. All server access goes through the
 * injected presenter. It runs a select from a table name, column list and where clause, then calls
 * rebackData with the JSON and a type tag: 1 fills the list, 2 the amounts, and 3 decides whether
 * withdrawal is offered. mPage and the popup's two date fields are shared by refreshData,
 * pull-to-refresh, load-more and the filter's confirm button, each of which resets or advances
 * mPage before querying.
 */
package com.norveza.tmall.activity.home.orderbenifit;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ShowJEEntity;
import com.norveza.tmall.activity.bean.TXJLEntity;
import com.norveza.tmall.activity.home.myamount.MyAmountActivity;
import com.norveza.tmall.activity.home.myamount.getcash.getcashhistory.GetCashHistroyActivity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.widget.CommonPopupWindow;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Calendar;

public class OrderBenefitActivity extends BaseActivity<OrderBenefitPresenter> implements OrderBenefitControl.View, View.OnClickListener, OnItemClickListener, DatePickerDialog.OnDateSetListener {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_searchbtn)
    TextView tvSearchbtn;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_sv_list_frame)
    PtrClassicFrameLayout ptrSvListFrame;
    @BindView(R.id.order_benifit)
    TextView orderBenefit;
    @BindView(R.id.order_get_cash_hist)
    TextView orderGetCashHist;
    @BindView(R.id.order_all_benefit)
    TextView orderAllBenefit;
    @BindView(R.id.order_get_cash)
    TextView orderGetCash;
    @BindView(R.id.benefit1)
    TextView benefit1;
    @BindView(R.id.benefit2)
    TextView benefit2;
    @BindView(R.id.benefit3)
    TextView benefit3;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv_fillter)
    TextView tvFillter;
    /**
     * 1-based page index of the list; each page is 10 rows, so page 3 reads from offset (3-1)*10 =
     * 20. Pull-to-refresh and the filter reset it to 1; load-more advances it.
     */
    private int mPage = 1;
    private CommonPopupWindow popupWindow;
    /**
     * Date fields of the filter popup; they stay null until the popup is first built, which is why
     * refreshData checks them for null.
     */
    private TextView startDate;
    private TextView endDate;
    private DatePickerDialog dpd;
    /**
     * Says which filter field the next picked date goes to: 1 for start, 2 for end. Each field's
     * click handler sets it before the picker opens. It is unrelated to the type argument of
     * rebackData.
     */
    private int type;
    private OrderBenefitAdapter orderBenefitAdapter;
    /**
     * Action-sheet options; their order must match positions 0 (Alipay) and 1 (bank card) handled
     * in onItemClick.
     */
    private String[] choosePayType = new String[]{"支付宝提现", "银行卡提现"};

    @Override
    public void initInject() {
        // Fills in mPresenter from the activity component before initData uses it.
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_benefit;
    }

    @Override
    public void initData() {
        // Wires the click targets, sets up pull-to-refresh and the list (which also requests page
        // 1), then loads the amounts as type 2.
        rlTitleBack.setOnClickListener(this);
        intPtr();
        initRecycleview();
        tvFillter.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvSearchbtn.setOnClickListener(this);
        orderGetCashHist.setOnClickListener(this);
        orderGetCash.setOnClickListener(this);
        getWPFY();

    }

    private void intPtr() {
        tvTitle.setText(R.string.order_benefit);
        ptrSvListFrame.autoRefresh();
        ptrSvListFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes the RecyclerView as the content, so a pull starts a refresh only when the
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts from page 1, so rebackData replaces the list rather
                // than appending to it.
                mPage = 1;
                refreshData();
            }
        });
        /*
         * 禁用移动生效
         */
        ptrSvListFrame.disableWhenHorizontalMove(false);
    }


    private void initRecycleview() {
        orderBenefitAdapter = new OrderBenefitAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(orderBenefitAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        orderBenefitAdapter.setOnItemClickListener(mOnItemClickListener1);
        orderBenefitAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerview);
        // Keeps load-more from firing when the first page does not fill the screen.
        orderBenefitAdapter.disableLoadMoreIfNotFullPage();
        refreshData();
    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // Also ends the pull-to-refresh animation whenever the base class closes its waiting
        // dialog; the null check covers the view after unbind has cleared it.
        if (ptrSvListFrame != null) {
            ptrSvListFrame.refreshComplete();
        }
    }

    @Override
    public void rebackData(com.google.gson.JsonObject s, int type) {
        // A reply counts as successful when its JSON text contains "success" anywhere. Type 1 is a
        // page of d_rzb rows: page 1 replaces the adapter data, while later pages append and end
        // the load-more spinner.
        if (s.toString().contains("success") && type == 1) {
            TXJLEntity orderBenefitEntity = GsonUtil.getInstance().fromJson(s, TXJLEntity.class);
            if (mPage == 1) {
                orderBenefitAdapter.setNewData(orderBenefitEntity.getData());
            } else {
                orderBenefitAdapter.addData(orderBenefitEntity.getData());
                orderBenefitAdapter.loadMoreComplete();
            }

        } else if (type == 1) {//数据访问不成功或没有返回值
            // A failed page 1 empties the list. loadMoreComplete runs either way, so a failed
            // later page does not leave the footer loading.
            if (mPage == 1) {
                orderBenefitAdapter.setNewData(new ArrayList<>());
            }
            orderBenefitAdapter.loadMoreComplete();
        }
        if (s.toString().contains("success") && type == 2) {
            ShowJEEntity showJEEntity = GsonUtil.getInstance().fromJson(s, ShowJEEntity.class);
            // Type 2 reads only the first d_txje row and shows three of its amounts; benefit1 and
            // orderAllBenefit are not set here.
            ShowJEEntity.DataBean dataBean = showJEEntity.getData().get(0);
            orderBenefit.setText(String.format("%s", dataBean.getSD_ZSY()));
            benefit2.setText(String.format("%s", dataBean.getSD_DJJE()));
            benefit3.setText(String.format("%s", dataBean.getSD_KTJE()));
        }
        // Type 3 answers the check from the order_get_cash click: a reply containing "success"
        // opens the payout choice, and anything else shows a toast saying the user cannot
        // withdraw.
        if (type == 3) {
            if (s.toString().contains("success")) {
                alertShow(choosePayType);
            } else {
                ToastUtils.show("当前用户暂不支持提现");
            }
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // d_rzb表，id,dzje,zhid,sign,xgrid,xgtime
        int startIndex = (mPage - 1) * 10;
        // The date range is added only when both popup fields exist and are filled, and BETWEEN
        // includes both end dates. With mPage 2 the clause ends in LIMIT 10,10.
        String dateWhere = "";
        if (startDate != null && endDate != null && !TextUtils.isEmpty(startDate.getText()) && !TextUtils.isEmpty(endDate.getText())) {
            dateWhere = " and date(xgtime) between '" + startDate.getText() + "' and '" + endDate.getText() + "'";
        }
        // The aliases JE and XGTIME match the getters OrderBenefitAdapter reads from each row.
        mPresenter.getData1(" d_rzb ", " ID,dzje as JE,ZHID,SIGN,XGRID,date_format(xgtime,'%Y-%m-%d %H:%i:%s') as XGTIME ", " zhid = " + CommUtils.getUser().getID() + dateWhere + " LIMIT " + startIndex + ",10", 1);
    }

    /**
     * Requests every column of the user's d_txje rows as type 2; runs at start and after every
     * screen started for result returns.
     */
    public void getWPFY() {
        // d_txje表收益表
        mPresenter.getData(" d_txje ", "*", " zhid = " + CommUtils.getUser().getID(), 2);
    }


    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Paging continues only while the list holds exactly mPage full pages. Example: page 1
            // with 10 rows gives 10 % 10 = 0, so page 2 is requested; if that brings 5 rows, 15 %
            // 20 = 15 and load-more ends.
            if (orderBenefitAdapter.getData().size() % (mPage * 10) != 0) {
                orderBenefitAdapter.loadMoreEnd();
            } else {
                mPage++;
                refreshData();
            }
        }
    };

    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            // The search icon and the filter text both open the date filter.
            case R.id.iv_search:
            case R.id.tv_fillter:
                popWindow();
                break;
            case R.id.order_get_cash_hist:
                ActivityUtils.switchToForResult(this, GetCashHistroyActivity.class);//提现记录
                break;
            case R.id.order_get_cash://提取金额
                // Asks whether the user's dd_user row has yhfl 2, 4 or 6; the reply comes back as
                // type 3.
                mPresenter.getData(" dd_user ", " * ", " yhfl in (2,4,6) and id = " + CommUtils.getUser().getID(), 3);
                break;
        }
    }

    //筛选
    private void popWindow() {
        // The popup is built once and reused, so chosen dates stay in startDate and endDate
        // between openings.
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow(this, R.layout.common_fiflter) {
                @Override
                protected void initView(View contentView) {
                    startDate = contentView.findViewById(R.id.start_date);
                    endDate = contentView.findViewById(R.id.end_date);
                    contentView.findViewById(R.id.cancle).setOnClickListener(v -> popupWindow.getPopupWindow().dismiss());
                    contentView.findViewById(R.id.sure).setOnClickListener(v -> {
                        // Confirm needs both dates. It writes the range into the search box,
                        // closes the popup and reloads from page 1.
                        if (!TextUtils.isEmpty(startDate.getText()) && !TextUtils.isEmpty(endDate.getText())) {
                            edSearch.setText(startDate.getText() + "至" + endDate.getText());
                            popupWindow.getPopupWindow().dismiss();
                            mPage = 1;
                            refreshData();
                        } else {
                            showMsg("请选择日期");
                        }
                    });
                    setOnClick(contentView);
                }

                @Override
                protected void initEvent() {

                }
            };
        }
        // Shown below the filter text only when not already open.
        if (!popupWindow.getPopupWindow().isShowing()) {
            popupWindow.showAsDropDown(tvFillter, 0, 0);
        }
    }

    private void setOnClick(View contentView) {
        // Records which field the picked date belongs to before opening the shared picker.
        startDate.setOnClickListener(v -> {
            type = 1;
            createDate();
        });
        endDate.setOnClickListener(v -> {
            type = 2;
            createDate();
        });
    }

    public void createDate() {
        // The picker opens on today's date each time and reports back through onDateSet, because
        // this activity is its listener.
        final Calendar calendar = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(
                OrderBenefitActivity.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so March arrives as 2 and is passed on as 3.
        String month = CommUtils.getDoubBit(monthOfYear + 1);
        String day = CommUtils.getDoubBit(dayOfMonth);
        // Any type other than 1 writes the end date.
        if (type == 1) {
            startDate.setText(year + "-" + month + "-" + day);
        } else {
            endDate.setText(year + "-" + month + "-" + day);
        }
    }

    public void alertShow(String[] s) {
        // Action sheet with a cancel button and the given options; taps come back to onItemClick
        // in this activity.
        new AlertView("选择状态", null, "取消", null,
                s,

                this, AlertView.Style.ActionSheet, this).show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position -1 is ignored; 0 and 1 open MyAmountActivity with extra type 1 or 2, under
        // request codes 999 and 1003.
        if (position != -1) {
            switch (position) {
                case 0://支付宝提现
                    Intent intent = new Intent(this, MyAmountActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 999);
                    break;
                case 1://银行卡提现
                    Intent intent2 = new Intent(this, MyAmountActivity.class);
                    intent2.putExtra("type", 2);
                    startActivityForResult(intent2, 1003);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked, so returning from any screen started for
        // result reloads the amounts.
        getWPFY();
    }
}
