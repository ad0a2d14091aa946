/*
 * Binds one stock record per row into item_stock_count_detial. Each row shows the name, item
 * number, unit, specification, and the new and old stock counts of a KUSPEntity.DataBean, each
 * value after its fixed label.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.KUSPEntity;

public class CompanyAllstockAdapter extends BaseQuickAdapter<KUSPEntity.DataBean, BaseViewHolder> {
    public CompanyAllstockAdapter() {
        super(R.layout.item_stock_count_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, KUSPEntity.DataBean item) {
        helper.setText(R.id.item_serg_title, item.getMC());
        helper.setText(R.id.item_serg_order_num, String.format("货号：%s", item.getSPHH()));
        helper.setText(R.id.item_serg_order_price, String.format("单位：%s", item.getSPDW()));
        helper.setText(R.id.item_serg_order_model, String.format("规格：%s", item.getXHGG()));
        // KNNUM and JKNNUM are the two counts that the activity's GOODS_CONTROL_TWO and
        // GOODS_CONTROL_THREE queries select from d_kcsz next to the product columns.
        helper.setText(R.id.item_serg_item_num, String.format("新库存：%s", item.getKNNUM()));
        helper.setText(R.id.item_serg_item_jnum, String.format("旧库存：%s", item.getJKNNUM()));
        // Logs the adapter's item count at error level on every bind, so one line is written for
        // each row shown or scrolled into view.
        Log.e(TAG, "convert: " + getItemCount());
    }
}
