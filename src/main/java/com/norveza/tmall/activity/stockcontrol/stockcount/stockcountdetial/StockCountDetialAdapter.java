/*
 * Binds each stock entry to one row of the stock check list, showing name, warehouse, model and
 * item number, and the new and old counts. The check button's click is registered with the
 * adapter, so the host receives it through the adapter's child-click callback rather than as a row
 * click.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.IWEntity;

/**
 * 盘点明细：每个库里每种商品一行，点"盘点"录入实际的新旧数量
 */
public class StockCountDetialAdapter extends BaseQuickAdapter<IWEntity.DataBean, BaseViewHolder> {

    public StockCountDetialAdapter() {
        super(R.layout.item_stock_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, IWEntity.DataBean item) {
        helper.setText(R.id.item_scd_title, item.getMC());
        helper.setText(R.id.item_scd_ku, String.format("所在库：%s", item.getKUMC()));
        helper.setText(R.id.item_scd_model, String.format("型号规格：%s  商品货号：%s", item.getXHGG(), item.getSPHH()));
        // Each value goes through %s, so a null count is shown as the text null.
        helper.setText(R.id.item_scd_count, String.format("新：%s  旧：%s", item.getKNNUM(), item.getJKNNUM()));
        helper.addOnClickListener(R.id.item_scd_check);
    }
}
