/*
 * Screen that lists orders in pages of ten inside a pull-to-refresh scroll view and lets the user
 * tick every row at once. initData wires the title, the select-all listener, pull-to-refresh and
 * the RecyclerView, whose setup sends the first getData; pull-to-refresh resets mPage to 1 and
 * load-more raises it before calling getData again. getData builds a LIMIT clause from mPage, and
 * rebackData replaces the rows on page 1 or appends them otherwise. Because both sides read mPage,
 * it must still hold the requested page when the reply arrives.
 */
package com.norveza.tmall.activity.order.onekeylist;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.City;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveSwitchUtils;
import com.norveza.tmall.activity.servicemanager.servicebusiness.AddressSelectEntity;
import com.norveza.tmall.activity.servicemanager.servicebusiness.MultipleAddressAdapter;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.norveza.tmall.widget.MyNestedScrollView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sunfusheng.marqueeview.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class OneKeyListActivity extends BaseActivity<OneKeyListPresenter> implements OneKeyListControl.View, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.one_key_list_recyclerview)
    RecyclerView oneKeyListRecyclerview;
    @BindView(R.id.sv_home)
    MyNestedScrollView svHome;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    @BindView(R.id.select_all)
    CheckBox selectAll;
    @BindView(R.id.item_order_status)
    TextView itemOrderStatus;
    @BindView(R.id.select_some)
    TextView selectSome;
    @BindView(R.id.dispatch_order)
    TextView dispatchOrder;
    private ArrayList<String> marqList = new ArrayList<>();
    private OneKeyListAdapter mAdapter;
    /**
     * 1-based page number; page n starts at row offset (n - 1) * 10, so page 3 starts at offset
     * 20.
     */
    private int mPage = 1;
    /**
     * Last parsed reply; null until the first accepted page arrives, which onCheckedChanged uses
     * as its check that rows exist.
     */
    private OrderListEntity orderListEntity;

    @Override
    public int getLayout() {
        return R.layout.activity_one_key_list;
    }

    @Override
    public void initData() {
        setTitle();
        selectAll.setOnCheckedChangeListener(this);
        intPtr();
        initRecycleview();
        for (int i = 0; i < 3; i++) {
            marqList.add("通知：有关维修的事宜做如下的几点通知" + i);
        }
        marqueeView.startWithList(marqList);
    }

    private void setTitle() {
        tvTitle.setText(R.string.onekeylist);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.rl_title_back, R.id.select_some, R.id.dispatch_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.select_some:
                popDialogPlus();
                break;
            case R.id.dispatch_order:
                break;
        }
    }

    /**
     * Starts an automatic refresh, then installs the handler; the pull check is made on svHome
     * rather than the content view passed in, so a pull starts only when that scroll view cannot
     * scroll further up.
     */
    private void intPtr() {
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, svHome, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Back to page 1 so rebackData replaces the list instead of appending to it.
                mPage = 1;
                getData();
            }
        });
        // Passing false keeps pull-to-refresh active during horizontal drags.
        ptrSvHomeFrame.disableWhenHorizontalMove(false);
    }

    /**
     * Opens a cancelable bottom DialogPlus built from R.layout.content and fills its RecyclerView
     * with three address rows through MultipleAddressAdapter.
     */
    private void popDialogPlus() {
        View hd = LayoutInflater
                .from(this)
                .inflate(R.layout.content, null, false);
        DialogPlus dialog = DialogPlus.newDialog(this)

                .setContentHolder(new ViewHolder(hd))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(false)
                .create();
        RecyclerView recyclerView = (RecyclerView) dialog.getHolderView().findViewById(R.id.recyclerview);
        ArrayList list = new ArrayList();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));


        MultipleAddressAdapter multipleAddressAdapter = new MultipleAddressAdapter(this, list);
        // item types: province, city, county
        list.add(new AddressSelectEntity(4097, getPriocinceName()));
        list.add(new AddressSelectEntity(4098, getCityName()));
        list.add(new AddressSelectEntity(4099));
        recyclerView.setAdapter(multipleAddressAdapter);

        dialog.show();

    }


    private void initRecycleview() {
        mAdapter = new OneKeyListAdapter();
        oneKeyListRecyclerview.setLayoutManager(new FullyLinearLayoutManager(mActivity));
        oneKeyListRecyclerview.setAdapter(mAdapter);
        oneKeyListRecyclerview.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener1);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, oneKeyListRecyclerview);
        mAdapter.disableLoadMoreIfNotFullPage();
        getData();

    }

    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        }
    };

    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // A short page marks the end: with mPage 2 and 17 rows loaded, 17 % 20 = 17 so loading
            // stops; with 20 rows, 20 % 20 = 0 and page 3 is fetched; with mPage 3 and still 20
            // rows, 20 % 30 = 20 stops it. With 0 rows, 0 % 10 = 0, so page 2 is still requested.
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd(); //分页之后的最后一页数据达不到10条
            } else {
                // Raised before the request so both getData's offset and rebackData's append
                // branch see the new page.
                mPage++;
                getData();
            }
        }
    };

    // 一键清单：本商户还未分配的订单（与"未分配单"同一查询），每页 10 条
    private void getData() {
        try {
            // getTCs returns the query pieces; index 2 is the text the LIMIT is appended to, so
            // the array needs at least three entries, otherwise the resulting exception ends in
            // the catch below.
            String[] tCs = TeacherReceiveSwitchUtils.getTCs(1, "order_wait_check1");
            // With a page size of 10, mPage 3 gives the suffix LIMIT 20,10, which is rows 21 to
            // 30.
            mPresenter.getOKListData(tCs[0], tCs[1], tCs[2] + " LIMIT " + (mPage - 1) * 10 + ",10");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rebackData(JsonObject object) {
        // A reply whose JSON text contains fail anywhere, in a key or a value, is ignored and the
        // adapter is left untouched.
        if (!object.toString().contains("fail")) {
            orderListEntity = GsonUtil.getInstance().fromJson(object, OrderListEntity.class);
            if (mPage == 1) {
                mAdapter.setNewData(orderListEntity.getData());
            } else {
                mAdapter.addData(orderListEntity.getData());
                // Only appended pages end the load-more state here.
                mAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void closeWaiteDialog() {
        // Also stops the pull-to-refresh animation; ptrSvHomeFrame is null-checked because unbind
        // in the generated binding clears it.
        super.closeWaiteDialog();
        if (ptrSvHomeFrame != null) {
            ptrSvHomeFrame.refreshComplete();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.select_all:
                if (isChecked) {
                    mAdapter.setSelectAll(true);
                } else {
                    mAdapter.setSelectAll(false);
                }
                // Redraws all loaded rows with the new selection; before the first load
                // there is nothing to redraw.
                if (orderListEntity != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    public List<City> getPriocinceName() {
        List<City> priocinceName = new ArrayList<>();
        return priocinceName;
    }

    public List<City> getCityName() {
        List<City> cityName = new ArrayList<>();
        return cityName;
    }
}
