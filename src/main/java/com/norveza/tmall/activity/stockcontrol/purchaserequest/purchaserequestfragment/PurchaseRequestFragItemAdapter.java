/*
 * Binds purchase-request summaries to item_purchase_request and decides, per row, which action
 * buttons the logged-in user sees. The user's YHLX picks the identity to match: types 1 and 2
 * compare GSID, type 3 compares ID, and any other type hides both buttons. That identity is
 * matched against the row's AID or BID, together with its CGSIGN value, to choose a label. The
 * click listeners dispatch to PurchaseRequestPageFragment by reading that label back, so the
 * labels and the switch cases must stay identical.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CGSQBean;
import com.norveza.tmall.util.CommUtils;

public class PurchaseRequestFragItemAdapter  extends BaseQuickAdapter<CGSQBean.DataBean, BaseViewHolder> {

    private PurchaseRequestPageFragment purchaseRequestPageFragment;
    private int homepageIndex;
    public PurchaseRequestFragItemAdapter(PurchaseRequestPageFragment purchaseRequestPageFragment, int homepageIndex) {
        super(R.layout.item_purchase_request);
        this.purchaseRequestPageFragment = purchaseRequestPageFragment;
        this.homepageIndex = homepageIndex;
    }



    @Override
    protected void convert(BaseViewHolder holder, final CGSQBean.DataBean item) {
        // Only tab index 3 sets the yiwancheng image on the row.
        if (homepageIndex == 3){
            holder.setImageResource(R.id.item_order_iv,R.mipmap.yiwancheng);
        }
        holder.setText(R.id.item_pr_title,item.getMC());
        holder.setText(R.id.item_pr_ord_num,String.format("采购批次：%s",item.getCGPC()));
        holder.setText(R.id.item_pr_ord_address,String.format("收货地址：%s",item.getCGDZ()));
        // A null CGTIME shows placeholder text meaning no time yet.
        holder.setText(R.id.item_pr_ord_time,item.getCGTIME() == null ? "暂无时间": item.getCGTIME()  );
        if (CommUtils.getUser().getYHLX().equals("1") || CommUtils.getUser().getYHLX().equals("2")){
            // Prefixing "" turns the id into text for comparison, e.g. BID 12 matches GSID "12".
            // The checks run in order and the first match sets the label: CGSIGN 5 for BID gives
            // confirm-revoke, CGSIGN 1 for AID gives request-revoke, and CGSIGN 2 for AID gives
            // confirm-receipt.
            if(CommUtils.getUser().getGSID().equals("" + item.getBID()) &&item.getCGSIGN() == 5){
                holder.setText(R.id.item_button,"确认撤销");
                holder.setVisible(R.id.item_button,true);
            }
            else if(CommUtils.getUser().getGSID().equals("" + item.getAID()) && item.getCGSIGN() == 1){
                holder.setText(R.id.item_button,"请求撤销");
                holder.setVisible(R.id.item_button,true);
            }
            else if(item.getCGSIGN() == 2 && (""+ item.getAID()).equals(CommUtils.getUser().getGSID())){
                holder.setText(R.id.item_button,"确认收货");
                holder.setVisible(R.id.item_button,true);
            }
            else {
                holder.setVisible(R.id.item_button,false);
            }
            // The second button is decided apart from the first: only the BID side at CGSIGN 1
            // gets the reject label, while the AID side at CGSIGN 1 sees request-revoke.
            if (CommUtils.getUser().getGSID().equals("" + item.getBID()) && item.getCGSIGN() == 1) {
                holder.setText(R.id.item_button1,"驳回");
                holder.setVisible(R.id.item_button1,true);
            }else{
                holder.setVisible(R.id.item_button1,false);
            }
        } else if (CommUtils.getUser().getYHLX().equals("3")){
            // Same rules as above, keyed on the user's ID instead of GSID.
            if(CommUtils.getUser().getID().equals("" + item.getBID()) && item.getCGSIGN() == 5){
                holder.setText(R.id.item_button,"确认撤销");
                holder.setVisible(R.id.item_button,true);
            }
            else if(CommUtils.getUser().getID().equals("" + item.getAID()) && item.getCGSIGN() == 1){
                holder.setText(R.id.item_button,"请求撤销");
                holder.setVisible(R.id.item_button,true);
            }
            else if(item.getCGSIGN() == 2 && (""+ item.getAID()).equals(CommUtils.getUser().getID())){
                holder.setText(R.id.item_button,"确认收货");
                holder.setVisible(R.id.item_button,true);
            }
            else {
                holder.setVisible(R.id.item_button,false);
            }
            if (CommUtils.getUser().getID().equals("" + item.getBID()) && item.getCGSIGN() == 1) {
                holder.setText(R.id.item_button1,"驳回");
                holder.setVisible(R.id.item_button1,true);
            }else{
                holder.setVisible(R.id.item_button1,false);
            }
        }else {
            holder.setVisible(R.id.item_button,false);
            holder.setVisible(R.id.item_button1,false);

        }

        holder.<TextView>getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen by the label text set during binding; a label that matches
                // no case does nothing.
                switch (((TextView)v).getText().toString()){
                    case "请求撤销":
                        purchaseRequestPageFragment.requestCancle(item.getCGPC());
                        break;
                    case "确认撤销":
                        purchaseRequestPageFragment.sureCancle(item.getCGPC());
                        break;
                    case "确认收货":
                        // Confirming receipt passes the batch, both party ids and the row's
                        // DGSIGN.
                        purchaseRequestPageFragment.sureReceive(item.getCGPC(),item.getAID(),item.getBID(),item.getDGSIGN());
                        break;
                }

            }
        });
        holder.getView(R.id.item_button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the reject label triggers requestReBack with the row's batch.
                switch (((TextView)v).getText().toString()){
                    case "驳回":
                        purchaseRequestPageFragment.requestReBack(item.getCGPC());
                        break;
                }
            }
        });
        Log.e(TAG, "convert: " + getItemCount());
    }

}
