/*
 * Shows one page of orders in a pull-to-refresh list and carries out the status changes a user
 * makes on them. The fragment arguments give an order type and a homepage index, and together
 * these choose the query conditions. getData asks the presenter for ten rows at offset
 * (mPage-1)*10, and backData wraps the returned rows into list entities: it replaces the list for
 * page 1 and appends for later pages. Adapter callbacks such as createDate, getSFList, cancle,
 * startLocalInfo and localChange save the chosen order's id, type and row position in fields, then
 * send an update. reYYSJxx handles each update's answer by its type code.
 */
package com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.SiginVerifySource;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.order.changeorderinfo.ChangeOrderInfoActivity;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.activity.order.localinfo.LocaltionInfoActivity;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialActivity;
import com.norveza.tmall.activity.order.qytypeorder.QyTypeOrderActivity;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderEntity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveSwitchUtils;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.push.TSBean;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's View callbacks and the listeners for the staff sheet, long presses,
 * date picks and time-slot check boxes, so the fragment itself is passed as the listener in each
 * of those places.
 */
public class QyTypeOrderPageFragment extends BaseLazyFragment<QyTypeOrderPageFragmentPresenter>
        implements QyTypeOrderPageFragmentControl.View, OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, DatePickerDialog.OnDateSetListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.ptr_disorpage)
    PtrClassicFrameLayout ptrDisorpage;
    @BindView(R.id.rv_disorpage)
    RecyclerView rvDisorpage;
    private int currentPosition = 1;
    /**
     * Id of the order being acted on, set by createDate, getSFList and startLocalInfo and read
     * when update payloads are built.
     */
    private int mId;
    private String mKHPHONE;
    /**
     * One-based list page: page n asks for rows starting at (n-1)*10, and while it is 1 the next
     * result replaces the list instead of being appended.
     */
    private int mPage = 1;
    private AlertView alertView;
    private QyTypeOrderAdapter mAdapter;
    private String orderType;
    private String changeInfoType;
    private int homepageIndex;
    /**
     * Adapter index of the acted-on row, removed from the list when an appointment, dispatch or
     * recall succeeds.
     */
    private int mPosition;
    private StatusCommonEntity statusCommonEntity;
    private AlertView mAlertViewExt;//窗口拓展例子
    private String time = "";//设置时间
    /**
     * Appointment payload built when the time dialog is confirmed; the reminder path and creatEdit
     * later read its SFYYTIME, so it must be built before either runs.
     */
    private JSONObject jsonObject;
    private CountDownTimer timer;
    /**
     * The four time-slot boxes of the dialog now open, filled by popDialogPlus so setUnCheck can
     * clear all but the ticked one.
     */
    private CheckBox[] checkBoxes = new CheckBox[4];
    /**
     * Row flag: when it is 1 and the user type is 3 or 4, scheduling goes first through upTMYYTIME
     * before the sign change.
     */
    private int mLOGO;
    /**
     * Id of the staff member chosen in the sheet, kept for the push sent after a successful
     * dispatch.
     */
    private int SFID;
    private String randomString;
    private EditText etName;
    private String mAddress;
    /**
     * Order kind for updates: 1 sends them to d_azdd, any other value to d_wxdd.
     */
    private int mtype;
    private Object data;
    /**
     * Bean saved by startLocalInfo; localChange reads its QB, so startLocalInfo must run first.
     */
    private OrderListEntity.DataBean mDataBean;
    private Bundle arguments;
    private InputMethodManager imm;
    private SiginVerifySource mSiginVerifySource;
    private AMapLocation aMapLocation;
    private ArrayList<String> arrayList;
    private AlertView cancleAlertView;

    /**
     * A tap opens the order. If the hosting activity was started with order_type equal to 复议单, the
     * reconsideration sheet opens in its second mode. Otherwise the order detail screen gets the
     * bean under the key seralia.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TeacherReceiveOrderEntity entity = (TeacherReceiveOrderEntity) adapter.getData().get(position);
            OrderListEntity.DataBean bean = entity.getOrderListEntityList();
            if (TextUtils.equals("复议单", getActivity().getIntent().getStringExtra("order_type"))) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "reconsid_sheet_TWO");
                bundle.putSerializable("bean", bean);
                ActivityUtils.switchTo(getActivity(), ReconsiderationSheetActivity.class, bundle);
            } else {
                Intent intent = new Intent(getActivity(), OrderDetialActivity.class);
                intent.putExtra("seralia", bean);
                startActivity(intent);
            }
        }
    };


    /**
     * The fragment must be created with arguments holding NEW_ORDER_TYPE and homepage_index, which
     * getData later uses to build the query. initPtr starts the automatic refresh, and initAdapter
     * builds the list and sends the first request.
     */
    @Override
    public void initLazyData() {
        //获取输入法管理
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        arguments = getArguments();
        orderType = arguments.getString("NEW_ORDER_TYPE");
        //不同类型的订单使用不同的查询条件
        homepageIndex = arguments.getInt("homepage_index");
        initPtr();
        initAdapter();

    }

    /**
     * Starts with an empty list, so the empty layout shows until backData fills it. Load-more is
     * bound to rvDisorpage and stays off while the rows do not fill the screen.
     */
    private void initAdapter() {
        ArrayList<TeacherReceiveOrderEntity> list = new ArrayList<>();
        mAdapter = new QyTypeOrderAdapter(list, mActivity, orderType, this);
        rvDisorpage.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDisorpage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, rvDisorpage);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(R.layout.empty);
        // mPage is still 1 here, so this result replaces the list.
        getData();
    }

    /**
     * Only users whose YHLX is 2 get the edit dialog, yet true is returned for every user, which
     * consumes the long press.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherReceiveOrderEntity entity = (TeacherReceiveOrderEntity) adapter.getData().get(position);
        if (TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
            // changeInfoType changes only for these two types; for any other type it keeps its
            // earlier value, and startNewORderAc passes that value on.
            switch (orderType) {
                case "daijieshou2":
                    changeInfoType = "daijieshou2";
                    break;
                case "DAISHENHE2":
                    changeInfoType = "DAISHENHE2";
                    break;
            }
            creatDialog(entity);
        }
        return true;
    }

    /**
     * A new dialog is built only when none is showing, so long presses while it is open keep the
     * first dialog and the row it captured.
     */
    private void creatDialog(TeacherReceiveOrderEntity dataBean) {
        // 每次长按重新创建，确认时使用当前长按的条目
        if (alertView == null || !alertView.isShowing()) {
            alertView = new AlertView("修改订单信息", null, "取消", null, new String[]{"确定"}, mActivity, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // -1 is the AlertView cancel button; 0 is the only other button, 确定.
                    if (position == -1) {
                        alertView.dismiss();
                    } else {
                        switch (position) {
                            case 0:
                                // The row's QB decides which order form ChangeOrderInfoActivity
                                // opens.
                                startNewORderAc(dataBean.getOrderListEntityList().getQB(), dataBean);
                                break;
                        }
                    }
                }
            });
            alertView.show();
        }
    }

    /**
     * 修改订单相关信息
     *
     * @param order_type
     */
    public void startNewORderAc(int order_type, TeacherReceiveOrderEntity dataBean) {
        // QB 1 maps to NEW_ORDER_ONE and 2 to NEW_ORDER_TWO; any other value sends an empty type
        // string.
        String orderType_Activity = "";
        switch (order_type) {
            case 1:
                orderType_Activity = "NEW_ORDER_ONE";
                break;
            case 2:
                orderType_Activity = "NEW_ORDER_TWO";
                break;
            default:
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putString("NEW_ORDER_TYPE", orderType_Activity);
        bundle.putString("change_info_type", changeInfoType);
        bundle.putSerializable("change_order_info", dataBean.getOrderListEntityList());
        // Started through ActivityUtils from mActivity with request code 1, carrying the row's
        // bean and the change type from the long press.
        ActivityUtils.switchToForResult(mActivity, ChangeOrderInfoActivity.class, 1, bundle);

    }

    private void initPtr() {
        ptrDisorpage.autoRefresh();
        ptrDisorpage.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvDisorpage, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting the page makes backData replace the list instead of appending.
                mPage = 1;
                getData();
            }
        });
    }

    @Override
    public void initInject() {
        // Fills mPresenter through the fragment component; every request in this class goes
        // through it.
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_already_receive_order_page;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void backData(JsonObject data, int type) {
        // Any response whose text contains fail counts as an error. On success each row is wrapped
        // with item type 4097 before it reaches the adapter.
        if (!data.toString().contains("fail")) {
            ArrayList<TeacherReceiveOrderEntity> list = new ArrayList<>();
            List<OrderListEntity.DataBean> data1 = GsonUtil.getInstance().fromJson(data, OrderListEntity.class).getData();
            for (int i = 0; i < data1.size(); i++) {
                TeacherReceiveOrderEntity teacherReceiveOrderEntity = new TeacherReceiveOrderEntity(4097, data1.get(i));
                list.add(teacherReceiveOrderEntity);
            }
            // Page 1 replaces the data and calls setNum(1) on the adapter; later pages append and
            // end the load-more spinner.
            if (mPage == 1) {
                mAdapter.setNum(1);
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
                mAdapter.loadMoreComplete();
            }
            return;
        }
        // On failure the first page is emptied so the empty view shows; a later page only ends the
        // loading state and keeps the rows already shown.
        if (mPage == 1) {
            mAdapter.setNum(1);
            mAdapter.setNewData(new ArrayList<>());
        } else {
            mAdapter.loadMoreComplete();
        }

    }


    /**
     * The type code says which request answered: 1 appointment, 2 dispatch, 3 sign-in, 4 recall,
     * 99 start or finish change. Appointment, dispatch and recall remove the row at mPosition;
     * sign-in and 99 reload from page 1.
     */
    @Override
    public void reYYSJxx(JsonObject data, int type) {
        if (type == 1) {
            if (data.toString().contains("fail")) {
                ToastUtils.show("预约失败，请稍后再试");
            } else {
                ToastUtils.show("预约成功");
                mAdapter.remove(mPosition);
            }
        }
        if (type == 2) {
            if (data.toString().contains("fail")) {
                ToastUtils.show("派单失败，请稍后再试");
            } else {
                ToastUtils.show("派单成功");
                mAdapter.remove(mPosition);
                // Only a successful dispatch notifies the assigned person.
                sendUpush();
            }
        }
        if (type == 3) {
            if (data.toString().contains("fail")) {
                ToastUtils.show("签到失败，请稍后再试");
            } else {
                ToastUtils.show("签到完成");
                mPage = 1;
                getData();
            }
        }
        if (type == 4) {
            if (data.toString().contains("fail")) {
                ToastUtils.show("撤回失败，请稍后再试");
            } else {
                ToastUtils.show("撤回成功");
                mAdapter.remove(mPosition);
            }
        }
        if (type == 99) {
            if (data.toString().contains("fail")) {
                ToastUtils.show("操作失败，请稍后再试");
            } else {
                ToastUtils.show("操作成功");
                mPage = 1;
                getData();
            }
        }
    }

    /**
     * Sends a push to SFID with the order type and address saved by getSFList. Any exception is
     * printed and swallowed, so a push failure leaves the dispatch toast and row removal as they
     * were.
     */
    private void sendUpush() {
        try {
            //向被指派人员发送推送通知
            new TSBean("YOUR_UMENG_APP_KEY", "YOUR_UMENG_MASTER_SECRET", mActivity)
                    .sendAndroidCustomizedcast(getContext(), SFID, mtype, mAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reSFList(JsonObject data) {
        if (!data.toString().contains("fail")) {
            // The parsed list is kept so that onItemClick can map the chosen sheet index back to a
            // staff ID.
            statusCommonEntity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
            alertShow(CommUtils.dbListToArray(statusCommonEntity.getData()));
        }
    }

    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Another page is loaded only when the row count is an exact multiple of mPage*10,
            // that is, when every page so far was full. With mPage 2 and 20 rows, 20 % 20 is 0, so
            // page 3 is requested; with 17 rows the list is marked ended.
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd();
                return;
            }
            mPage++;
            getData();
        }
    };

    /**
     * homepageIndex 0, 1 or 2 picks condition set 1, 2 or 3 from TeacherReceiveSwitchUtils for the
     * same orderType; any other index sends no request.
     */
    public void getData() {
        // Row offset for the LIMIT clause: mPage 3 gives (3-1)*10 = 20, so the query ends with
        // LIMIT 20,10.
        int page = (mPage - 1) * 10;
        switch (homepageIndex) {
            case 0:
                try {
                    String[] tCs = TeacherReceiveSwitchUtils.getTCs(1, orderType);
                    mPresenter.getOrderList(tCs[0], tCs[1], tCs[2] + " LIMIT " + page + ",10", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 1:
                try {
                    String[] tCs = TeacherReceiveSwitchUtils.getTCs(2, orderType);
                    mPresenter.getOrderList(tCs[0], tCs[1], tCs[2] + " LIMIT " + page + ",10", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    String[] tCs = TeacherReceiveSwitchUtils.getTCs(3, orderType);
                    mPresenter.getOrderList(tCs[0], tCs[1], tCs[2] + " LIMIT " + page + ",10", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // Also ends the pull-to-refresh animation; the check skips this while ptrDisorpage is not
        // bound.
        if (ptrDisorpage != null)
            ptrDisorpage.refreshComplete();
    }

    /**
     * Saves the row's order data for the appointment flow and opens a date picker set to today;
     * onDateSet continues from the picked date.
     */
    public void createDate(int mPosition, int mId, int mtype, int mLOGO, String mKHPHONE) {
        this.mtype = mtype;
        this.mId = mId;//订单ID
        this.mLOGO = mLOGO;
        // Phone values longer than 11 characters are cut to their first 11 before the SMS uses
        // them; a 13-character value keeps characters 0 to 10.
        if (mKHPHONE.length() > 11) {
            this.mKHPHONE = mKHPHONE.substring(0, 11);
        } else {
            this.mKHPHONE = mKHPHONE;
        }
        this.mPosition = mPosition;//当前position
            /*预约时间*/
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, yy, mm, dd);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Log.e("year", "" + year);
        Log.e("monthOfYear", "" + monthOfYear);
        Log.e("dayOfMonth", "" + dayOfMonth);
        // The picker gives months from 0; adding one gives the calendar month used in the date
        // strings, so 0 becomes 1.
        monthOfYear = monthOfYear + 1;
        Log.e("dayOfMonth", monthOfYear + "");
        Log.e("s", DateUtils.stampToMM(System.currentTimeMillis() + ""));
        // Users of type 2 may pick any date. Other users are stopped when DateUtils.IsYesterday
        // returns true for the built date string, and the toast calls that date past.
        if (CommUtils.getUser().getYHLX().equals("2")) {
            popDialogPlus(year, monthOfYear, dayOfMonth);
        } else {
            try {
                boolean yesterday = DateUtils.IsYesterday(year + "-" + CommUtils.getDoubBit(monthOfYear) + "-" + CommUtils.getDoubBit(dayOfMonth));
                if (!yesterday) {
                    popDialogPlus(year, monthOfYear, dayOfMonth);
                } else {
                    ToastUtils.show("预约时间不能为已过的时间");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 时间选择器
     *
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     */
    private void popDialogPlus(final int year, final int monthOfYear, final int dayOfMonth) {
        // Clears any slot left from an earlier dialog, so confirming without a new pick is
        // refused.
        time = "";
        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_timer_picker, null, false);
        final DialogPlus dialogPlus = DialogPlus.newDialog(mActivity)
                .setContentHolder(new ViewHolder(view1))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(false)
                .create();

        View holderView = dialogPlus.getHolderView();

        holderView.findViewById(R.id.make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击确定之后调用预约接口

                if (TextUtils.equals("", time)) {
                    ToastUtils.show("请选择时间");
                } else {
                    jsonObject = new JSONObject();
                    try {
                        // YHLX 2 writes YYTIME with sign 12, and YHLX 3 or 4 write SFYYTIME with
                        // sign 14; other types send only the shared fields.
                        if (TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
                            jsonObject.put("YYTIME", getTime00(year, monthOfYear, dayOfMonth));
                            jsonObject.put("DDSIGN", 12);
                        }
                        if (TextUtils.equals("4", CommUtils.getUser().getYHLX()) || TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
                            jsonObject.put("DDSIGN", 14);
                            jsonObject.put("SFYYTIME", getTime00(year, monthOfYear, dayOfMonth));
                        }
                        jsonObject.put("ID", mId);
                        jsonObject.put("XGRID", CommUtils.getUser().getID());
                        jsonObject.put("CZRZQB", 2);
                        jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                        // The code from CommUtils.getRandom4num(4) goes into the payload as HXM
                        // and is reused in the SMS below.
                        randomString = CommUtils.getRandom4num(4);
                        jsonObject.put("HXM", randomString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A LOGO 1 order with a type 3 or 4 user first sends the reminder time through
                    // upTMYYTIME, and reUPTMYYTIME sends the sign change only if that succeeds. In
                    // every other case the change is sent at once, and type 3 or 4 users also get
                    // an SMS with today's date and the code.
                    if (mLOGO == 1 && (TextUtils.equals("4", CommUtils.getUser().getYHLX()) || TextUtils.equals("3", CommUtils.getUser().getYHLX()))) {
                        try {
                            // SFYYTIME is turned into a timestamp by DateUtils.dateToStamp; a JSON
                            // error here skips the request.
                            mPresenter.upTMYYTIME(mId + "", "1", "3", Long.parseLong(DateUtils.dateToStamp((String) jsonObject.getString("SFYYTIME"))), "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        changeDDSIGN14();
                        if (TextUtils.equals("4", CommUtils.getUser().getYHLX()) || TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
                            mPresenter.sendSMS(mKHPHONE, CommUtils.getUser().getID(), "\'" + DateUtils.stampToDatedd(System.currentTimeMillis() + "") + "\'", randomString);
                        }
                    }
                    // The dialog closes whether or not the requests went out.
                    dialogPlus.dismiss();
                }

            }
        });

        // Each box reports to onCheckedChanged and is stored in checkBoxes, so setUnCheck can
        // reach the other three.
        CheckBox cb_tentwelve = (CheckBox) holderView.findViewById(R.id.cb_tentwelve);
        cb_tentwelve.setOnCheckedChangeListener(this);
        checkBoxes[0] = (CheckBox) holderView.findViewById(R.id.cb_tentwelve);
        CheckBox cb_twelvefouteen = (CheckBox) holderView.findViewById(R.id.cb_twelvefouteen);
        cb_twelvefouteen.setOnCheckedChangeListener(this);
        checkBoxes[1] = (CheckBox) holderView.findViewById(R.id.cb_twelvefouteen);
        CheckBox cb_fouteensixteen = (CheckBox) holderView.findViewById(R.id.cb_fouteensixteen);
        cb_fouteensixteen.setOnCheckedChangeListener(this);
        checkBoxes[2] = (CheckBox) holderView.findViewById(R.id.cb_fouteensixteen);
        CheckBox cb_siteeneighteen = (CheckBox) holderView.findViewById(R.id.cb_siteeneighteen);
        cb_siteeneighteen.setOnCheckedChangeListener(this);
        checkBoxes[3] = (CheckBox) holderView.findViewById(R.id.cb_siteeneighteen);


        dialogPlus.show();
    }

    private String getTime00(int year, int monthOfYear, int dayOfMonth) {
        // Joins the year with the month and day, each passed through CommUtils.getDoubBit and
        // separated by dashes, then adds a space and the chosen slot time such as 12:00:00.
        return year + "-" + CommUtils.getDoubBit(monthOfYear) + "-" + CommUtils.getDoubBit(dayOfMonth) + " " + time;
    }

    /**
     * 弹框相关
     */
    private void creatEdit() {
        // On confirm, the note dialog sends the SFYYTIME reminder from jsonObject with the typed
        // note, or with an empty note when the field is blank. It depends on jsonObject having
        // been built by the appointment confirm.
        mAlertViewExt = new AlertView("上门备注", "请输入上门备注！", "取消", null, new String[]{"完成"}, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Reacts only to its own dialog, and -1 is its cancel button.
                if (o == mAlertViewExt) {
                    if (position != -1) {
                        try {
                            if (!TextUtils.equals(etName.getText(), null) && !TextUtils.equals(etName.getText(), "")) {
                                String text = etName.getText().toString();
                                mPresenter.upTMYYTIME(mId + "", "1", "3", Long.parseLong(DateUtils.dateToStamp((String) jsonObject.getString("SFYYTIME"))), text);
                            } else {
                                mPresenter.upTMYYTIME(mId + "", "1", "3", Long.parseLong(DateUtils.dateToStamp((String) jsonObject.getString("SFYYTIME"))), "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        ViewGroup extView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.alertext_form, null);
        etName = (EditText) extView.findViewById(R.id.etName);
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean hasFocus1 = imm.isActive();
                // Raises the dialog by 120 while the field has focus and the input method is
                // active, and drops it back to 0 otherwise.
                mAlertViewExt.setMarginBottom(hasFocus1 && hasFocus ? 120 : 0);
                System.out.println(hasFocus1);
            }
        });


        mAlertViewExt.addExtView(extView);
        mAlertViewExt.show();
    }

    /**
     * 预约时间
     *
     * @param response
     */
    @Override
    public void reUPTMYYTIME(JsonObject response) {
        // Success is found by the text success=true. On failure the message is cut from after
        // errorMessage= up to two characters before errorCode, so text shaped like
        // {errorMessage=Busy, errorCode=1} yields Busy.
        if (response.toString().contains("success=true")) {
            changeDDSIGN14();
        } else {
            String s = response.toString();
            Log.e("sssssssssssssssssssss", s);
            String substring = s.substring(s.indexOf("errorMessage=") + 13, s.indexOf("errorCode") - 2);
            ToastUtils.show(substring);
        }
    }

    /**
     * 提交预约信息，更新订单状态DDSIGN
     */
    private void changeDDSIGN14() {
        // Sends jsonObject with result type 1, to d_azdd for mtype 1 and to d_wxdd otherwise;
        // reYYSJxx then removes the row at mPosition.
        if (mtype == 1) {
            mPresenter.loadYYSJ("1", "d_azdd", "2", jsonObject.toString(), 1);
        } else {
            mPresenter.loadYYSJ("1", "d_wxdd", "2", jsonObject.toString(), 1);
        }
    }

    /**
     * checkbox监听
     *
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking a slot unchecks the other three and sets time to that slot's start; unticking
        // any box clears time. Unchecking the others calls this listener again with false, so
        // setUnCheck must run before time is set, or the cleared box would wipe the new value.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb_fouteensixteen:
                    setUnCheck(R.id.cb_fouteensixteen);
                    time = "15:00:00";
                    break;
                case R.id.cb_siteeneighteen:
                    setUnCheck(R.id.cb_siteeneighteen);
                    time = "18:00:00";
                    break;
                case R.id.cb_tentwelve:
                    setUnCheck(R.id.cb_tentwelve);
                    time = "9:00:00";
                    break;
                case R.id.cb_twelvefouteen:
                    setUnCheck(R.id.cb_twelvefouteen);
                    time = "12:00:00";
                    break;
                default:
                    break;
            }
        } else {
            time = "";
        }
    }

    private void setUnCheck(int id) {
        for (int i = 0; i < checkBoxes.length; i++) {
            // Skips the box with the given id; checkBoxes must hold the current dialog's four
            // boxes.
            if (checkBoxes[i].getId() != id) {
                checkBoxes[i].setChecked(false);
            }
        }
    }

    public void alertShow(String[] strings) {
        // The action sheet lists the strings built from statusCommonEntity, and the fragment
        // handles the pick in onItemClick.
        new AlertView("选择状态", null, "取消", null,
                strings,
                getActivity(), AlertView.Style.ActionSheet, this).show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Handles the staff sheet, where -1 means cancel. The chosen index selects the same entry
        // in statusCommonEntity, and that entry's ID becomes SFID both in the payload and in the
        // field used for the push.
        if (position != -1) {
            //需要自己加的字段 id DDSIGN 12
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ID", mId);
                jsonObject.put("DDSIGN", "12");
                jsonObject.put("SFID", statusCommonEntity.getData().get(position).getID());
                SFID = statusCommonEntity.getData().get(position).getID();//推送时使用
                jsonObject.put("ZPTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                jsonObject.put("XGRID", CommUtils.getUser().getID());
                jsonObject.put("CZRZQB", 2);
                jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Result type 2 makes reYYSJxx remove the row and send the push.
            if (mtype == 1) {
                mPresenter.loadYYSJ("1", "d_azdd", "2", jsonObject.toString(), 2);
            } else {
                mPresenter.loadYYSJ("1", "d_wxdd", "2", jsonObject.toString(), 2);
            }
        }
    }

    /**
     * 撤回预约
     *
     * @param mPosition
     * @param order
     */
    public void cancle(int mPosition, OrderListEntity.DataBean order) {
        // The recall payload sets the sign back to 12 and sets SFID and ZPTIME to the literal
        // NULL. YYTIME is sent as NULL when it is empty and kept otherwise.
        this.mPosition = mPosition;
        //需要自己加的字段 id DDSIGN 12
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ID", order.getID());
        jsonObject.addProperty("DDSIGN", "12");
        if (TextUtils.equals("", order.getYYTIME())) {
            jsonObject.addProperty("YYTIME", "NULL");
        } else {
            jsonObject.addProperty("YYTIME", order.getYYTIME());
        }
        jsonObject.addProperty("SFID", "NULL");
        jsonObject.addProperty("ZPTIME", "NULL");
        jsonObject.addProperty("XGRID", CommUtils.getUser().getID());
        jsonObject.addProperty("CZRZQB", 2);
        jsonObject.addProperty("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
        // The order's own QB, not mtype, picks the table here, and result type 4 removes the row.
        if (order.getQB() == 1) {
            mPresenter.loadYYSJ("1", "d_azdd", "2", jsonObject.toString(), 4);
        } else {
            mPresenter.loadYYSJ("1", "d_wxdd", "2", jsonObject.toString(), 4);
        }
    }

    /**
     * 获取安全员信息
     *
     * @param i        在列表的那一项
     * @param AreaId
     * @param brandId
     * @param id       订单生成的ID
     * @param mtype    1 安装订单 2微信订单
     * @param mAddress 用于推送
     */
    public void getSFList(int i, int AreaId, String brandId, int id, int mtype, String mAddress) {
        // Saves the order context for the dispatch that follows in onItemClick, then asks for
        // staff rows from dd_user.
        this.mtype = mtype;
        this.mId = id;
        this.mAddress = mAddress;
        mPosition = i;

        // The condition uses brandId when it is non-null and AreaId otherwise; brandId 7 gives
        // sfzz=1 and cid=7 and yhfl in (2,6).
        if (!TextUtils.equals(brandId, null)) {
            mPresenter.loadSFList("dd_user",
                    "ID,MC",
                    " sfzz=1 and cid=" + brandId + " and yhfl in (2,6) ");
        } else {
            mPresenter.loadSFList("dd_user",
                    "ID,MC",
                    " sfzz=1 and cid=" + AreaId + " and yhfl in (2,6) ");
        }

    }

    /**
     * 启动定位详情的界面
     *
     * @param i
     * @param order
     */
    public void startLocalInfo(int i, OrderListEntity.DataBean order) {
        // Saves the id, the type and the bean for later calls, including localChange, which reads
        // mDataBean.
        mId = order.getID();
        mtype = order.getQB();
        mDataBean = order;
        // For a LOGO 1 order on page 1, the host activity runs its sign step with this fragment,
        // so the host must be a QyTypeOrderActivity. Every other case opens a screen directly.
        if (order.getLOGO() == 1 && i == 1) {

            ((QyTypeOrderActivity)getActivity()).sign(order.getID()+"", order.getTBID(),this);
        } else {
            localInfo(i, order);
        }
    }

    private void localInfo(int i, OrderListEntity.DataBean order) {
        Intent intent = null;
        // Pages 1 and 4 open CheckCancelActivity and all others open LocaltionInfoActivity;
        // request code 99 lets onActivityResult keep a returned location.
        if (i == 1 || i == 4) {
            intent = new Intent(getActivity(), CheckCancelActivity.class);
        } else {
            intent = new Intent(getActivity(), LocaltionInfoActivity.class);
        }

        intent.putExtra("id", mId + "");
        intent.putExtra("PAGE_TYPE", mtype + "");
        intent.putExtra("type", i + "");
        intent.putExtra("bean", order);
        startActivityForResult(intent, 99);
    }

    /**
     * 完成安装工单
     *
     * @param order
     */
    public void startFinishStruct(OrderListEntity.DataBean order) {
        Intent intent = new Intent(getActivity(), FinishConstructionOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", order);
        bundle.putString("type", "finish_one");
        intent.putExtras(bundle);
        // Request code 105 has no branch of its own in onActivityResult, so any return from this
        // screen reloads the first page.
        startActivityForResult(intent, 105);
    }

    /**
     * 已开工、已完成（简单版）
     *
     * @param i     具体的子页面
     * @param phone
     */
    public void localChange(int i, String phone) {

        // Page 1 sets sign 16 with sign-in, check and finish times; page 2 sets sign 16 without
        // the sign-in time; page 3 sets sign 15 with only the sign-in time; other pages send only
        // ID. QDTP is put as null, and org.json's put removes the key when given null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", mId);
            jsonObject.put("QDTP", null);
            if (i == 1) {
                jsonObject.put("DDSIGN", "16");
                jsonObject.put("QDTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                jsonObject.put("HXTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                jsonObject.put("WCTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                jsonObject.put("XGRID", CommUtils.getUser().getID());
                jsonObject.put("CZRZQB", 2);
                jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            } else if (i == 2) {
                jsonObject.put("DDSIGN", "16");
                jsonObject.put("HXTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                jsonObject.put("WCTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                jsonObject.put("XGRID", CommUtils.getUser().getID());
                jsonObject.put("CZRZQB", 2);
                jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            } else if (i == 3) {
                jsonObject.put("DDSIGN", "15");
                jsonObject.put("QDTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                jsonObject.put("XGRID", CommUtils.getUser().getID());
                jsonObject.put("CZRZQB", 2);
                jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            }
            // Needs mDataBean from startLocalInfo; QB 1 targets d_azdd, and result type 99 reloads
            // the list from page 1.
            if (TextUtils.equals(mDataBean.getQB() + "", "1")) {
                mPresenter.loadYYSJ("1", "d_azdd", "2", jsonObject.toString(), 99);
            } else {
                mPresenter.loadYYSJ("1", "d_wxdd", "2", jsonObject.toString(), 99);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void reSendSMD(JsonObject response) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataPut) {
        super.onActivityResult(requestCode, resultCode, dataPut);
        // A successful return from the location screen (code 99) keeps the location from the
        // bundle extra; any other result, cancel included, reloads from page 1.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = dataPut.getBundleExtra("bundle");
            aMapLocation = bundle.getParcelable("local_info");
        } else {
            mPage = 1;
            getData();
        }
    }
}
