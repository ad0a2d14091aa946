/*
 * Binds each return-order row and decides which action buttons appear, comparing the logged-in
 * user's id with the row's AID and BID and reading THSIGN. Button clicks are routed by the
 * button's label to PurchaseRequestPageFragment callbacks, each given the row's THPC. Both click
 * listeners are set again on every bind, so a recycled view always acts on the item it currently
 * shows.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.THListEntity;
import com.norveza.tmall.util.CommUtils;

/**
 * 退货单列表：按用户类型、是否本方(AID 提交方 / BID 接收方)和 THSIGN 状态显示操作按钮。
 * THSIGN：1 提交、2 确认、3 驳回、4 请求撤销、5 撤销
 */
public class THListFragItemAdapter extends BaseQuickAdapter<THListEntity.DataBean, BaseViewHolder> {

    /**
     * The owning fragment carries out every action a button starts.
     */
    private PurchaseRequestPageFragment purchaseRequestPageFragment;

    public THListFragItemAdapter(PurchaseRequestPageFragment purchaseRequestPageFragment) {
        super(R.layout.item_purchase_request);
        this.purchaseRequestPageFragment = purchaseRequestPageFragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final THListEntity.DataBean item) {
        holder.setText(R.id.item_pr_title, item.getMC());
        holder.setText(R.id.item_pr_ord_num, String.format("退货批次：%s", item.getTHPC()));
        holder.setText(R.id.item_pr_ord_address, String.format("收货地址：%s", item.getTHDZ()));
        // Rows with no SCTIME show the "暂无时间" placeholder.
        holder.setText(R.id.item_pr_ord_time, item.getSCTIME() == null ? "暂无时间" : item.getSCTIME());
        // 用户类型 1、2 按公司 id(GSID)比对，3、4 按用户 id
        String myId;
        if (CommUtils.getUser().getYHLX().equals("1") || CommUtils.getUser().getYHLX().equals("2")) {
            myId = CommUtils.getUser().getGSID();
        } else {
            myId = CommUtils.getUser().getID();
        }
        // Concatenating with "" turns the row ids into strings, so id 12 matches myId "12".
        boolean isB = myId.equals("" + item.getBID());
        boolean isA = myId.equals("" + item.getAID());
        // Branch order matters: a user who is both BID and AID on a status-1 row gets confirm and
        // reject, never request-cancel.
        if (isB && item.getTHSIGN() == 1) {
            holder.setText(R.id.item_button, "确认");
            holder.setVisible(R.id.item_button, true);
            holder.setText(R.id.item_button1, "驳回");
            holder.setVisible(R.id.item_button1, true);
        } else if (isB && item.getTHSIGN() == 4) {
            holder.setText(R.id.item_button, "确认撤销");
            holder.setVisible(R.id.item_button, true);
            holder.setVisible(R.id.item_button1, false);
        } else if (isA && item.getTHSIGN() == 1) {
            holder.setText(R.id.item_button, "请求撤销");
            holder.setVisible(R.id.item_button, true);
            holder.setVisible(R.id.item_button1, false);
        } else {
            holder.setVisible(R.id.item_button, false);
            holder.setVisible(R.id.item_button1, false);
        }

        // The label is read at click time, so these case strings must match the texts set above
        // exactly; a label that matches no case does nothing.
        holder.<TextView>getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 按按钮上的文字决定操作，文字须与上面设置的一致
                switch (((TextView) v).getText().toString()) {
                    case "确认":
                        purchaseRequestPageFragment.sureTHU(item.getTHPC());
                        break;
                    case "确认撤销":
                        purchaseRequestPageFragment.sureTCX(item.getTHPC());
                        break;
                    case "请求撤销":
                        purchaseRequestPageFragment.sureQQCX(item.getTHPC());
                        break;
                }
            }
        });
        holder.getView(R.id.item_button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the reject label leads to an action from the second button.
                switch (((TextView) v).getText().toString()) {
                    case "驳回":
                        purchaseRequestPageFragment.sureTBH(item.getTHPC());
                        break;
                }
            }
        });
    }
}
