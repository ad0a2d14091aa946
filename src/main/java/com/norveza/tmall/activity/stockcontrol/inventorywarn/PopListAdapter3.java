/*
 * Same single-highlight dropdown as PopListAdapter, but over StatusCommonEntity.DataBean rows from
 * a query, showing each row's MC text. setCheckItem moves the highlight and redraws every row.
 */
package com.norveza.tmall.activity.stockcontrol.inventorywarn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.util.CommUtils;

/**
 * 下拉筛选(库 / 区域)的列表，数据来自查询，选中项标蓝
 */
public class PopListAdapter3 extends BaseQuickAdapter<StatusCommonEntity.DataBean, BaseViewHolder> {

    /**
     * Starts at -1, which no layout position can equal, so no row is highlighted until
     * setCheckItem is called.
     */
    private int checkItemPosition = -1;//选中项

    public PopListAdapter3() {
        super(R.layout.item_pop_content);
    }

    /**
     * 设置选中项
     */
    public void setCheckItem(int position) {
        this.checkItemPosition = position;
        // The whole list is redrawn because the previously highlighted row also has to lose its
        // color.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, StatusCommonEntity.DataBean item) {
        helper.setText(R.id.tv_content, item.getMC());
        // Selected rows use the highlight color and all others the gray one, decided fresh on each
        // bind.
        helper.setTextColor(R.id.tv_content, CommUtils.getColor(helper.getLayoutPosition() == checkItemPosition ? R.color.ff3089dd : R.color.ff7a7e7f));
    }
}
