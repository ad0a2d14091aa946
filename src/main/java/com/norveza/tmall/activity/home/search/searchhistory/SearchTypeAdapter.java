/*
 * Renders the search results page as a multi-type list whose ONE row holds a heading, a nested
 * RecyclerView of matching orders and an expand/collapse arrow. Binding that row builds a new
 * SearchReceiveOrderAdapter and fills it with the row's orders. It also stores the inner adapter,
 * the arrow view and the order list in fields, and setShowOrderList and setCloseOrderList work on
 * those fields. The arrow's clicks go to whatever item-child-click listener is set on this
 * adapter. Tapping an order opens the reconsideration screen or the order detail screen, chosen
 * from the search activity's intent.
 */
package com.norveza.tmall.activity.home.search.searchhistory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.home.search.SearchActivity;
import com.norveza.tmall.activity.home.search.SearchReceiveOrderAdapter;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialActivity;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.OrderTPAdapter;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderEntity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTypeAdapter extends BaseMultiItemQuickAdapter<SearchDataTypeEntity, BaseViewHolder> {
    /**
     * Replaced each time a ONE row is bound and null before that, so setShowOrderList,
     * setCloseOrderList and getmAdapter depend on a prior bind.
     */
    private SearchReceiveOrderAdapter mAdapter;
    private ImageView orderImag;
    /**
     * Mirrors the arrow: false goes with the down arrow xia_rec, true with the up arrow shang_rec.
     */
    private boolean ordListShow = false;
    private ArrayList<TeacherReceiveOrderEntity> teacherReceiveOrderEntityArrayList;
    private SearchActivity searchActivity;

    /**
     * Shared by every inner adapter created in setItemONE; it reads the tapped entity from
     * whichever adapter fired, so it works for any bound row.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            TeacherReceiveOrderEntity teacherReceiveOrderEntity = (TeacherReceiveOrderEntity) adapter.getData().get(position);
            OrderListEntity.DataBean mDataBean = teacherReceiveOrderEntity.getOrderListEntityList();
            // The destination comes from the order_type extra: "复议单" sends the bean in a Bundle
            // with type reconsid_sheet_TWO to ReconsiderationSheetActivity, and any other value, a
            // missing extra included, opens OrderDetialActivity.
            if (TextUtils.equals("复议单",
                    searchActivity.getIntent().getStringExtra("order_type"))) {
                Bundle bundle = new Bundle();
                bundle.putString("type","reconsid_sheet_TWO");
                bundle.putSerializable("bean", mDataBean);
                ActivityUtils.switchTo(searchActivity, ReconsiderationSheetActivity.class, bundle);
            } else {
                LogUtils.d("" + mDataBean.getDDSIGN());
                Intent intent = new Intent(searchActivity,
                        OrderDetialActivity.class);
                intent.putExtra("seralia", mDataBean);
                searchActivity.startActivity(intent);
            }
        }
    };


    public SearchTypeAdapter(List<SearchDataTypeEntity> data, SearchActivity searchActivity) {
        super(data);
        this.searchActivity = searchActivity;
        // Only ONE is mapped to a layout, item_ordertype_four, matching the single case handled in
        // convert.
        addItemType(SearchDataTypeEntity.ONE, R.layout.item_ordertype_four);
    }

    @Override
    protected void convert(final BaseViewHolder holder, SearchDataTypeEntity item) {
        // The view type comes from the entity's getItemType; any type other than ONE falls through
        // and binds nothing.
        switch (holder.getItemViewType()) {
            case SearchDataTypeEntity.ONE:
                setItemONE(holder, item);
                break;

        }
    }

    /**
     * Overwritten on each bind of a ONE row, like mAdapter and orderImag, so they always refer to
     * the most recently bound row.
     */
    private RecyclerView recyclerView;
    private OrderTPAdapter orderTPAdapter;

    private void setItemONE(BaseViewHolder holder, SearchDataTypeEntity item) {
        holder.setText(R.id.item_tv, "订单列表");
        recyclerView = holder.getView(R.id.recyclerview);
        ArrayList<TeacherReceiveOrderEntity> orderList = new ArrayList<>();
        // The inner adapter starts on an empty list and receives the search_content extra from the
        // activity's intent; the row's orders arrive through setNewData below.
        mAdapter = new SearchReceiveOrderAdapter(orderList, searchActivity.getIntent().getStringExtra("search_content"), searchActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        teacherReceiveOrderEntityArrayList = item.getTeacherReceiveOrderEntityArrayList();
        // The order list is kept in a field so setShowOrderList can restore it after
        // setCloseOrderList has emptied the inner adapter.
        mAdapter.setNewData(teacherReceiveOrderEntityArrayList);
        ordListShow = false;

        holder.setImageResource(R.id.item_edit, R.drawable.xia_rec);
        orderImag = holder.getView(R.id.item_edit);
        holder.setVisible(R.id.item_edit, true);
        // Registers the arrow so its taps are reported through this adapter's item-child-click
        // listener.
        holder.addOnClickListener(R.id.item_edit);
    }

    /**
     * Needs a ONE row to have been bound first, because mAdapter, orderImag and the stored list
     * are all set in setItemONE.
     */
    public void setShowOrderList() {
        mAdapter.setNewData(teacherReceiveOrderEntityArrayList);
        ordListShow = true;
        orderImag.setImageResource(R.drawable.shang_rec);
    }

    /**
     * Collapses by handing the inner adapter a new empty list, which leaves
     * teacherReceiveOrderEntityArrayList intact for the next expand.
     */
    public void setCloseOrderList() {
        ArrayList<TeacherReceiveOrderEntity> order = new ArrayList<>();
        mAdapter.setNewData(order);
        ordListShow = false;
        orderImag.setImageResource(R.drawable.xia_rec);
    }

    public SearchReceiveOrderAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * A replacement set here lasts only until the next bind of a ONE row, which creates a new
     * inner adapter.
     */
    public void setmAdapter(SearchReceiveOrderAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public boolean isOrdListShow() {
        return ordListShow;
    }
}
