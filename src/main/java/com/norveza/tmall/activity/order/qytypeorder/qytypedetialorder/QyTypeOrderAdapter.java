/*
 * Binds order rows of a RecyclerView. Each row shows the customer, address, model, appointment
 * time and status badges, and its buttons either call back into QyTypeOrderPageFragment or start
 * activities from the hosting QyTypeOrderActivity. Consecutive rows with the same SFID form a
 * group. Each group takes a background from a cycle of five drawables, and its rows are numbered
 * from 1. The grouping state in sfid, num and numb is shared by all binds, and replayGroups
 * recomputes it at the start of every setDataItem call, so rows can be bound in any order.
 */
package com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.order.qytypeorder.QyTypeOrderActivity;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderEntity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.SpannableStringUtil;

import java.util.List;

/**
 * Extends the multi-item base adapter but registers only one view type, 4097.
 */
public class QyTypeOrderAdapter extends BaseMultiItemQuickAdapter<TeacherReceiveOrderEntity, BaseViewHolder> {
    /**
     * Receives every row action: dispatch, withdraw, the empty-run request and the special button.
     */
    private QyTypeOrderPageFragment qyTypeOrderPageFragment;

    private final String orderType;
    /**
     * num, sfid and numb describe the group just above the row being bound, and they hold a
     * meaningful value only during one setDataItem call.
     */
    private int num = 1;
    private String sfid;
    /**
     * Group backgrounds are picked by numb % 5, so the sixth group wraps round to the same
     * drawable as the first.
     */
    private int[] color = {R.drawable.o, R.drawable.t, R.drawable.th, R.drawable.four, R.drawable.five};

    private int numb = 0;
    private final QyTypeOrderActivity qyTypeOrderActivity;

    public QyTypeOrderAdapter(List<TeacherReceiveOrderEntity> data, Activity activity
            , String orderType, QyTypeOrderPageFragment qyTypeOrderPageFragment) {
        super(data);
        // The cast means the adapter must be created with a QyTypeOrderActivity; any other
        // Activity throws ClassCastException here.
        qyTypeOrderActivity = ((QyTypeOrderActivity) activity);
        this.orderType = orderType;
        this.qyTypeOrderPageFragment = qyTypeOrderPageFragment;
        // Maps view type 4097 to the order row layout. convert binds only this type, so a row of
        // any other type is left unbound.
        addItemType(4097, R.layout.item_teacher_receive_order2);

    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherReceiveOrderEntity item) {
        switch (helper.getItemViewType()) {
            case 4097:
                setDataItem(helper, item);
                break;
        }
    }

