/*
 * Binds search results of received orders into list rows, one layout per order, and highlights the
 * searched text inside them. The constructor registers a single view type, and convert sends each
 * row of that type to setDataItem. setDataItem fills the text fields and tag badges from the order
 * data and the current user's type. It also decides which action button the row shows. Click
 * handlers on the reschedule and action buttons call back into SearchActivity with the row's
 * layout position. setDataItem also writes back into the entity (CSTIME and the limit TextView),
 * and setLimitTime reads that state.
 */
package com.norveza.tmall.activity.home.search;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderEntity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.SpannableStringUtil;
import com.norveza.tmall.util.ToastUtils;

import java.text.ParseException;
import java.util.List;

public class SearchReceiveOrderAdapter extends BaseMultiItemQuickAdapter<TeacherReceiveOrderEntity, BaseViewHolder> {
    /**
     * Substring shown with a darker background in the name, phone, address, note and spec fields;
     * it is set only in the constructor, so it stays fixed for the adapter's lifetime.
     */
    private String searchContent;
    /**
     * Receives every click action from the rows (choise, doorMakeSure, startLocalInfo,
     * startWebAct, startFinishStruct), usually together with the row's layout position.
     */
    private SearchActivity searchActivity;

    public SearchReceiveOrderAdapter(List<TeacherReceiveOrderEntity> data, String searchContent, SearchActivity searchActivity) {
        super(data);
        this.searchContent = searchContent;
        this.searchActivity = searchActivity;
        // 4097 is the only registered item type, so entities must report this type to get the
        // receive-order layout.
        addItemType(4097, R.layout.item_teacher_receive_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeacherReceiveOrderEntity item) {
        // Only type 4097 is bound; a row of any other type is left untouched.
        switch (helper.getItemViewType()) {
            case 4097:
                setDataItem(helper, item);
                break;
        }
    }

    /**
     * 填充数据 订单列表的数据
     *
     * @param helper
     * @param item
     */
    @SuppressLint("ResourceAsColor")
    private void setDataItem(BaseViewHolder helper, final TeacherReceiveOrderEntity item) {

        //设置订单状态
        helper.setText(R.id.item_order_status, String.format("%s %s", helper.getLayoutPosition() + 1, getQB(item.getOrderListEntityList().getQB(), helper.getView(R.id.item_order_type))));
        //设置订单时间
        if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            // User type "3" also appends SFNAME, which is replaced by an empty string when null so
            // that String.format does not print "null".
            helper.setText(R.id.item_order_date, String.format("%s %s", CommUtils.getDDSign(item.getOrderListEntityList().getDDSIGN()), TextUtils.equals(item.getOrderListEntityList().getSFNAME(), null) ? "" : item.getOrderListEntityList().getSFNAME()));
        } else {
            helper.setText(R.id.item_order_date, String.format("%s", CommUtils.getDDSign(item.getOrderListEntityList().getDDSIGN())));
        }
        //设置客户名称
        helper.setText(R.id.item_order_name, getCharSequenceBack(item.getOrderListEntityList().getKHNAME()));
        //设置客户电话
        helper.setText(R.id.item_order_phone, getCharSequenceBack(item.getOrderListEntityList().getKHPHONE()));
        //设置客户地址
        helper.setText(R.id.item_order_address, getCharSequenceBack(CommUtils.editAddress(item.getOrderListEntityList().getADDRESS())));
        //设置备注
        if (!TextUtils.equals("4", CommUtils.getUser().getYHLX()) && !TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            // For users of any type other than "3" or "4", the note is the warranty label from
            // getBDZT; for example, BDZT "1" gives "备注：保外".
            helper.setText(R.id.item_order_add, String.format("备注：%s", getBDZT(item.getOrderListEntityList().getBDZT())));
        } else {
            // User types "3" and "4" see the merchant note instead, highlighted like the other
            // searchable fields.
            helper.setText(R.id.item_order_add, getCharSequenceBack("商户备注：" + CommUtils.editAddress(item.getOrderListEntityList().getPPSBZ())));
        }
        //设置型号
        helper.setText(R.id.item_order_model, item.getOrderListEntityList().getPPS() + item.getOrderListEntityList().getXHNAME());
        //设置规则
        helper.setText(R.id.item_order_model_visit_content, getCharSequenceBack(CommUtils.editAddress(item.getOrderListEntityList().getSJXX())));
        //设置预约时间
        if (TextUtils.equals("", item.getOrderListEntityList().getYYTIME()) || (item.getOrderListEntityList().getDDSIGN() == 13 && TextUtils.equals("", item.getOrderListEntityList().getSCYYDZTIME()) && item.getOrderListEntityList().getLOGO() == 1) || item.getOrderListEntityList().getDDSIGN() == 11.5) {
            // The placeholder is used when YYTIME is empty, when DDSIGN is 13 with an empty
            // SCYYDZTIME and LOGO 1, or when DDSIGN is 11.5.
            helper.setText(R.id.item_order_date_time, getCharSequenceBack("预约时间：暂无预约时间"));
        } else {
            // The time shown comes from QTNTIME, while the check above looks only at YYTIME.
            helper.setText(R.id.item_order_date_time, getCharSequenceBack(String.format("%s%s", "预约时间:", item.getOrderListEntityList().getQTNTIME())));
        }
        // When YYTIME is empty, this overwrites the text set just above with a plain,
        // unhighlighted placeholder, so for that case only this wording reaches the screen.
        if (TextUtils.equals("", item.getOrderListEntityList().getYYTIME())) {
            helper.setText(R.id.item_order_date_time, String.format("预约时间  %s", "暂无预约时间"));
        }
        //设置物流消息
        helper.setText(R.id.item_order_logistics, SpannableStringUtil.setSpannableColor("最新物流消息:已签收", 7, 10, Color.RED));
        //设置按钮的显示与隐藏
        //判断是否是自提
        if (TextUtils.equals(item.getOrderListEntityList().getIsCustomFee(), "1")) {
            // Each badge follows the same rule: flag "1" gives the filled background with white
            // text, and anything else gives the outline background with blue text. Both branches
            // set both properties so a recycled row does not keep the previous order's look.
            helper.setBackgroundRes(R.id.item_custom_fee, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_custom_fee)).setTextColor(CommUtils.getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.item_custom_fee, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_custom_fee)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        }
        //是否验机
        if (TextUtils.equals(item.getOrderListEntityList().getJJDD(), "1")) {
            helper.setBackgroundRes(R.id.item_has_check, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_has_check)).setTextColor(CommUtils.getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.item_has_check, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_has_check)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        }
        //是否闭锁
        if (TextUtils.equals(item.getOrderListEntityList().getDHSM(), "1")) {
            helper.setBackgroundRes(R.id.item_has_lock, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_has_lock)).setTextColor(CommUtils.getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.item_has_lock, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_has_lock)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        }
        //是否当前带 紧急图标
        if (TextUtils.equals(item.getOrderListEntityList().getZYDD(), "1")) {
            helper.setBackgroundRes(R.id.now_import_order, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.now_import_order)).setTextColor(CommUtils.getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.now_import_order, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.now_import_order)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        }
        //是否催安装
        if (item.getOrderListEntityList().getZYCD() != 0) {
            helper.setBackgroundRes(R.id.now_waitinfo_order, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.now_waitinfo_order)).setTextColor(CommUtils.getColor(R.color.white));
            // ZYCD 1 shows 催安装 and any other non-zero value shows 催联系; the zero branch below
            // leaves the text as it was.
            if (item.getOrderListEntityList().getZYCD() == 1)
                ((TextView) helper.getView(R.id.now_waitinfo_order)).setText("催安装");
            else
                ((TextView) helper.getView(R.id.now_waitinfo_order)).setText("催联系");

        } else {
            helper.setBackgroundRes(R.id.now_waitinfo_order, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.now_waitinfo_order)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        }
        //默认不显示限时
        item.setCSTIME(false);
        // The button shows 师傅预约 when DDSIGN is 11, 11.5, 12 or 13 and the order's SFID equals the
        // logged-in user's ID; CSTIME was cleared just above and may be turned back on by
        // setLimitTime.
        if (((item.getOrderListEntityList().getDDSIGN() == 11 || item.getOrderListEntityList().getDDSIGN() == 11.5 || item.getOrderListEntityList().getDDSIGN() == 12) && TextUtils.equals(item.getOrderListEntityList().getSFID(), CommUtils.getUser().getID()))
                || (item.getOrderListEntityList().getDDSIGN() == 13 && TextUtils.equals(item.getOrderListEntityList().getSFID(), CommUtils.getUser().getID()))) {
            helper.setText(R.id.item_order_dispatch, "师傅预约");
            helper.setVisible(R.id.item_order_dispatch, true);
            //设置超时limittime
            TextView textView = helper.getView(R.id.item_last_time);
            // Keeps a reference to this row's limit-time view on the entity alongside the CSTIME
            // flag.
            item.setTextView(textView);
            setLimitTime(item, textView);
        } else if ((item.getOrderListEntityList().getDDSIGN() == 14 || item.getOrderListEntityList().getDDSIGN() == 15) && TextUtils.equals(item.getOrderListEntityList().getSFID(), CommUtils.getUser().getID())) {
            // DDSIGN 14 gives 上门签到 and 15 gives 上门核销, again only for the assigned user.
            if (item.getOrderListEntityList().getDDSIGN() == 14) {
                helper.setText(R.id.item_order_dispatch, "上门签到");
            } else {
                helper.setText(R.id.item_order_dispatch, "上门核销");
            }
            helper.setVisible(R.id.item_order_dispatch, true);
        } else {
            // The button is hidden for every other status, and also for orders assigned to someone
            // else.
            helper.setVisible(R.id.item_order_dispatch, false);
        }
        //设置改约  预约时间与改约时间
        if (TextUtils.equals("", item.getOrderListEntityList().getYYTIME()) || (item.getOrderListEntityList().getDDSIGN() == 13 && TextUtils.equals("", item.getOrderListEntityList().getSCYYDZTIME()) && item.getOrderListEntityList().getLOGO() == 1) || item.getOrderListEntityList().getDDSIGN() == 11.5) {
            // Uses the same condition as the appointment text: with no usable appointment the
            // button reads 预约时间, otherwise 改约时间.
            helper.setText(R.id.item_order_czdate, "预约时间");
        } else {
            helper.setText(R.id.item_order_czdate, "改约时间");
        }
        // The reschedule button appears only for DDSIGN 11, 11.5, 12 and 13.
        if (item.getOrderListEntityList().getDDSIGN() == 11 || item.getOrderListEntityList().getDDSIGN() == 11.5 || item.getOrderListEntityList().getDDSIGN() == 12 || item.getOrderListEntityList().getDDSIGN() == 13) {
            helper.setVisible(R.id.item_order_czdate, true);
        } else {
            helper.setVisible(R.id.item_order_czdate, false);
        }
        // The listener is set on every bind, so it captures the item currently shown in the row.
        helper.getView(R.id.item_order_czdate).setOnClickListener(v -> {
            try {
                // An empty YYTIME opens scheduling directly. A past YYTIME with LOGO 1 only shows
                // a toast. Any other case opens scheduling. A ParseException from IsYesterday is
                // only printed, so that click does nothing.
                if (TextUtils.equals(item.getOrderListEntityList().getYYTIME(), "")) {
                    //没有预约时间直接进行改约
                    searchActivity.choise(helper.getLayoutPosition());
                } else if (DateUtils.IsYesterday(item.getOrderListEntityList().getYYTIME()) && item.getOrderListEntityList().getLOGO() == 1) {
                    //如果超过现在 提示过期订单
                    ToastUtils.show("当前订单不支持改约");
                } else {
                    searchActivity.choise(helper.getLayoutPosition());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        //dispatch
        helper.getView(R.id.item_order_dispatch).setOnClickListener(v -> {
            // The switch keys on the button's displayed text, so these case labels must stay
            // identical to the strings set by setDataItem.
            String tag = ((TextView) v).getText().toString();
            OrderListEntity.DataBean data = item.getOrderListEntityList();

            switch (tag) {
                case "师傅预约":
                    // An appointment time must exist before 师傅预约 can continue to doorMakeSure.
                    if (TextUtils.equals("", item.getOrderListEntityList().getYYTIME())) {
                        ToastUtils.show("请先点击预约时间去预约时间");
                    } else {
                        //判断是否达到预约时间
                        searchActivity.doorMakeSure(helper.getLayoutPosition());
                    }

                    break;
                case "上门核销":
                case "上门签到":

                    // Both visit labels share this path. DDXZ "7" orders with CJID 1407 or 1414
                    // need SFTXCLSJ equal to 1 before startLocalInfo; otherwise a toast is shown
                    // and the web page opens for this position. Other CJID values go to
                    // startFinishStruct, and orders whose DDXZ is not "7" go straight to
                    // startLocalInfo(1, item).
                    if (TextUtils.equals("7", data.getDDXZ())) {
                        //办证订单
                        if ((item.getOrderListEntityList().getCJID() == 1407 || item.getOrderListEntityList().getCJID() == 1414)) {
                            //测量数据上传过
                            if (item.getOrderListEntityList().getSFTXCLSJ() == 1) {
                                searchActivity.startLocalInfo(1, item);
                            } else {
                                ToastUtils.show("请先去填写测量数据");
                                searchActivity.startWebAct(item.getOrderListEntityList(), helper.getLayoutPosition());
                            }
                        } else {
                            //其余的保修订单
                            searchActivity.startFinishStruct(data);
                        }
                    } else {
                        searchActivity.startLocalInfo(1, item);
                    }
                    break;
            }
        });
        // These two views are always hidden in search results; INVISIBLE keeps the view's layout
        // space.
        helper.setVisible(R.id.item_order_reback, false);
        helper.getView(R.id.item_order_specia).setVisibility(View.INVISIBLE);
    }

    /**
     * 根据开始时间判断订单是否仍在限时内,仅对师傅预约 未开通 此状态订单生效
     *
     * @param item
     * @param textView
     */
    private void setLimitTime(TeacherReceiveOrderEntity item, TextView textView) {

        // Order status 13 measures from ZPTIME and all others from LRTIME, both converted by
        // DateUtils to a millisecond timestamp string.
        String startTime;
        if (item.getOrderListEntityList().getDDSIGN() == 13) {
            //开通服务卡设置开通时间为开始时间
            startTime = DateUtils.dateToStamps(item.getOrderListEntityList().getZPTIME());
        } else {
            //转换时间戳
            startTime = DateUtils.dateToStamps(item.getOrderListEntityList().getLRTIME());
        }
        //获取当前时间
        long currentTime = System.currentTimeMillis();

        // An empty conversion result skips the check, so CSTIME stays false.
        if (!TextUtils.equals("", startTime)) {
            Long residueTime = currentTime - Long.parseLong(startTime);
            // 25,200,000 ms is seven hours. For example, a start three hours ago gives 10,800,000,
            // which is within the limit, so CSTIME becomes true. This happens only if the entity
            // has no countdown timer yet.
            if (item.getCountDownTimer() == null && residueTime <= 25200000L) {
                //设置TextView 显示
                item.setCSTIME(true);
            }
        }
    }

    /**
     * 背色加深
     *
     * @param target
     * @return
     */
    private CharSequence getCharSequenceBack(String target) {
        CharSequence result;
        // The match is coloured by SpannableStringUtil; otherwise the text is wrapped unchanged,
        // so callers always get a CharSequence.
        if (target.contains(searchContent)) {
            result = SpannableStringUtil.setSpannableBackColor(target, searchContent, CommUtils.getColor(R.color.backsearch));

        } else {
            result = new SpannableString(target);
        }
        return result;
    }

    /**
     * 设置订单类型
     *
     * @param qb
     * @return
     */
    public String getQB(int qb, ImageView imageView) {
        // Sets the type icon and returns its label: 1 gives 安装 and 2 gives 维修. Any other value
        // returns an empty label and leaves the icon untouched. Row text becomes the position plus
        // the label, so the third row with qb 2 reads "3 维修".
        String result = "";
        switch (qb) {
            case 1:   //安装
                imageView.setImageResource(R.mipmap.anzhuang);
                result = "安装";
                break;
            case 2:   //维修
                imageView.setImageResource(R.mipmap.weixiu);
                result = "维修";
                break;
        }
        return result;
    }

    public String getBDZT(String bdzt) {
        String status = "";
        // A null code returns early because switching on a null String throws
        // NullPointerException.
        if (TextUtils.equals(bdzt, null)) {
            return "";
        }
        // Codes "0", "1" and "2" map to 保内, 保外 and 其他; any other code gives an empty label.
        switch (bdzt) {
            case "0":   //内保
                status = "保内";
                break;
            case "1":   //外保
                status = "保外";
                break;
            case "2":
                status = "其他";
                break;
        }
        return status;
    }

}
