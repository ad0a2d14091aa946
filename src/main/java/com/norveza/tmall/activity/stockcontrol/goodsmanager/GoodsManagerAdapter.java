/*
 * Fills an item_goods_manger row for each goods-management DataBean with its name, item number,
 * price and model text. BaseQuickAdapter inflates the layout and calls convert once for each bound
 * position.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.GoodsManageListEntity;

/**
 * Describe: 货品管理列表
 */
public class GoodsManagerAdapter extends BaseQuickAdapter<GoodsManageListEntity.DataBean, BaseViewHolder> {

    /**
     * The layout id given to super is inflated for every row.
     */
    public GoodsManagerAdapter() {
        super(R.layout.item_goods_manger);
    }

    /**
     * String.format with %s prints "null" when a getter returns null, so empty fields show that
     * word in the row.
     */
    @Override
    protected void convert(BaseViewHolder holder, GoodsManageListEntity.DataBean data) {

        //全称
        holder.setText(R.id.item_goos_manager_name, String.format("%s", data.getMC()));
        //货号
        holder.setText(R.id.item_goos_manager_numb, String.format("货号：%s", data.getSPHH()));
        //价钱
        holder.setText(R.id.item_goos_manager_price, String.format("销售价：￥%s", data.getLXID()));
        //型号规格
        holder.setText(R.id.item_goos_manager_mode, String.format("型号规格：%s", data.getXHGG()));

        // Logs the adapter's current item count at error level each time a row is bound.
        Log.e(TAG, "convert: "+ getItemCount() );


    }
}
