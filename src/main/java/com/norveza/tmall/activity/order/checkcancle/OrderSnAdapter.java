/*
 * Binds order number rows: each OrderSnEntity fills a title and a content text, and a click target
 * is registered for the row's dispatch child view.
 */
package com.norveza.tmall.activity.order.checkcancle;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderSnEntity;

import java.util.List;
import java.util.Optional;

/**
 * 车厂单号
 */

public class OrderSnAdapter extends  BaseQuickAdapter<OrderSnEntity, BaseViewHolder> {

    public OrderSnAdapter(int layoutResId, @Nullable List<OrderSnEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Optional needs API level 24, which this annotation declares. A null content is shown as an
     * empty string rather than passed to setText.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, OrderSnEntity item) {
        helper.setText(R.id.tv17,item.getTitle());
        helper.setText(R.id.neworder_project_newSn, Optional.ofNullable(item.getContent()).orElse(""));
        // Clicks on this child view go to the adapter's child click listener, not the row's item
        // click listener.
        helper.addOnClickListener(R.id.item_order_dispatch2);
    }
}
