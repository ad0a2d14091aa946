/*
 * Adapter for a dropdown filter list that shows each SelectBean title and colors exactly one row
 * as selected. The caller moves the highlight with setCheckItem, which redraws the whole list so
 * both the old and new rows are rebound.
 */
package com.norveza.tmall.activity.stockcontrol.inventorywarn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.SelectBean;
import com.norveza.tmall.util.CommUtils;

/**
 * 下拉筛选(排序 / 数量条件)的列表，选中项标蓝
 */
public class PopListAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before the user has picked anything.
     */
    private int checkItemPosition = 0;//选中项

    public PopListAdapter() {
        super(R.layout.item_pop_content);
    }

    /**
     * 设置选中项
     */
    public void setCheckItem(int position) {
        // Any int is accepted; a position that matches no row leaves every row in the normal
        // color.
        this.checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        // The row's layout position is compared with the checked index on every bind, so recycled
        // rows get the right color after notifyDataSetChanged.
        helper.setTextColor(R.id.tv_content, CommUtils.getColor(helper.getLayoutPosition() == checkItemPosition ? R.color.ff3089dd : R.color.ff7a7e7f));
    }
}
