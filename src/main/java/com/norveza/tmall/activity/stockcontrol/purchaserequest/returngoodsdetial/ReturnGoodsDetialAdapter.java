/*
 * Turns each return detail line into one item_return_goods_detial row. The row shows the name,
 * item number with spec, unit price, quantity, new/old label and remark as prefixed text.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CGPCDetialEntity;

/**
 * 退货明细行
 */
public class ReturnGoodsDetialAdapter extends BaseQuickAdapter<CGPCDetialEntity.DataBean, BaseViewHolder> {

    public ReturnGoodsDetialAdapter() {
        super(R.layout.item_return_goods_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, CGPCDetialEntity.DataBean item) {
        helper.setText(R.id.item_rgd_title, item.getMC());
        helper.setText(R.id.item_rgd_model, String.format("商品货号：%s  规格：%s", item.getSPHH(), item.getXHGG()));
        helper.setText(R.id.item_rgd_price, String.format("单价：%s", item.getDJ()));
        helper.setText(R.id.item_rgd_count, String.format("数量：%s", item.getNUM()));
        // XJ is compared as a number here. 2 shows 旧 and every other value shows 新.
        helper.setText(R.id.item_rgd_xj, String.format("新旧：%s", item.getXJ() == 2 ? "旧" : "新"));
        // A null remark prints as an empty string, so the row never shows "备注：null".
        helper.setText(R.id.item_rgd_bz, String.format("备注：%s", item.getBZ() == null ? "" : item.getBZ()));
    }
}
