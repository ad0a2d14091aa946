/*
 * Binds each string in the list to the item_order_detial text view of one item_order_detial row;
 * ReconsiderationSheetActivity uses it for its list of order times.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;

public class ReconsiderListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ReconsiderListAdapter() {
        super(R.layout.item_order_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_order_detial,item);
    }
}
