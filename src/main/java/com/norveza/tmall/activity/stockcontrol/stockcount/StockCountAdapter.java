/*
 * Binds stock-count rows in one of two ways, chosen by the extra passed to the constructor. With
 * "GOODS_CONTROL_FOUR", a row shows a location name, total quantity and total price. Otherwise it
 * shows a product with its spec, item number and new/old stock counts. Every row makes
 * item_see_detial clickable.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.StockCountEntity;

/**
 * 库存盘点列表：区域库存(GOODS_CONTROL_FOUR)按库显示总数量与总价，其余按商品显示新旧库存
 */
public class StockCountAdapter extends BaseQuickAdapter<StockCountEntity.DataBean, BaseViewHolder> {

    /**
     * The mode key set once in the constructor. Only the exact value "GOODS_CONTROL_FOUR" picks
     * the per-location layout, and null or any other value picks the per-product one.
     */
    private String extra;

    public StockCountAdapter(String extra) {
        super(R.layout.item_stock_count);
        this.extra = extra;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockCountEntity.DataBean item) {
        if ("GOODS_CONTROL_FOUR".equals(extra)) {
            helper.setText(R.id.item_sc_title, item.getKUMC());
            helper.setText(R.id.item_sc_content1, String.format("总数量：%s", item.getZNUM()));
            // %.2f needs ZPRICE to be a floating-point value and rounds to two places. Example:
            // 12.5 prints 总价：12.50.
            helper.setText(R.id.item_sc_content2, String.format("总价：%.2f", item.getZPRICE()));
        } else {
            helper.setText(R.id.item_sc_title, item.getMC());
            helper.setText(R.id.item_sc_content1, String.format("型号规格：%s  商品货号：%s", item.getXHGG(), item.getSPHH()));
            helper.setText(R.id.item_sc_content2, String.format("新：%s  旧：%s", item.getKNNUM(), item.getJKNNUM()));
        }
        // Makes the detail link fire the adapter's child-click listener, in both layouts.
        helper.addOnClickListener(R.id.item_see_detial);
    }
}
