/*
 * Shows the selected goods as rows of name, quantity, unit price and line total, each with a
 * delete button that asks the owning activity to remove that row.
 */
package com.norveza.tmall.activity.stockcontrol.newpurorder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.SelelectedGoodsEntity;

public class PurOrderAdapter extends BaseQuickAdapter<SelelectedGoodsEntity, BaseViewHolder> {

    private NewPurchaseOrderActivity newPurchaseOrderActivity;

    public PurOrderAdapter(NewPurchaseOrderActivity newPurchaseOrderActivity) {
        super(R.layout.item_purchase_list);
        this.newPurchaseOrderActivity = newPurchaseOrderActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelelectedGoodsEntity item) {
        helper.setText(R.id.title,item.getMC());
        helper.setText(R.id.num,item.getNum()+"");
        helper.setText(R.id.price,item.getPrice()+"");
        // Line total is num times price, the same product creatJsonOB uploads as ZJ.
        helper.setText(R.id.all_price,(item.getNum()*item.getPrice())+"");

        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the button is clicked, not when the row is bound.
                newPurchaseOrderActivity.deleteItem(helper.getPosition());
            }
        });

    }
}
