/*
 * Lists plain strings, writing each into tv_content of an item_pop_content row.
 */
package com.norveza.tmall.activity.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;

public class PopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int checkItemPosition = 0;//选中项

    public PopListAdapter() {
        super(R.layout.item_pop_content);
    }

    /**
     * 设置选中项
     */
    public void setCheckItem(int position) {
        this.checkItemPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
