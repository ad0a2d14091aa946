/*
 * Shows one tab of received orders as a paged list and runs the per-order actions that the row
 * adapter calls back into. Pull-to-refresh and load-more both drive getData, which asks the
 * presenter for ten rows at an offset; backData wraps the rows as TeacherReceiveOrderEntity and
 * either replaces or appends them. Each action stores its target row in the shared fields
 * mPosition, mDataBean, mId and mtype, then sends an update through loadYYSJ with a numeric tag.
 * reYYSJxx switches on that tag to show a toast and then drop the row or reload. Screens opened
 * with startForResult report back through the host activity to onActivityResult, which reloads
 * page one.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.order.changeorderinfo.ChangeOrderInfoActivity;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.activity.order.localinfo.LocaltionInfoActivity;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialActivity;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老师已受订单的一个页签：按 NEW_ORDER_TYPE 和页签位置分页查询订单，
 * 处理预约时间、师傅预约(短信通知客户核销码)、区域指派、撤回、签到核销和信息补录
 */
public class TeacherReceiveOrderPageFragment extends BaseLazyFragment<TeacherReceiveOrderPageFragmentPresenter>
        implements TeacherReceiveOrderPageFragmentControl.View, OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, DatePickerDialog.OnDateSetListener {
    @BindView(R.id.rv_disorpage)
    RecyclerView rvDisorpage;
    @BindView(R.id.ptr_disorpage)
    PtrClassicFrameLayout ptrDisorpage;
    @BindView(R.id.time_line)
    TextView timeLine;
    /**
     * Built with this fragment as its third argument, so row buttons can call back into choise,
     * doorMakeSure, getSFList, cancle, startLocalInfo and the other public actions.
     */
    private TeacherReceiveOrderAdapter mAdapter;
    private DialogDatePicAdapter datePicAdapter;
    private String orderType;
    private int homepageIndex;
    /**
     * The page number starts at 1. getData turns it into a row offset of (mPage-1)*10, and
     * load-more compares the row count against mPage*10.
     */
    private int mPage = 1;
    /**
     * Row of the action in progress. It is written when an action starts and read in reYYSJxx to
     * remove that row, so it always refers to the most recently started action.
     */
    private int mPosition;
    /**
     * mId and mtype are set by getSFList or startLocalInfo. onItemClick reads them after a master
     * is picked: mtype 1 selects table d_azdd and anything else selects d_wxdd.
     */
    private int mId;
    private int mtype;
    private String mAddress;
    private String mDate;//选择的预约日期
    /**
     * Kept from reSFList so onItemClick can map the picked sheet position back to a user ID.
     */
    private StatusCommonEntity statusCommonEntity;
    /**
     * Order targeted by choise, doorMakeSure or startLocalInfo. It is read later by changeYYTIME
     * and by the tag 1 SMS step in reYYSJxx.
     */
    private OrderListEntity.DataBean mDataBean;
    //师傅预约时生成的核销码，预约成功后短信发给客户
    private String randomString;
    //true 上门签到，false 上门核销
    private boolean visitSign;

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TeacherReceiveOrderEntity entity = mAdapter.getData().get(position);
            OrderListEntity.DataBean bean = entity.getOrderListEntityList();
            // Compares against the host activity's "order_type" extra. Reconsideration tabs open
            // ReconsiderationSheetActivity with type "reconsid_sheet_TWO"; every other tab opens
            // the order detail.
            if (TextUtils.equals("复议单", mActivity.getIntent().getStringExtra("order_type"))) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "reconsid_sheet_TWO");
                bundle.putSerializable("bean", bean);
                ActivityUtils.switchTo(mActivity, ReconsiderationSheetActivity.class, bundle);
            } else {
                Intent intent = new Intent(mActivity, OrderDetialActivity.class);
                intent.putExtra("seralia", bean);
                startActivity(intent);
            }
        }
    };

    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Example: page 1 returns 10 rows, and 10 % 10 == 0, so page 2 is loaded. Page 2 adds
            // 4 rows, giving 14 % 20 == 14, so loading ends. A short first page stops loading
            // immediately.
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd();
                return;
            }
            mPage++;
            getData();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_receive_order_page;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initLazyData() {
        Bundle arguments = getArguments();
        orderType = arguments.getString("NEW_ORDER_TYPE");
        //页签位置决定查询全部、安装单还是维修单
        homepageIndex = arguments.getInt("homepage_index");
        initPtr();
        // initAdapter calls getData itself, so the first page is requested here as well as by the
        // pull header's refresh.
        initAdapter();
    }

    @Override
    public void onInvisible() {

    }

    private void initPtr() {
        ptrDisorpage.autoRefresh();
        ptrDisorpage.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the pull gesture start only when the RecyclerView cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvDisorpage, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes backData replace the list instead of appending to it.
                mPage = 1;
                getData();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new TeacherReceiveOrderAdapter(new ArrayList<>(), mActivity, this);
        rvDisorpage.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDisorpage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, rvDisorpage);
        // The adapter library turns load-more off when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(R.layout.empty);
        getData();
    }

    /**
     * 服务商长按订单：修改订单信息（同 QyTypeOrderPageFragment）
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListEntity.DataBean order = mAdapter.getData().get(position).getOrderListEntityList();
        // Only user type "2" gets the edit dialog. The method returns true in both branches, so
        // the long press is consumed either way.
        if (TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
            new AlertView("修改订单信息", null, "取消", null, new String[]{"确定"}, mActivity, AlertView.Style.Alert, (o, i) -> {
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    // QB 1 maps to NEW_ORDER_ONE and any other value to NEW_ORDER_TWO. The same QB
                    // split chooses the install or repair tables elsewhere in this class.
                    bundle.putString("NEW_ORDER_TYPE", order.getQB() == 1 ? "NEW_ORDER_ONE" : "NEW_ORDER_TWO");
                    bundle.putString("change_info_type", orderType);
                    bundle.putSerializable("change_order_info", order);
                    // Request code 1; the result comes back through onActivityResult, which
                    // reloads page one.
                    startForResult(new Intent(mActivity, ChangeOrderInfoActivity.class).putExtras(bundle), 1);
                }
            }).show();
        }
        return true;
    }

    public void getData() {
        // Example: mPage 3 gives offset 20, and " LIMIT 20,10" is appended to the third query
        // string. If getTCs or the array indexing throws, the exception is printed and no request
        // is sent.
        int page = (mPage - 1) * 10;
        try {
            String[] tCs = TeacherReceiveSwitchUtils.getTCs(homepageIndex + 1, orderType);
            mPresenter.getOrderList(tCs[0], tCs[1], tCs[2] + " LIMIT " + page + ",10", homepageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // The null check covers calls made when the view binding is not in place. refreshComplete
        // hides the pull header after each request closes its dialog.
        if (ptrDisorpage != null)
            ptrDisorpage.refreshComplete();
    }

    @Override
    public void backData(JsonObject data, int type) {
        // A reply whose text contains "fail" anywhere skips the parsing below.
        if (!data.toString().contains("fail")) {
            ArrayList<TeacherReceiveOrderEntity> list = new ArrayList<>();
            List<OrderListEntity.DataBean> data1 = GsonUtil.getInstance().fromJson(data, OrderListEntity.class).getData();
            for (int i = 0; i < data1.size(); i++) {
                list.add(new TeacherReceiveOrderEntity(TeacherReceiveOrderEntity.ONE, data1.get(i)));
            }
            // Page 1 replaces the rows. Later pages append them and clear the load-more spinner.
            if (mPage == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
                mAdapter.loadMoreComplete();
            }
            return;
        }
        // On failure, page 1 empties the list and shows the empty view, while later pages keep
        // their rows. mPage stays incremented: with 10 rows and mPage 2, the next load-more sees
        // 10 % 20 != 0 and ends.
        if (mPage == 1) {
            mAdapter.setNewData(new ArrayList<>());
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void reYYSJxx(JsonObject data, int type) {
        // The tag passed to loadYYSJ picks the message; fail is computed once for every tag.
        boolean fail = data.toString().contains("fail");
        switch (type) {
            case 1:
                if (fail) {
                    ToastUtils.show("预约失败，请稍后再试");
                } else {
                    ToastUtils.show("预约成功");
                    //预约成功后把核销码和上门时间短信发给客户
                    String phone = mDataBean.getKHPHONE();
                    // Keeps the first 11 characters of a longer phone value; shorter values are
                    // sent unchanged.
                    if (phone.length() > 11) {
                        phone = phone.substring(0, 11);
                    }
                    // The appointment time is wrapped in single quotes before sending.
                    // randomString is the code that doorMakeSure generated, and the reply arrives
                    // in reSendSMD.
                    mPresenter.sendSMS(phone, CommUtils.getUser().getID(), "'" + mDataBean.getYYTIME() + "'", randomString);
                    // After a successful reply the row at mPosition is removed locally instead of
                    // reloading the list.
                    mAdapter.remove(mPosition);
                }
                break;
            case 2:
                if (fail) {
                    ToastUtils.show("派单失败，请稍后再试");
                } else {
                    ToastUtils.show("派单成功");
                    mAdapter.remove(mPosition);
                }
                break;
            case 4:
                if (fail) {
                    ToastUtils.show("撤回失败，请稍后再试");
                } else {
                    ToastUtils.show("撤回成功");
                    mAdapter.remove(mPosition);
                }
                break;
            case 5:
                if (fail) {
                    ToastUtils.show("预约时间设置失败，请稍后再试");
                } else {
                    ToastUtils.show("预约时间设置成功");
                    // A new appointment time reloads page one instead of removing the row.
                    mPage = 1;
                    getData();
                }
                break;
            default:
                //102 操作日志，无需提示
                break;
        }
    }

    /**
     * 选择预约时间：先选日期，再按服务网点的时间段选上门时间
     *
     * @param position 在列表的那一项
     */
    public void choise(int position) {
        // Stores the row before the dialog opens, because onDateSet and changeYYTIME read these
        // fields later.
        mPosition = position;
        mDataBean = mAdapter.getData().get(position).getOrderListEntityList();
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date; the fragment receives the choice in onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, yy, mm, dd);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(mActivity.getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based like Calendar's, so month index 0 becomes 1 before it
        // is formatted into mDate.
        monthOfYear = monthOfYear + 1;
        mDate = year + "-" + CommUtils.getDoubBit(monthOfYear) + "-" + CommUtils.getDoubBit(dayOfMonth);
        try {
            // A past date stops the flow with a toast. A ParseException is printed and the flow
            // goes on to fetch the time slots.
            if (DateUtils.IsYesterday(mDate)) {
                ToastUtils.show("预约时间不能为已过的时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // GSID must parse as an int. The slots arrive in appOrderTime(JsonObject) below, which
        // completes this step.
        mPresenter.appOrderTime(Integer.parseInt(CommUtils.getUser().getGSID()));
    }

    /**
     * 服务网点的上门时间段
     */
    @Override
    public void appOrderTime(JsonObject data) {
        if (data.toString().contains("fail")) {
            ToastUtils.show("获取预约时间段失败");
            return;
        }
        // A new adapter and dialog are built on every call, so selection state does not carry over
        // between attempts.
        List<DialogDatePicEntity.DataBean> list = GsonUtil.getInstance().fromJson(data, DialogDatePicEntity.class).getData();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_date_pic, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        datePicAdapter = new DialogDatePicAdapter(R.layout.item_dialog_date_pic, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(datePicAdapter);
        datePicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap moves the adapter's single selection to the tapped slot.
                datePicAdapter.setSelect(position);
            }
        });
        // A cancelable bottom sheet that is not expanded. Dismissing it without confirming sends
        // nothing.
        final DialogPlus dialogPlus = DialogPlus.newDialog(mActivity)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(false)
                .create();
        dialogPlus.getHolderView().findViewById(R.id.make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selection index of -1 is treated as no choice: a toast is shown and the dialog
                // stays open.
                if (datePicAdapter.getCurrentSelect() == -1) {
                    ToastUtils.show("请选择时间");
                    return;
                }
                changeYYTIME(datePicAdapter.getData().get(datePicAdapter.getCurrentSelect()));
                dialogPlus.dismiss();
            }
        });
        dialogPlus.show();
    }

    /**
     * 提交预约时间（时间段开始时间为预约时间，整个时间段存 QTNTIME）
     */
    private void changeYYTIME(DialogDatePicEntity.DataBean bean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", mDataBean.getID());
            // Example: for slot BEFORE "09:00" and AFTER "11:00", YYTIME becomes mDate + " 09:00"
            // and QTNTIME becomes mDate + " 09:00-11:00".
            jsonObject.put("YYTIME", mDate + " " + bean.getBEFORE_TIME());
            jsonObject.put("QTNTIME", String.format("%s %s-%s", mDate, bean.getBEFORE_TIME(), bean.getAFTER_TIME()));
            jsonObject.put("XGRID", CommUtils.getUser().getID());
            jsonObject.put("CZRZQB", 2);
            jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tag 5 makes reYYSJxx report the time change and reload page one.
        if (mDataBean.getQB() == 1) {
            mPresenter.loadYYSJ("1", "d_azdd", "2", jsonObject.toString(), 5);
        } else {
            mPresenter.loadYYSJ("1", "d_wxdd", "2", jsonObject.toString(), 5);
        }
    }

    /**
     * 师傅预约：确认已有的预约时间，订单进入待上门，生成核销码
     *
     * @param position 在列表的那一项
     */
    public void doorMakeSure(int position) {
        mPosition = position;
        mDataBean = mAdapter.getData().get(position).getOrderListEntityList();
        // A new code is drawn on every call. It is sent here as HXM and reused in the SMS after
        // tag 1 succeeds.
        randomString = CommUtils.getRandom4num(4);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", mDataBean.getID());
            jsonObject.put("DDSIGN", 14);
            // Copies the stored YYTIME, so this confirms the time set earlier through changeYYTIME
            // and adds no new time.
            jsonObject.put("SFYYTIME", mDataBean.getYYTIME());
            jsonObject.put("HXM", randomString);
            jsonObject.put("XGRID", CommUtils.getUser().getID());
            jsonObject.put("CZRZQB", 2);
            jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mDataBean.getQB() == 1) {
            // Tag 1 routes the reply to the success branch, which sends the SMS and removes the
            // row.
            mPresenter.loadYYSJ("1", "d_azdd", "2", jsonObject.toString(), 1);
        } else {
            mPresenter.loadYYSJ("1", "d_wxdd", "2", jsonObject.toString(), 1);
        }
    }

    /**
     * 获取可指派的师傅
     *
     * @param i        在列表的那一项
     * @param AreaId
     * @param brandId
     * @param id       订单生成的ID
     * @param mtype    1 安装订单 2 维修订单
     * @param mAddress 订单地址
     */
    public void getSFList(int i, int AreaId, String brandId, int id, int mtype, String mAddress) {
        // Stores the order's id, type, address and row, because the assignment is sent later from
        // onItemClick after the user picks someone.
        this.mtype = mtype;
        this.mId = id;
        this.mAddress = mAddress;
        mPosition = i;
        // TextUtils.equals with null is true only for a null brandId. In that case AreaId fills
        // the cid filter; otherwise brandId does.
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

    @Override
    public void reSFList(JsonObject data) {
        // A failed reply shows nothing. A successful one lists the returned names in an action
        // sheet whose listener is this fragment, so a pick arrives in onItemClick.
        if (!data.toString().contains("fail")) {
            statusCommonEntity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
            new AlertView("选择师傅", null, "取消", null,
                    CommUtils.dbListToArray(statusCommonEntity.getData()),
                    mActivity, AlertView.Style.ActionSheet, this).show();
        }
    }

    /**
     * 区域指派：把订单派给选中的师傅
     */
    @Override
    public void onItemClick(Object o, int position) {
        // Cancel sends nothing. Any other position indexes statusCommonEntity's data to get the
        // chosen user's ID.
        if (position != AlertView.CANCELPOSITION) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ID", mId);
                jsonObject.put("DDSIGN", "13");
                jsonObject.put("SFID", statusCommonEntity.getData().get(position).getID());
                jsonObject.put("ZPTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                jsonObject.put("XGRID", CommUtils.getUser().getID());
                jsonObject.put("CZRZQB", 2);
                jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // mtype comes from the last getSFList call. Tag 2 makes reYYSJxx report the dispatch
            // and remove the row.
            if (mtype == 1) {
                mPresenter.loadYYSJ("1", "d_azdd", "2", jsonObject.toString(), 2);
            } else {
                mPresenter.loadYYSJ("1", "d_wxdd", "2", jsonObject.toString(), 2);
            }
        }
    }

    /**
     * 撤回指派
     *
     * @param mPosition
     * @param order
     */
    public void cancle(int mPosition, OrderListEntity.DataBean order) {
        // Only mPosition is stored; the order is read from the argument, and mDataBean is left
        // unchanged.
        this.mPosition = mPosition;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ID", order.getID());
        jsonObject.addProperty("DDSIGN", "12");
        // An empty YYTIME is sent as the text "NULL". A null YYTIME does not equal "" and is added
        // as a JSON null. SFID and ZPTIME are sent as the text "NULL".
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
        // Tag 4 makes reYYSJxx report the withdrawal and remove the row.
        if (order.getQB() == 1) {
            mPresenter.loadYYSJ("1", "d_azdd", "2", jsonObject.toString(), 4);
        } else {
            mPresenter.loadYYSJ("1", "d_wxdd", "2", jsonObject.toString(), 4);
        }
    }

    public void setVisitSign(boolean visitSign) {
        this.visitSign = visitSign;
    }

    /**
     * 启动签到核销(1)、请求空跑单(2)、信息补录(3)的界面；天猫订单的签到核销交给外部应用
     */
    public void startLocalInfo(int i, TeacherReceiveOrderEntity item) {
        OrderListEntity.DataBean order = item.getOrderListEntityList();
        mId = order.getID();
        mtype = order.getQB();
        mDataBean = order;
        // A LOGO 1 order with action 1 is handed to the host activity's sign with its TBID and the
        // user's name, and this fragment is passed along. Every other case opens a screen with
        // request code 99.
        if (order.getLOGO() == 1 && i == 1) {
            ((TeacherReceiveOrderActivity) mActivity).sign(order, order.getTBID(), CommUtils.getUser().getMC(), this);
        } else {
            Intent intent;
            // Action 1 opens CheckCancelActivity, and any other action opens
            // LocaltionInfoActivity. The id, type and action are passed as strings together with
            // the order bean.
            if (i == 1) {
                intent = new Intent(mActivity, CheckCancelActivity.class);
            } else {
                intent = new Intent(mActivity, LocaltionInfoActivity.class);
            }
            intent.putExtra("id", mId + "");
            intent.putExtra("PAGE_TYPE", mtype + "");
            intent.putExtra("type", i + "");
            intent.putExtra("bean", order);
            startForResult(intent, 99);
        }
    }

    /**
     * 先去填写测量数据
     */
    public void startWebAct(OrderListEntity.DataBean order, int position) {
        // Stores the row before opening the measurement screen, which then proceeds exactly as
        // startFinishStruct.
        mPosition = position;
        startFinishStruct(order);
    }

    /**
     * 完成安装工单（测量数据）
     */
    public void startFinishStruct(OrderListEntity.DataBean order) {
        Intent intent = new Intent(mActivity, FinishConstructionOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", order);
        bundle.putString("type", "finish_one");
        intent.putExtras(bundle);
        // Request code 105; like every code here, it leads to a reload of page one.
        startForResult(intent, 105);
    }

    /**
     * 结果由 TeacherReceiveOrderActivity 转给登记的页签
     */
    private void startForResult(Intent intent, int requestCode) {
        ((TeacherReceiveOrderActivity) mActivity).set(this);
        // Started from the activity rather than the fragment, so the result reaches the host
        // activity first. The set(this) call just above registers this tab to receive it.
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 记录打电话(1)、发短信(其他)的操作日志
     */
    public void upLoadCZRZ(OrderListEntity.DataBean dataBean, int TYPE) {
        try {
            JSONObject jsonObject = new JSONObject();
            // TYPE 1 sets the DDH flag and any other value sets FDX. QB then chooses the install
            // or repair log table and its matching flag field.
            if (TYPE == 1) {
                jsonObject.put("DDH", 1);
            } else {
                jsonObject.put("FDX", 1);
            }
            String string;
            if (dataBean.getQB() == 1) {
                jsonObject.put("AZDDWYM", 1);
                string = "d_azddczrz";
            } else {
                jsonObject.put("WXDDWYM", 1);
                string = "d_wxddczrz";
            }
            jsonObject.put("DDSIGN", dataBean.getDDSIGN());
            jsonObject.put("AID", dataBean.getID());
            jsonObject.put("PPSID", dataBean.getPPSID());
            jsonObject.put("FWSID", CommUtils.getUser().getGSID());
            jsonObject.put("KHNAME", dataBean.getKHNAME());
            jsonObject.put("KHPHONE", dataBean.getKHPHONE());
            jsonObject.put("SFID", CommUtils.getUser().getID());
            jsonObject.put("XGRID", CommUtils.getUser().getID());
            jsonObject.put("CZRZQB", 2);
            // This timestamp is formatted with stampToDate, while the update requests above use
            // getTime.
            jsonObject.put("XGTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            // Tag 102 falls to reYYSJxx's default branch, so no toast is shown for the log write.
            mPresenter.loadYYSJ("1", string, "1", jsonObject.toString(), 102);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //启动高德地图导航，没有则用百度地图
    public void startLocalMap(TeacherReceiveOrderEntity item) {
        OrderListEntity.DataBean order = item.getOrderListEntityList();
        try {
            // Checks the AMap package first and Baidu Maps second. The coordinates and address are
            // placed in the URI as they are, without encoding.
            if (CommUtils.isAvilible(App.getInstance().getApplicationContext(), "com.autonavi.minimap")) {
                startActivity(Intent.getIntent("androidamap://route?sourceApplication=softname&sname=我的位置&dlat="
                        + order.getLATITUDE()
                        + "&dlon=" + order.getLONGITUDE() + "&dname=" + order.getADDRESS() + "&dev=0&m=0&t=1"));
            } else if (CommUtils.isAvilible(App.getInstance().getApplicationContext(), "com.baidu.BaiduMap")) {
                // Baidu gets only the address as its destination; the coordinates are not passed.
                startActivity(Intent.getIntent("intent://map/direction?" +
                        "origin=我的位置" +
                        "&destination=" + order.getADDRESS() +
                        "&mode=driving" +
                        "&src=yourCompanyName|yourAppName" +
                        "#Intent;" +
                        "scheme=bdapp;" +
                        "package=com.baidu.BaiduMap;end"));
            } else {
                // Reached when neither package is installed. A malformed URI throws
                // URISyntaxException, which is printed below.
                ToastUtils.show("您尚未安装高德地图或百度地图或者地图版本过低");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reSendSMD(JsonObject data) {
        // Only a successful SMS reply gives feedback; a failed one is silent.
        if (!data.toString().contains("fail")) {
            ToastUtils.show("已短信通知客户");
        }
    }

    @Override
    public void rebackSms(JsonObject jsonObject) {
        // 本页不发起该请求
    }

    @Override
    public void checkOrder(JsonObject checkOrder, int type) {
        // 本页不发起该请求
    }

    @Override
    public void checkOrder(JsonObject checkOrder) {
        // 本页不发起该请求
    }

    @Override
    public void sendVerifyCode(JsonObject jsonObject) {
        // 本页不发起该请求
    }

    @Override
    public void updateOrderStatus(JsonObject jsonObject) {
        // 本页不发起该请求
    }

    /**
     * 由 TeacherReceiveOrderActivity 转来的结果：签到核销、信息补录、测量数据、订单详情、修改订单信息返回后刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code and result code, including a cancelled screen, resets to page one and
        // reloads the list.
        super.onActivityResult(requestCode, resultCode, data);
        mPage = 1;
        getData();
    }
}
