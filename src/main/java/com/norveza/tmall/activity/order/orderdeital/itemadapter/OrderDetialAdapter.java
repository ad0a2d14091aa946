/*
 * Shows each string in the list as the text of one TextView, using the item_order_detial row
 * layout, in list order with no other formatting.
 */
package com.norveza.tmall.activity.order.orderdeital.itemadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;

public class OrderDetialAdapter extends BaseQuickAdapter<String ,BaseViewHolder> {
    public OrderDetialAdapter() {
        super(R.layout.item_order_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_order_detial, item);
    }
}