    private void setDataItem(BaseViewHolder helper, final TeacherReceiveOrderEntity item) {
        // Subtracting the header count turns the layout position into an index into getData(), and
        // replayGroups scans only the rows before that index.
        replayGroups(helper.getLayoutPosition() - getHeaderLayoutCount());
        // Example: with SFIDs A, A, B, binding row 1 leaves sfid A, num 2 and numb 1, so the row
        // takes color[1] and the label 2. Binding row 2 finds that B differs, so num resets to 1,
        // numb rises to 2 and the row takes color[2].
        if (TextUtils.equals(sfid, item.getOrderListEntityList().getSFID())) {
            helper.getView(R.id.rl).setBackground(CommUtils.getDrawable(color[numb % 5]));
        } else {
            num = 1;
            sfid = item.getOrderListEntityList().getSFID();
            numb++;
            helper.getView(R.id.rl).setBackground(CommUtils.getDrawable(color[numb % 5]));
        }
        // num is rebuilt from the rows above before each bind, so a rebound row keeps its number.
        helper.setText(R.id.item_order_status, String.format("%s %s", num++, CommUtils.getQB(item.getOrderListEntityList().getQB(), item.getOrderListEntityList().getFWLXID(), (ImageView) helper.getView(R.id.item_order_type))));
        // Only for user type "3" is SFNAME appended after the status text; a null SFNAME becomes
        // an empty string rather than "null".
        if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            helper.setText(R.id.item_order_date, String.format("%s %s", CommUtils.getDDSign(item.getOrderListEntityList().getDDSIGN()), TextUtils.equals(item.getOrderListEntityList().getSFNAME(), null) ? "" : item.getOrderListEntityList().getSFNAME()));
        } else {
            helper.setText(R.id.item_order_date, String.format("%s", CommUtils.getDDSign(item.getOrderListEntityList().getDDSIGN())));

        }
        helper.setText(R.id.item_order_name, item.getOrderListEntityList().getKHNAME());
        helper.setText(R.id.item_order_phone, item.getOrderListEntityList().getKHPHONE());
        helper.setText(R.id.item_order_address, String.format("%s", CommUtils.editAddress(item.getOrderListEntityList().getADDRESS())));
        // User types "4" and "3" see the merchant remark and requirement. Every other user type
        // sees a remark built from the BDZT code through getBDZT.
        if (TextUtils.equals("4", CommUtils.getUser().getYHLX()) || TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            helper.setText(R.id.item_order_add, String.format("商户备注：%s \n商户要求：%s", CommUtils.editAddress(item.getOrderListEntityList().getPPSBZ()), CommUtils.editAddress(item.getOrderListEntityList().getPPSYQ())));
        } else {
            helper.setText(R.id.item_order_add, String.format("备注：%s", (getBDZT(item.getOrderListEntityList().getBDZT()))));
        }
        helper.setText(R.id.item_order_model, String.format("%s  %s", item.getOrderListEntityList().getCJMC(), item.getOrderListEntityList().getXHNAME()));
        helper.setText(R.id.item_order_model_visit_content, CommUtils.editAddress(item.getOrderListEntityList().getSJXX()));
        helper.setText(R.id.item_order_date_time, String.format("预约时间  %s", item.getOrderListEntityList().getYYTIME()));
        // An empty YYTIME overwrites the text just set with a no-appointment placeholder.
        if (TextUtils.equals("", item.getOrderListEntityList().getYYTIME()))
            helper.setText(R.id.item_order_date_time, String.format("预约时间 %s", "暂无预约时间"));
        // The logistics line is a constant and does not depend on the item.
        helper.setText(R.id.item_order_logistics, SpannableStringUtil.setSpannableColor("物流消息:已签收", 5, 8, Color.RED));

