/*
 * Shows selected goods as rows with check boxes, and removes a row from the adapter as soon as its
 * box is ticked. convert fills each row's texts and clears its box. onCheckedChanged scans every
 * adapter position for a checked box, removes that item, and calls goneAnimat on the owning
 * CheckListActivity once no data is left.
 */
package com.norveza.tmall.activity.stockcontrol.checklist;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.SelelectedGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class CheckSelectListAdapter extends BaseQuickAdapter<SelelectedGoodsEntity, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Provides the recyclerview that onCheckedChanged searches, and receives the goneAnimat call.
     */
    private CheckListActivity checkListActivity;
    private List<SelelectedGoodsEntity> list;

    public CheckSelectListAdapter(CheckListActivity checkListActivity) {
        super(R.layout.item_return_goods);
        this.checkListActivity = checkListActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelelectedGoodsEntity item) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.item_pd_cb);
        // The listener is attached before the reset below, so rebinding a recycled box that is
        // still checked calls onCheckedChanged.
        checkBox.setOnCheckedChangeListener(this);
        checkBox.setChecked(false);
        helper.setText(R.id.item_serg_title, item.getMC());
        helper.setText(R.id.item_serg_order_model, String.format("型号:%s", item.getXH()));
        // The upper-case %S conversion upper-cases the value, so an SPHH of "ab12" is shown as
        // "AB12".
        helper.setText(R.id.item_serg_order_num, String.format("货号：%S", item.getSPHH()));
        helper.setText(R.id.item_serg_count, String.format("数量：%s", item.getNum()));
        helper.setText(R.id.item_serg_order_xinjiu, String.format("新旧：%s", item.getXJ()));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            // getViewByPosition yields null for positions whose rows are not laid out at the
            // moment, and the null check skips those positions.
            CheckBox checkBox = (CheckBox) getViewByPosition(checkListActivity.recyclerview, i, buttonView.getId());
            if (checkBox != null && checkBox.isChecked()) {
                remove(i);
            }
        }
        // Runs whenever the adapter is empty after the scan, including when it was already empty
        // before it.
        if (getData().size() == 0) {
            checkListActivity.goneAnimat();
        }
    }
}
