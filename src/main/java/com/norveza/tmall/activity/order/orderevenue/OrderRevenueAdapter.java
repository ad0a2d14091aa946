/*
 * Fills one row of the item_order_revenue layout for each TXJLEntity.DataBean, showing the order
 * kind with the customer's name and phone, the completion time, the WPFY and SFZJ values as given,
 * and the NUM count.
 */
package com.norveza.tmall.activity.order.orderevenue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.TXJLEntity;
import com.norveza.tmall.util.CommUtils;

public class OrderRevenueAdapter extends BaseQuickAdapter<TXJLEntity.DataBean,BaseViewHolder>{

    public OrderRevenueAdapter() {
        super(R.layout.item_order_revenue);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TXJLEntity.DataBean item) {
        // A QB of 1 labels the row as installation (安装); any other value, including 0, labels it
        // as repair (维修).
        helper.setText(R.id.item_benefit_tvtype,String.format(" %s 姓名:%s  电话:%s "
                ,item.getQB()==1?"安装":"维修",item.getKHNAME(), CommUtils.getUnPhone(item.getKHPHONE())));
        helper.setText(R.id.item_benefit_wctime,String.format("完成时间:%s",item.getWCTIME()));
        helper.setText(R.id.item_wpfy,item.getWPFY());
        helper.setText(R.id.item_sfzj,item.getSFZJ());
        helper.setText(R.id.item_num,String.format("%s把",item.getNUM()));
    }
}
