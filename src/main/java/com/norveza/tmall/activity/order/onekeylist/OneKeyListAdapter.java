/*
 * Binds OrderListEntity.DataBean rows into the item_one_key_list layout through BaseQuickAdapter's
 * convert callback. It fills each row's text views from the bean and turns the code fields into
 * labels with getDHSM, getBDZT and getQB. The isSelectAll flag is set from outside and decides
 * every row's checkbox each time that row is bound. Row buttons dial, text or copy the displayed
 * phone number through CommUtils. The dispatch button opens a bottom DialogPlus that holds the
 * time picker layout.
 */
package com.norveza.tmall.activity.order.onekeylist;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.util.CommUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

public class OneKeyListAdapter extends BaseQuickAdapter<OrderListEntity.DataBean,BaseViewHolder> {


    public OneKeyListAdapter(){

        super(R.layout.item_one_key_list);

    }

    /**
     * All rows share this flag, and convert copies it into each checkbox, so one value checks or
     * clears every row; no per-row selection is kept.
     */
    private boolean isSelectAll = false;

    @Override
    protected void convert(final BaseViewHolder helper, OrderListEntity.DataBean o) {

        // Both branches set the box because row views are recycled; a box left checked by another
        // bean would otherwise still show.
        if(isSelectAll){

            ((CheckBox)helper.getView(R.id.item_one_key_list_checklist)).setChecked(true);

        }else{

            ((CheckBox)helper.getView(R.id.item_one_key_list_checklist)).setChecked(false);

        }
        // Each bind attaches fresh listeners, replacing whatever was set when this recycled view
        // showed a different bean.
        helper.getView(R.id.item_order_dispatch).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        popDialogPlus();

                    }
                }

        );


        // getQB turns the numeric type into a label; any value other than 1 or 2 leaves the status
        // text empty.
        helper.setText(R.id.item_order_status,getQB(o.getQB()));
        helper.setText(R.id.item_order_date,o.getLRTIME());
        helper.setText(R.id.item_order_name,o.getPNAME());
        helper.setText(R.id.item_order_phone,o.getKHPHONE());
        helper.setText(R.id.item_order_address,o.getADDRESS());
        // Unknown codes add nothing. For example, DHSM "9" and BDZT null give empty parts, so only
        // the SJXX text sits between the spaces after the prefix.
        helper.setText(R.id.item_order_add,String.format("备注：%s %s %s",getDHSM(o.getDHSM()),o.getSJXX(),getBDZT(o.getBDZT())));
        helper.setText(R.id.item_order_model,String.format("%s  %s",o.getPPS(),o.getXHNAME()));
        helper.setText(R.id.item_order_model_visit_content,o.getSJXX());
        helper.setText(R.id.item_order_date_time,String.format("预约时间  %s",o.getYYTIME()));

        // Only the exact empty string matches here; the placeholder then overwrites the text set
        // just above.
        if(TextUtils.equals("",o.getYYTIME())){

            helper.setText(R.id.item_order_date_time,String.format("预约时间  %s","暂无预约时间"));

        };

        // The lock badge gets the bg2 drawable only when DHSM is exactly "1"; any other value,
        // null included, gets the gb drawable.
        if(TextUtils.equals(o.getDHSM(),"1")){

            helper.setBackgroundRes(R.id.item_has_lock, R.drawable.undis_order_bg2);

        }else{

            helper.setBackgroundRes(R.id.item_has_lock, R.drawable.undis_order_gb);

        }

        // Same choice for the important-order badge, driven by ZYDD equal to "1".
        if(TextUtils.equals(o.getZYDD(),"1")){

            helper.setBackgroundRes(R.id.now_import_order, R.drawable.undis_order_bg2);

        }else{

            helper.setBackgroundRes(R.id.now_import_order, R.drawable.undis_order_gb);

        }

        helper.getView(R.id.item_order_ivphone).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The number is read from the row's phone TextView at click time; that
                        // view holds this bean's KHPHONE because helper is the holder bound above.
                        CommUtils.callPhone(((TextView)(helper.getView(R.id.item_order_phone))).getText().toString());
                    }
                }

        );

        helper.getView(R.id.item_order_ivsms).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The SMS is opened with an empty message body, so only the recipient is
                        // filled in.
                        CommUtils.sendSMS(((TextView)(helper.getView(R.id.item_order_phone))).getText().toString(),"");
                    }
                }

        );

        helper.getView(R.id.item_order_copy).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        CommUtils.onClickCopy(((TextView)(helper.getView(R.id.item_order_phone))));

                    }
                }

        );
    }

    /**
     * A new dialog is built on every dispatch click. It uses the adapter's mContext, and the
     * picker layout is inflated without a parent and passed to DialogPlus as its content.
     */
    private void popDialogPlus() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_timer_picker, null, false);

        final DialogPlus payPop = DialogPlus.newDialog(mContext)
                .setContentHolder(
                        new ViewHolder(view)
                ).setCancelable(true).setGravity(Gravity.BOTTOM)
                .setExpanded(false)
                .create();

        payPop.getHolderView().findViewById(R.id.make_sure).setOnClickListener(

                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                }
        );

        payPop.show();

    }

    @Override
    public void setNewData(@Nullable List<OrderListEntity.DataBean> data) {

        super.setNewData(data);

    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    /**
     * Only stores the flag; rows already on screen keep their checkbox state until they are bound
     * again.
     */
    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }


    /**
     * Maps the delivery code: "0" and "1" have labels, and anything else gives an empty string. A
     * null argument also gives an empty string.
     */
    public String getDHSM(String DHSM) {

        switch(DHSM == null ? "" : DHSM){

            case "0":

                return "不带货上门";

            case "1":

                return "带货上门";

        }

        return "";

    }


    /**
     * Maps the warranty code "0", "1" or "2" to a label and gives an empty string otherwise; like
     * getDHSM, it does so for null too.
     */
    public String getBDZT (String BDZT) {

        switch(BDZT == null ? "" : BDZT){

            case "0":

                return "保内";

            case "1":

                return "保外";

            case "2":

                return "其他";

        }

        return "";
    }


    /**
     * Any value other than 1 or 2, such as 0 or 3, falls through and returns an empty string.
     */
    public String getQB(int qB) {

        switch(qB){


        //1是安装，2是维修

            case 1:

                return "安装";

            case 2:

                return "维修";
        }

        return  "";

    }

}
