/*
 * Shows home-search results and lets the user book, rebook or confirm a visit for a listed order.
 * Results arrive as MessageEvent posts on the default EventBus and refill orderList, which the
 * adapter shares by reference. Booking runs as a chain: choise or doorMakeSure records mPosition
 * and mDataBean, and a dialog then leads to submitTime. submitTime builds jsonObject (plus
 * randomString for users whose YHLX is not "2"), and updateOrder sends it through the presenter.
 * reYYSJxx then patches the row from that same jsonObject and may send the code by SMS, so it
 * relies on those fields still holding the values of the request it answers.
 */
package com.norveza.tmall.activity.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.MessageEvent;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.home.search.searchhistory.SearchDataTypeEntity;
import com.norveza.tmall.activity.home.search.searchhistory.SearchTypeAdapter;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.activity.order.localinfo.LocaltionInfoActivity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页搜索结果：HomeFragment 发起查询后打开本页，结果通过 EventBus 的 MessageEvent 送到这里
 * （type 1 为结果列表，-1 为查询失败）。列表里的预约、改约、签到等操作在这里处理。
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchControl.View, DatePickerDialog.OnDateSetListener {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;

    /**
     * 可选的预约时刻，与订单列表页的四个时段一致
     */
    private static final String[] TIMES = new String[]{"9:00:00", "12:00:00", "15:00:00", "18:00:00"};

    /**
     * Holds a single section built around orderList; its child clicks toggle the order list
     * between shown and closed.
     */
    private SearchTypeAdapter mAdapter;
    /**
     * This list object is handed to the adapter section, so it must be changed in place with clear
     * and addAll and never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<TeacherReceiveOrderEntity> orderList = new ArrayList<>();
    /**
     * 当前操作的订单在结果列表中的位置
     */
    private int mPosition;
    /**
     * The order picked by choise or doorMakeSure; submitTime reads its ID and updateOrder reads
     * its QB.
     */
    private OrderListEntity.DataBean mDataBean;
    /**
     * The payload built by the latest submitTime; reYYSJxx reads DDSIGN, YYTIME and SFYYTIME back
     * from it to update the row locally.
     */
    private JSONObject jsonObject;
    /**
     * The code from the latest submission by a user whose YHLX is not "2", or null otherwise; a
     * non-null value makes reYYSJxx send it by SMS.
     */
    private String randomString;

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("搜索结果");
        // This registration pairs with the unregister in onDestroy; only events posted while this
        // screen is registered reach onSearchResult.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    private void initAdapter() {
        List<SearchDataTypeEntity> list = new ArrayList<>();
        // One section of type ONE wraps orderList, so every result is shown inside that section.
        list.add(new SearchDataTypeEntity(SearchDataTypeEntity.ONE, orderList));
        mAdapter = new SearchTypeAdapter(list, this);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the item_edit child is handled, and each tap flips the order list between shown
            // and closed.
            if (view.getId() == R.id.item_edit) {
                if (mAdapter.isOrdListShow()) {
                    mAdapter.setCloseOrderList();
                } else {
                    mAdapter.setShowOrderList();
                }
            }
        });
    }

    /**
     * HomeFragment 查询完成后发送的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchResult(MessageEvent messageEvent) {
        // Clearing first means a failed search (type -1) or a null list leaves an empty list
        // rather than the previous results.
        orderList.clear();
        if (messageEvent.getType() == 1 && messageEvent.getTeacherReceiveOrderEntityArrayList() != null) {
            orderList.addAll(messageEvent.getTeacherReceiveOrderEntityArrayList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 预约时间 / 改约时间：先选日期，再选时段
     *
     * @param position 订单在结果列表中的位置
     */
    public void choise(int position) {
        // Kept for updateOrder, which passes it to the presenter so that the reply names the row
        // to patch.
        mPosition = position;
        mDataBean = orderList.get(position).getOrderListEntityList();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based and are passed on unchanged, so the dialog opens on
        // today; onDateSet adds one back.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added before padding; month index 2 becomes "03".
        String date = year + "-" + CommUtils.getDoubBit(monthOfYear + 1) + "-" + CommUtils.getDoubBit(dayOfMonth);
        // Only users whose YHLX is not "2" are kept from dates that IsYesterday flags. A date that
        // fails to parse ends the flow after printing the stack trace, with no dialog shown.
        if (!TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
            try {
                if (DateUtils.IsYesterday(date)) {
                    ToastUtils.show("预约时间不能为已过的时间");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return;
            }
        }
        // The tapped index picks from TIMES, so index 0 gives date + " 9:00:00" with an unpadded
        // hour; cancelling sends nothing.
        new AlertView("选择时段", null, "取消", null, TIMES, this, AlertView.Style.ActionSheet, (o, position) -> {
            if (position != AlertView.CANCELPOSITION) {
                submitTime(date + " " + TIMES[position]);
            }
        }).show();
    }

    /**
     * 提交预约时间：服务商写 YYTIME（待派单 12），师傅写 SFYYTIME（待签到 14）并生成核销码
     */
    private void submitTime(String time) {
        // Each call builds a fresh payload and resets randomString to null, so a submission by a
        // YHLX "2" user never sends a code left over from an earlier submission.
        jsonObject = new JSONObject();
        randomString = null;
        try {
            if (TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
                jsonObject.put("YYTIME", time);
                jsonObject.put("DDSIGN", 12);
            } else {
                jsonObject.put("SFYYTIME", time);
                jsonObject.put("DDSIGN", 14);
                // The code is put in the payload as HXM and also kept in randomString, which
                // reYYSJxx later writes into the row and sends by SMS.
                randomString = CommUtils.getRandom4num(4);
                jsonObject.put("HXM", randomString);
            }
            jsonObject.put("ID", mDataBean.getID());
            jsonObject.put("XGRID", CommUtils.getUser().getID());
            jsonObject.put("CZRZQB", 2);
            jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        updateOrder();
    }

    private void updateOrder() {
        // QB 1 selects table d_azdd and any other value selects d_wxdd; mPosition travels with the
        // request so that reYYSJxx gets it back.
        mPresenter.loadYYSJ("1", mDataBean.getQB() == 1 ? "d_azdd" : "d_wxdd", "2", jsonObject.toString(), mPosition);
    }

    /**
     * 师傅按已有的预约时间确认上门
     *
     * @param position 订单在结果列表中的位置
     */
    public void doorMakeSure(int position) {
        mPosition = position;
        mDataBean = orderList.get(position).getOrderListEntityList();
        // The order's existing YYTIME is checked instead of a picked date; a time that IsYesterday
        // flags has to be rebooked through choise first.
        try {
            //判断是否达到预约时间
            if (DateUtils.IsYesterday(mDataBean.getYYTIME())) {
                ToastUtils.show("预约时间已过，请先改约时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // The dialog has a single option at index 0, so any tap other than cancel submits the
        // existing YYTIME. submitTime still branches on the user type, not on which method called
        // it.
        new AlertView("师傅预约", "确认按预约时间 " + mDataBean.getYYTIME() + " 上门？", "取消", null, new String[]{"确定"}, this, AlertView.Style.Alert, (o, i) -> {
            if (i != AlertView.CANCELPOSITION) {
                submitTime(mDataBean.getYYTIME());
            }
        }).show();
    }

    /**
     * 上门签到 / 核销
     *
     * @param i    1 签到核销 4 核销 其余为定位详情
     * @param item 订单
     */
    public void startLocalInfo(int i, TeacherReceiveOrderEntity item) {
        OrderListEntity.DataBean order = item.getOrderListEntityList();
        Intent intent;
        // Both target screens get the same extras, with id and QB turned into strings, and both
        // are started with request code 99.
        if (i == 1 || i == 4) {
            intent = new Intent(this, CheckCancelActivity.class);
        } else {
            intent = new Intent(this, LocaltionInfoActivity.class);
        }
        intent.putExtra("id", order.getID() + "");
        intent.putExtra("PAGE_TYPE", order.getQB() + "");
        intent.putExtra("type", i + "");
        intent.putExtra("bean", order);
        startActivityForResult(intent, 99);
    }

    /**
     * 办证订单未填写测量数据时，先去填写测量数据
     *
     * @param order    订单
     * @param position 订单在结果列表中的位置
     */
    public void startWebAct(OrderListEntity.DataBean order, int position) {
        // startFinishStruct does not touch mPosition, so it is set here first.
        mPosition = position;
        startFinishStruct(order);
    }

    /**
     * 填写测量数据 / 完成安装工单
     *
     * @param order 订单
     */
    public void startFinishStruct(OrderListEntity.DataBean order) {
        Intent intent = new Intent(this, FinishConstructionOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", order);
        bundle.putString("type", "finish_one");
        intent.putExtras(bundle);
        // Started with request code 105, and "finish_one" is passed as the type.
        startActivityForResult(intent, 105);
    }

    /**
     * Rows are rebuilt from the reply unless its text contains "fail". position works as a page
     * flag: 1 replaces the list and any other value appends, so a failed reply with position 1
     * empties the list.
     */
    @Override
    public void backData(JsonObject jsonObject, int position) {
        ArrayList<TeacherReceiveOrderEntity> list = new ArrayList<>();
        if (!jsonObject.toString().contains("fail")) {
            List<OrderListEntity.DataBean> data = GsonUtil.getInstance().fromJson(jsonObject, OrderListEntity.class).getData();
            for (int i = 0; i < data.size(); i++) {
                list.add(new TeacherReceiveOrderEntity(TeacherReceiveOrderEntity.ONE, data.get(i)));
            }
        }
        if (position == 1) {
            orderList.clear();
        }
        orderList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void reYYSJxx(JsonObject data, int position) {
        // On failure, both the row and the booking fields are left as they were.
        if (data.toString().contains("fail")) {
            ToastUtils.show("预约失败，请稍后再试");
            return;
        }
        ToastUtils.show("预约成功");
        // The row at the position echoed back by the presenter is patched in place, so the list is
        // not reloaded.
        OrderListEntity.DataBean bean = orderList.get(position).getOrderListEntityList();
        try {
            bean.setDDSIGN(jsonObject.getInt("DDSIGN"));
            if (jsonObject.has("YYTIME")) {
                // The booked time is copied into both YYTIME and QTNTIME.
                bean.setYYTIME(jsonObject.getString("YYTIME"));
                bean.setQTNTIME(jsonObject.getString("YYTIME"));
            }
            if (jsonObject.has("SFYYTIME")) {
                bean.setSFYYTIME(jsonObject.getString("SFYYTIME"));
                bean.setHXM(randomString);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the inner adapter's row is refreshed, and only when that adapter exists.
        if (mAdapter.getmAdapter() != null) {
            mAdapter.getmAdapter().notifyItemChanged(position);
        }
        //师傅预约后给客户发送核销码
        if (randomString != null) {
            String phone = bean.getKHPHONE();
            // A stored number longer than 11 characters is cut to its first 11; a 13-character
            // value loses its last two.
            if (phone.length() > 11) {
                phone = phone.substring(0, 11);
            }
            // The date string from stampToDatedd is wrapped in single quotes before it is passed
            // on.
            mPresenter.sendSMS(phone, CommUtils.getUser().getID(), "'" + DateUtils.stampToDatedd(System.currentTimeMillis() + "") + "'", randomString);
        }
    }

    /**
     * The SMS reply is ignored, so the user gets no notice of whether the code was sent.
     */
    @Override
    public void reSendSMD(JsonObject jsonObject) {
    }

    // 以下请求本页不发起，回调无需处理

    @Override
    public void reSFList(JsonObject jsonObject) {
    }

    @Override
    public void appOrderTime(JsonObject jsonObject) {
    }

    @Override
    public void checkOrder(JsonObject jsonObject, int position) {
    }

    @Override
    public void checkOrder(JsonObject jsonObject) {
    }

    @Override
    public void sendVerifyCode(JsonObject jsonObject) {
    }

    @Override
    public void updateOrderStatus(JsonObject jsonObject) {
    }
}
