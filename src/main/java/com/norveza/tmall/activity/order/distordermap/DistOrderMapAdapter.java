/*
 * Renders each order of the map list with one item layout, filling three text views from the order
 * bean; the adapter keeps no state beyond its data list.
 */
package com.norveza.tmall.activity.order.distordermap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;

/**
 * 地图上的一个订单点：客户、地址和经纬度
 */
public class DistOrderMapAdapter extends BaseQuickAdapter<OrderListEntity.DataBean, BaseViewHolder> {

    public DistOrderMapAdapter() {
        super(R.layout.item_dist_order_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity.DataBean item) {
        // String.format writes a null value as the text "null", so a missing phone gives "NAME
        // null" and missing coordinates give "经度:null  纬度:null".
        helper.setText(R.id.item_order_name, String.format("%s %s", item.getKHNAME(), item.getKHPHONE()));
        helper.setText(R.id.item_order_address, item.getADDRESS());
        helper.setText(R.id.item_order_position, String.format("经度:%s  纬度:%s", item.getLONGITUDE(), item.getLATITUDE()));
    }
}
