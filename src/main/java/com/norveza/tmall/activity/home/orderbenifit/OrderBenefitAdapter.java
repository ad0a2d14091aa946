/*
 * Turns each d_rzb row into a list item with fixed labels and icon, the row's XGTIME and its JE
 * amount. The amount line is the label, then JE, then the currency sign. Coloring runs from index
 * 5 to length-1, so only the amount is colored.
 */
package com.norveza.tmall.activity.home.orderbenifit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.TXJLEntity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.SpannableStringUtil;

public class OrderBenefitAdapter extends BaseQuickAdapter<TXJLEntity.DataBean, BaseViewHolder> {

    public OrderBenefitAdapter() {
        super(R.layout.item_order_benefit);
    }

    @Override
    protected void convert(BaseViewHolder holder, TXJLEntity.DataBean item) {
        holder.setText(R.id.item_benefit_tvtype, String.format("%s ", "入账收益 "));
        holder.setImageResource(R.id.item_benefit_ivtype, R.mipmap.anzhuang);
        holder.setText(R.id.item_benefit_wctime, item.getXGTIME());
        holder.setText(R.id.item_shouhuo_address, String.format("%s", "订单结算收益"));
        holder.setText(R.id.order_benifit_ppsname, String.format("%s ", " "));

        // With JE 12.5 the text is 订单收益：12.5元, ten characters long. The label fills indices 0-4,
        // so 5 to 9 covers 12.5 and leaves 元 uncolored.
        String ss = "订单收益：" + item.getJE() + "元";
        holder.setText(R.id.item_benefit_money, SpannableStringUtil.setSpannableColor(ss, 5, ss.length() - 1, CommUtils.getColor(R.color.ff3089dd)));

    }
}
