/*
 * Turns each selected return entity into one item_return_goods row. The row's checkbox is hidden,
 * and the name, model, item number, quantity and new/old label are written as prefixed text.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.SelelectedGoodsEntity;

/**
 * 退货单里已选的商品
 */
public class ReturnGoodsAdapter extends BaseQuickAdapter<SelelectedGoodsEntity, BaseViewHolder> {

    public ReturnGoodsAdapter() {
        super(R.layout.item_return_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelelectedGoodsEntity item) {
        helper.setVisible(R.id.item_pd_cb, false);
        helper.setText(R.id.item_serg_title, item.getMC());
        helper.setText(R.id.item_serg_order_model, String.format("型号:%s", item.getXH()));
        helper.setText(R.id.item_serg_order_num, String.format("货号：%s", item.getSPHH()));
        helper.setText(R.id.item_serg_count, String.format("数量：%s", item.getNum()));
        // Only the string "2" in XJ shows 旧, and every other value, including null, shows 新.
        // TextUtils.equals compares null without throwing.
        helper.setText(R.id.item_serg_order_xinjiu, String.format("新旧：%s", TextUtils.equals("2", item.getXJ()) ? "旧" : "新"));
    }
}