        // Each of these four flags gets the filled badge with white text only when it equals "1".
        // Any other value, including null, gets the outline badge with blue text.
        if (!TextUtils.equals(item.getOrderListEntityList().getIsCustomFee(), "1")) {
            helper.setBackgroundRes(R.id.item_custom_fee, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_custom_fee)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        } else {
            helper.setBackgroundRes(R.id.item_custom_fee, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_custom_fee)).setTextColor(CommUtils.getColor(R.color.white));
        }

        if (!TextUtils.equals(item.getOrderListEntityList().getJJDD(), "1")) {
            helper.setBackgroundRes(R.id.item_has_check, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_has_check)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        } else {
            helper.setBackgroundRes(R.id.item_has_check, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_has_check)).setTextColor(CommUtils.getColor(R.color.white));
        }
        if (!TextUtils.equals(item.getOrderListEntityList().getDHSM(), "1")) {
            helper.setBackgroundRes(R.id.item_has_lock, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_has_lock)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        } else {
            helper.setBackgroundRes(R.id.item_has_lock, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_has_lock)).setTextColor(CommUtils.getColor(R.color.white));
        }

        if (!TextUtils.equals(item.getOrderListEntityList().getZYDD(), "1")) {
            helper.setBackgroundRes(R.id.now_import_order, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.now_import_order)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        } else {
            helper.setBackgroundRes(R.id.now_import_order, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.now_import_order)).setTextColor(CommUtils.getColor(R.color.white));
        }
        // 0：不催  1：催安装  其他：催联系
        if (item.getOrderListEntityList().getZYCD() != 0) {
            // Any non-zero ZYCD fills the badge, and the label then tells 1 apart from every other
            // value. When ZYCD is 0, only the style changes and no label is set here.
            helper.setBackgroundRes(R.id.now_waitinfo_order, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.now_waitinfo_order)).setTextColor(CommUtils.getColor(R.color.white));
            if (item.getOrderListEntityList().getZYCD() == 1) {
                ((TextView) helper.getView(R.id.now_waitinfo_order)).setText("催安装");

            } else {
                ((TextView) helper.getView(R.id.now_waitinfo_order)).setText("催联系");

            }
        } else {
            helper.setBackgroundRes(R.id.now_waitinfo_order, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.now_waitinfo_order)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        }

        //区域负责人把未指派的订单派给师傅（派单后推送通知师傅）；列表只含本人负责区域的订单
        if ((item.getOrderListEntityList().getDDSIGN() == 11 || item.getOrderListEntityList().getDDSIGN() == 11.5 || item.getOrderListEntityList().getDDSIGN() == 12)
                && TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            // The dispatch button appears only when DDSIGN is 11, 11.5 or 12 and the user type is
            // "3"; every other row hides it.
            helper.setText(R.id.item_order_dispatch, "区域指派");
            helper.setVisible(R.id.item_order_dispatch, true);
            // The position is read when the button is tapped, not when the row is bound, so it is
            // the row's current layout position with header rows included.
            helper.getView(R.id.item_order_dispatch).setOnClickListener(v -> qyTypeOrderPageFragment.getSFList(helper.getLayoutPosition(),
                    item.getOrderListEntityList().getCID(), item.getOrderListEntityList().getKCID(), item.getOrderListEntityList().getID(),
                    item.getOrderListEntityList().getQB(), item.getOrderListEntityList().getADDRESS()));
        } else {
            helper.setVisible(R.id.item_order_dispatch, false);
        }

        // Concatenating an empty string turns QYFZRID into text so it can be compared with the
        // user ID. Withdraw needs DDSIGN 13, the current user as that ID and a non-null SFID.
        if (item.getOrderListEntityList().getDDSIGN() == 13 && (item.getOrderListEntityList().getQYFZRID() + "").equals(CommUtils.getUser().getID()) && item.getOrderListEntityList().getSFID() != null) {
            helper.setVisible(R.id.item_order_reback, true);
            helper.setText(R.id.item_order_reback, "撤回");
            ((TextView) helper.getView(R.id.item_order_reback)).setGravity(Gravity.CENTER);
        } else if (item.getOrderListEntityList().getDDSIGN() == 15 && item.getOrderListEntityList().getSFID() != null && item.getOrderListEntityList().getSFID().equals(CommUtils.getUser().getID())) {
            // The empty-run request needs DDSIGN 15 and a row SFID equal to the current user's ID.
            // The null check runs first, so equals is never called on null.
            helper.setVisible(R.id.item_order_reback, true);
            helper.setText(R.id.item_order_reback, "请求空跑单");
        } else {
            helper.setVisible(R.id.item_order_reback, false);
        }
        // INVISIBLE, unlike GONE, keeps the special button's space, so the row layout does not
        // shift from one status to another.
        if (item.getOrderListEntityList().getDDSIGN() == 12 || item.getOrderListEntityList().getDDSIGN() == 14 || item.getOrderListEntityList().getDDSIGN() == 15) {
            helper.getView(R.id.item_order_specia).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_order_specia).setVisibility(View.INVISIBLE);
        }
        // One listener serves both labels by switching on the button's current text. Changing
        // either label above means changing its case here as well, and any other text does
        // nothing.
        helper.getView(R.id.item_order_reback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (((TextView) v).getText().toString()) {
                    case "撤回":
                        qyTypeOrderPageFragment.cancle(helper.getLayoutPosition(), item.getOrderListEntityList());
                        break;
                    case "请求空跑单":
                        // Code 2 marks the empty-run request, while the special button below
                        // passes 3 to the same fragment method.
                        qyTypeOrderPageFragment.startLocalInfo(2, item.getOrderListEntityList());
                        break;
                }
            }
        });

        helper.getView(R.id.item_order_specia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qyTypeOrderPageFragment.startLocalInfo(3, item.getOrderListEntityList());
            }
        });
        //拨打电话
        helper.getView(R.id.item_order_ivphone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number from the bound TextView, so it dials the KHPHONE text shown on
                // this row.
                CommUtils.callPhone(((TextView) helper.getView(R.id.item_order_phone)).getText().toString());
            }
        });
        helper.getView(R.id.item_order_ivsms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 短信功能
                // An smsto: URI with ACTION_SENDTO opens an SMS composer addressed to the shown
                // number, and sms_body pre-fills a notice of the appointment time.
                Uri uri = Uri.parse("smsto:" + ((TextView) helper.getView(R.id.item_order_phone)).getText().toString());
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", "您的订单将于" + item.getOrderListEntityList().getYYTIME() + "上门");
                qyTypeOrderActivity.startActivity(intent);
            }
        });
        helper.getView(R.id.item_order_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the address as it is displayed, that is after CommUtils.editAddress, not
                // the raw ADDRESS value.
                CommUtils.onClickCopy(((TextView) helper.getView(R.id.item_order_address)));
            }
        });
    }

    /**
     * Shows an action sheet with a cancel entry and a single reconsideration entry. Choosing that
     * entry opens ReconsiderationSheetActivity for a result through ActivityUtils, passing 2 and
     * the order_type / reconsid_sheet_ONE pair.
     */
    public void alertShow() {
        new AlertView("订单处理", null, "取消", null,
                new String[]{"发起复议"},
                mContext, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Every position other than cancel leads to the same action, since the sheet
                // offers only one item.
                if (position != AlertView.CANCELPOSITION) {
                    ActivityUtils.switchToForResult(qyTypeOrderActivity, ReconsiderationSheetActivity.class, 2, "order_type", "reconsid_sheet_ONE");
                }
            }
        }).show();
    }

    /**
     * Maps "0" and "1" to the two delivery texts and any other value to an empty string. s must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    public String getDHSM(String s) {
        String res = "";
        switch (s) {
            case "0":
                res = "不带货上门";
                break;
            case "1":
                res = "带货上门";
                break;
        }
        return res;
    }

    /**
     * Returns the warranty text for "0", "1" or "2"; null and any other code give an empty string.
     */
    public String getBDZT(String s) {
        // The switch below would throw NullPointerException on null, so null is turned away here
        // first.
        if (TextUtils.equals(s, null)) return "";
        String res = "";
        switch (s) {
            case "0":
                res = "保内";
                break;
            case "1":
                res = "保外";
                break;
            case "2":
                res = "其他";
                break;
        }
        return res;
    }

    /**
     * replayGroups resets num at the start of every bind, so a value set here lasts only until the
     * next row binds.
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Rebuilds the grouping state from rows 0 to position - 1. numb counts SFID changes, sfid
     * holds the last row's SFID, and num ends as one more than the number of trailing rows that
     * share it. Example: SFIDs A, B, B before position 3 give numb 2, sfid B and num 3. The loop
     * also stops at the data size, so a position past the end scans every row.
     */
    private void replayGroups(int position) {
        // Starting sfid at null makes a first row with a non-null SFID count as a new group.
        sfid = null;
        num = 1;
        numb = 0;
        for (int i = 0; i < position && i < getData().size(); i++) {
            String id = getData().get(i).getOrderListEntityList().getSFID();
            if (!TextUtils.equals(sfid, id)) {
                num = 1;
                sfid = id;
                numb++;
            }
            num++;
        }
    }
}
