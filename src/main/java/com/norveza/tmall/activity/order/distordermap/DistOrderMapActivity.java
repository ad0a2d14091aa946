/*
 * Loads one unpaged list of orders for the signed-in user and shows each order as a row with
 * customer, address and coordinates. initData picks the title and the order query from the user
 * type. It then wires DistOrderMapAdapter to the RecyclerView and asks DistOrderMapPresenter for
 * the list. The presenter's reply comes back through backData, which fills the adapter.
 */
package com.norveza.tmall.activity.order.distordermap;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveSwitchUtils;
import com.norveza.tmall.application.Constants;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;

import java.util.ArrayList;

/**
 * 派单地图(区域负责人：待指派的订单)和个人地图(师傅：待上门的订单)。
 * 地图渲染在这里没有，订单点以列表显示：客户、地址和经纬度。
 */
public class DistOrderMapActivity extends BaseActivity<DistOrderMapPresenter> implements DistOrderMapControl.View {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DistOrderMapAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_dist_order_map;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        String orderType;
        // User type "3" gets the 派单地图 title and the ORDER_PAIDANDITU_THREE query; any other type,
        // including a null one, gets 个人地图 and ORDER_WAIT_UPDOOR.
        if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            tvTitle.setText("派单地图");
            orderType = Constants.ORDER_PAIDANDITU_THREE;
        } else {
            tvTitle.setText("个人地图");
            orderType = Constants.ORDER_WAIT_UPDOOR;
        }
        mAdapter = new DistOrderMapAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        // The empty layout is registered before the request, so an empty or failed reply shows it
        // instead of a blank list.
        mAdapter.setEmptyView(R.layout.empty);
        try {
            // getTCs with 1 yields the table, action and query strings passed to the presenter.
            // Any exception there, or from indexing the array, is printed and no request is sent,
            // so the empty view stays.
            String[] tCs = TeacherReceiveSwitchUtils.getTCs(1, orderType);
            mPresenter.getOrderList(tCs[0], tCs[1], tCs[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void backData(JsonObject data) {
        // Any occurrence of "fail" in the serialized reply counts as failure and clears the rows.
        // Otherwise the reply is parsed as OrderListEntity and its data list replaces the rows.
        if (data.toString().contains("fail")) {
            mAdapter.setNewData(new ArrayList<>());
        } else {
            mAdapter.setNewData(GsonUtil.getInstance().fromJson(data, OrderListEntity.class).getData());
        }
    }

    @OnClick(R.id.rl_title_back)
    public void onClick(View view) {
        if (view.getId() == R.id.rl_title_back) {
            finish();
        }
    }
}
