/*
 * Binds purchase-detail rows to item_purchase_detial and keeps a running count and price total of
 * the checked rows. Each row shows the line's name, item number, price, spec, quantity and note.
 * Checkbox toggles and setSeleAll both change the shared num and allPrice and report the count to
 * PurchaseDetialActivity through setText. The split button hands the row and its position to the
 * activity's devideNum. The visib flag from the constructor decides whether rows can be edited,
 * checked or split.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CGPCDetialEntity;
import com.norveza.tmall.util.ToastUtils;

public class PurchaseDetialAdapter extends BaseQuickAdapter<CGPCDetialEntity.DataBean, BaseViewHolder> {

    private PurchaseDetialActivity purchaseDetialActivity;
    /**
     * Select-all flag applied to every checkbox on bind; binding sets only the checked state and
     * never moves the count.
     */
    private boolean isSeleAll = false;
    /**
     * Count of checked rows; together with allPrice, the sum of NUM times DJ over those rows, it
     * moves by one row per checkbox toggle.
     */
    private int num;
    private double allPrice = 0d;
    private int cgsign;
    private boolean visib;
    private CheckBox checkBox;

    public PurchaseDetialAdapter(PurchaseDetialActivity purchaseDetialActivity, int cgsign, boolean visib) {
        super(R.layout.item_purchase_detial);
        this.purchaseDetialActivity = purchaseDetialActivity;
        this.cgsign = cgsign;
        this.visib = visib;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CGPCDetialEntity.DataBean item) {
        checkBox = (CheckBox) helper.getView(R.id.item_pd_cb);
        // Drops the listener left by a recycled view first, so setChecked below does not fire it
        // and shift num and allPrice for a row the user never touched.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isSeleAll);
        Log.e(TAG, "convert: " + getItemCount());
        helper.setText(R.id.item_pd_title, item.getMC());
        helper.setText(R.id.item_pd_order_num, String.format("商品货号：%s", item.getSPHH()));
        helper.setText(R.id.item_pd_price, String.format("采购价：%s", item.getDJ()));
        helper.setText(R.id.item_pd_order_mode, String.format("规格：%s", item.getXHGG()));
        helper.setText(R.id.item_pd_order_count, String.format("数量：%s", item.getNUM() + ""));
        helper.setText(R.id.beizhu, item.getBZ());
        // 状态判断
        helper.setVisible(R.id.item_pd_order_divide, true);
        // The split button shows only for rows whose isCfStation is true.
        if (!item.isCfStation()) {
            helper.setVisible(R.id.item_pd_order_divide, false);
        } else {
            helper.setVisible(R.id.item_pd_order_divide, true);
        }
        // 是否可编辑判断
        if (!visib) {
            ((EditText) helper.getView(R.id.beizhu)).setFocusable(false);
            ((EditText) helper.getView(R.id.kddh)).setFocusable(false);
            checkBox.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.item_pd_order_divide, false);
        }


        helper.getView(R.id.item_pd_order_divide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row needs a quantity of at least 2 to split; a quantity of 1 or less only
                // shows a toast.
                if (item.getNUM() <= 1) {
                    ToastUtils.show("当前数量小于拆分数量，不能拆分");
                } else {
                    purchaseDetialActivity.devideNum("拆分" + item.getMC(), String.format("商品货号：%s", item.getSPHH()), item.getNUM(), helper.getPosition());
                }
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    num = num + 1;
                    purchaseDetialActivity.setText(num);
                    // Adds the row's line total, e.g. NUM 3 at DJ 2.5 adds 7.5; unchecking
                    // subtracts the same amount.
                    allPrice = allPrice + item.getNUM() * item.getDJ();
                } else {
                    num = num - 1;
                    purchaseDetialActivity.setText(num);
                    allPrice = allPrice - item.getNUM() * item.getDJ();
                }
            }
        });


    }


    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public boolean isSeleAll() {
        return isSeleAll;
    }

    /**
     * Resets the count and total, and when selecting, rebuilds them from all data rows: NUM 2 at
     * DJ 3 plus NUM 1 at DJ 5 gives num 2 and allPrice 11. Rows show the new flag only when they
     * are next bound.
     */
    public void setSeleAll(boolean seleAll) {
        isSeleAll = seleAll;
        // rows take the flag on bind without their listener, so the count and total follow it here
        num = 0;
        allPrice = 0d;
        if (seleAll) {
            for (CGPCDetialEntity.DataBean bean : getData()) {
                num = num + 1;
                allPrice = allPrice + bean.getNUM() * bean.getDJ();
            }
        }
        purchaseDetialActivity.setText(num);
    }

    public int getNum() {
        return num;
    }

    /**
     * Changes only the count, not allPrice, and pushes it to the activity label.
     */
    public void setNum(int num) {
        this.num = num;
        purchaseDetialActivity.setText(num);
    }
}
