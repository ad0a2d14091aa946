/*
 * Shows a list of time ranges, each with a checkbox, and keeps at most one row selected. convert
 * draws each row from the item's selected flag, and setSelect moves that flag and redraws only the
 * rows that changed.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;

import java.util.List;

public class DialogDatePicAdapter extends BaseQuickAdapter<DialogDatePicEntity.DataBean, BaseViewHolder> {
    /**
     * Index of the selected row; -1 means none yet, and no method here resets it to -1.
     */
    private int currentSelect = -1;

    public DialogDatePicAdapter(int layoutResId, @Nullable List<DialogDatePicEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogDatePicEntity.DataBean item) {
        helper.setChecked(R.id.dialog_cb, item.isSELCTED());
        helper.setText(R.id.dialog_text, String.format("%s-%s", item.getBEFORE_TIME(), item.getAFTER_TIME()));

    }

    /**
     * Selecting the current row again does nothing, so a row can't be unchecked. For example, if
     * row 2 is selected, setSelect(5) clears row 2, checks row 5, redraws both and stores 5. The
     * position must be a valid index, or get throws before any flag changes.
     */
    public void setSelect(int position) {
        DialogDatePicEntity.DataBean item = getData().get(position);
        if (currentSelect == -1) {
            currentSelect = position;
            getData().get(currentSelect).setSELCTED(true);
            notifyItemChanged(position);
        } else {
            if (currentSelect != position) {
                getData().get(currentSelect).setSELCTED(false);
                item.setSELCTED(true);
                notifyItemChanged(currentSelect);
                notifyItemChanged(position);
                currentSelect = position;
            }
        }
    }

    public int getCurrentSelect() {
        return currentSelect;
    }
}
