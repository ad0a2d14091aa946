/*
 * Binds teacher order entries to rows of a recycler list and turns each row's buttons into calls
 * on the owning page fragment. For each row, setDataItem reads the wrapped order record and the
 * logged-in user from CommUtils. From the order's DDSIGN value and whether the user's ID matches
 * the order's QYFZRID or SFID, it picks labels, badge styles and which buttons show, then attaches
 * click listeners. Button labels double as state: the click handlers switch on the visible text,
 * so a label set during binding decides which fragment method runs. For rows in the assign or
 * reserve stages, setLimitTime attaches a seven-hour CountDownTimer to the entity, and the view
 * tag keeps its ticks out of recycled rows.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.SpannableStringUtil;
import com.norveza.tmall.util.ToastUtils;

import java.text.ParseException;
import java.util.List;

public class TeacherReceiveOrderAdapter extends BaseMultiItemQuickAdapter<TeacherReceiveOrderEntity, BaseViewHolder> {
    /**
     * Cast from the Activity passed to the constructor, so construction throws ClassCastException
     * unless the caller is a TeacherReceiveOrderActivity; used to start the SMS intent and the
     * reconsideration screen.
     */
    private  final TeacherReceiveOrderActivity teacherReceiveOrderActivity;
    /**
     * Receives every row action: time choice, assignment, visit start, withdrawal, map, and
     * logging of calls and messages.
     */
    private TeacherReceiveOrderPageFragment teacherReceiveOrderPageFragment;

    TeacherReceiveOrderAdapter(List<TeacherReceiveOrderEntity> mDatas, Activity activity, TeacherReceiveOrderPageFragment teacherReceiveOrderPageFragment) {
        super(mDatas);
        this.teacherReceiveOrderActivity = (TeacherReceiveOrderActivity) activity;
        this.teacherReceiveOrderPageFragment = teacherReceiveOrderPageFragment;
        //订单列表项类型
        addItemType(4097, R.layout.item_teacher_receive_order);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final TeacherReceiveOrderEntity item) {
        // Rows of any other view type stay unbound, because 4097 is the only type given a layout
        // in the constructor.
        if (helper.getItemViewType() == 4097) {
            setDataItem(helper, item);
        }
    }

    /**
     * Every branch below sets both states of each view (text, style, visibility), because a
     * recycled row still shows whatever the previous order left in it.
     */
    @SuppressLint("ResourceAsColor")
    private void setDataItem(final BaseViewHolder helper, final TeacherReceiveOrderEntity item) {
        //列表项允许复用
        helper.setIsRecyclable(true);

        //订单状态
        helper.setText(R.id.item_order_status, String.format("%s %s",helper.getLayoutPosition()+1,CommUtils.getQB(item.getOrderListEntityList().getQB()
                ,item.getOrderListEntityList().getFWLXID(),(ImageView) helper.getView(R.id.item_order_type))));
        //订单来源和日期  3:表示服务站角色 则显示服务网点
        if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            // A null SFNAME is replaced by an empty string so the row does not show the word null
            // after the sign text.
            helper.setText(R.id.item_order_date, String.format("%s %s", CommUtils.getDDSign(item.getOrderListEntityList().getDDSIGN())
                    , TextUtils.equals(item.getOrderListEntityList().getSFNAME(),
                            null) ? "" : item.getOrderListEntityList().getSFNAME()));
        } else {
            helper.setText(R.id.item_order_date, String.format("%s", CommUtils.getDDSign(item.getOrderListEntityList().getDDSIGN())));
        }
        //预约人姓名
        helper.setText(R.id.item_order_name, item.getOrderListEntityList().getKHNAME());
        //手机号码
        helper.setText(R.id.item_order_phone, item.getOrderListEntityList().getKHPHONE());
        //地址
        helper.setText(R.id.item_order_address, String.format("%s", CommUtils.editAddress(item.getOrderListEntityList().getADDRESS())));
        //备注
        //4:表示是代表商商户订单   4和3:是表示代表商登录的
        if (TextUtils.equals("4", CommUtils.getUser().getYHLX()) || TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            helper.setText(R.id.item_order_add, String.format("商户备注：%s \n商户要求：%s", CommUtils.editAddress(item.getOrderListEntityList().getPPSBZ()), CommUtils.editAddress(item.getOrderListEntityList().getPPSYQ())));
        } else {
            // getBDZT turns the warranty code into text; a null or unknown code leaves just the
            // prefix with nothing after it.
            helper.setText(R.id.item_order_add, String.format("备注：%s", getBDZT(item.getOrderListEntityList().getBDZT())));
        }
        //品牌 型号
        if (item.getOrderListEntityList().getLOGO() == 1) {
            // This writes into the entity itself, so the contains check is what keeps the prefix
            // from being added again each time the row is rebound.
            if (!item.getOrderListEntityList().getCJMC().contains("天猫")) {
                item.getOrderListEntityList().setCJMC("天猫-" + item.getOrderListEntityList().getCJMC());
            }
        }
        helper.setText(R.id.item_order_model, String.format("%s  %s", item.getOrderListEntityList().getCJMC(),
                item.getOrderListEntityList().getXHNAME()));
        helper.setText(R.id.item_order_model_visit_content, CommUtils.editAddress(item.getOrderListEntityList().getSJXX()));
        // The time line is written several times below and the last write wins: the range form for
        // most stages, then the empty-time text when YYTIME is empty, or for DDSIGN 13 with LOGO 1
        // and no SCYYDZTIME, then always for 11.5.
        if(item.getOrderListEntityList().getDDSIGN() == 17 || item.getOrderListEntityList().getDDSIGN() == 92){
            helper.setText(R.id.item_order_date_time, String.format("预约时间:%s", item.getOrderListEntityList().getYYTIME()));
        }else {
            helper.setText(R.id.item_order_date_time, String.format("预约时间:%s%s", item.getOrderListEntityList().getQTNTIME(), "(时间段内上门)"));
        }
        if (!TextUtils.equals("",item.getOrderListEntityList().getYYTIME())){
            if (item.getOrderListEntityList().getDDSIGN() == 13 && TextUtils.equals("",item.getOrderListEntityList().getSCYYDZTIME())
                    && item.getOrderListEntityList().getLOGO()==1 ){
                helper.setText(R.id.item_order_date_time, String.format("预约时间 %s","暂无预约时间"));
            }
        }else {
            helper.setText(R.id.item_order_date_time, String.format("预约时间 %s","暂无预约时间"));
        }
        //预约时间
        if(item.getOrderListEntityList().getDDSIGN() == 11.5){
            helper.setText(R.id.item_order_date_time, String.format("预约时间 %s","暂无预约时间"));
        }
        //物流信息
        SpannableString spannableString = SpannableStringUtil.setSpannableColor("物流消息:已签收",5,8,Color.RED);
        helper.setText(R.id.item_order_logistics,spannableString);
        //核查费
        if (!TextUtils.equals(item.getOrderListEntityList().getIsCustomFee(), "1")) {
            // Each flag badge uses the same rule: a value of exactly "1" gets the filled
            // background with white text, anything else, null included, gets the outline style
            // with blue text.
            helper.setBackgroundRes(R.id.item_custom_fee, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_custom_fee)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        } else {
            helper.setBackgroundRes(R.id.item_custom_fee, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_custom_fee)).setTextColor(CommUtils.getColor(R.color.white));
        }

        //结算调单
        if (!TextUtils.equals(item.getOrderListEntityList().getJJDD(), "1")) {
            helper.setBackgroundRes(R.id.item_has_check, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_has_check)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        } else {
            helper.setBackgroundRes(R.id.item_has_check, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_has_check)).setTextColor(CommUtils.getColor(R.color.white));
        }
        //锁敏件
        if (!TextUtils.equals(item.getOrderListEntityList().getDHSM(), "1")) {
            helper.setBackgroundRes(R.id.item_has_lock, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.item_has_lock)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        } else {
            helper.setBackgroundRes(R.id.item_has_lock, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.item_has_lock)).setTextColor(CommUtils.getColor(R.color.white));
        }
        //重要件
        if (!TextUtils.equals(item.getOrderListEntityList().getZYDD(), "1")) {
            helper.setBackgroundRes(R.id.now_import_order, R.drawable.undis_order_bg2);
            ((TextView) helper.getView(R.id.now_import_order)).setTextColor(CommUtils.getColor(R.color.ff3089dd));
        } else {
            helper.setBackgroundRes(R.id.now_import_order, R.drawable.undis_order_gb);
            ((TextView) helper.getView(R.id.now_import_order)).setTextColor(CommUtils.getColor(R.color.white));
        }
        //催联系  催上门
        if (item.getOrderListEntityList().getZYCD() != 0) {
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

        //区域负责人可指派，师傅可预约、签到或核销；指派和预约时显示剩余时间
        TextView lastTimeView = (TextView) helper.getView(R.id.item_last_time);
        // The tag ties the view to this entity; the countdown callbacks compare it with their own
        // item before writing, so a timer started for an earlier order bound to this view stops
        // updating it.
        lastTimeView.setTag(item);
        lastTimeView.setText("");
        // Cleared before the checks below so only rows that get a countdown keep a view reference;
        // an old timer on this entity then finds no view to write to.
        item.setTextView(null);
        item.setCSTIME(false);
        // The ID is joined to an empty string before comparing, so a null QYFZRID becomes "null"
        // and never matches. The second half lets the area manager assign any order that has no
        // SFID, whatever its stage.
        if(((item.getOrderListEntityList().getDDSIGN() == 11 || item.getOrderListEntityList().getDDSIGN() == 11.5 || item.getOrderListEntityList().getDDSIGN() == 12) &&
                (("" + item.getOrderListEntityList().getQYFZRID())).equals(CommUtils.getUser().getID())) || (item.getOrderListEntityList().getSFID() == null && (("" + item.getOrderListEntityList().getQYFZRID())).equals(CommUtils.getUser().getID()))){
            helper.setText(R.id.item_order_dispatch,"区域指派");
            helper.setVisible(R.id.item_order_dispatch, true);
            TextView textView = (TextView) helper.getView(R.id.item_last_time);
            item.setTextView(textView);
            // Stage 11.5 gets the assign button but no countdown, and the remaining-time text
            // stays empty.
            if (item.getOrderListEntityList().getDDSIGN() != 11.5) {
                setLimitTime(item, textView);
            }
        }else if (item.getOrderListEntityList().getDDSIGN() == 13 && TextUtils.equals(item.getOrderListEntityList().getSFID(), CommUtils.getUser().getID())) {
            helper.setText(R.id.item_order_dispatch,"师傅预约");
            helper.setVisible(R.id.item_order_dispatch, true);
            TextView textView = (TextView) helper.getView(R.id.item_last_time);
            item.setTextView(textView);
            setLimitTime(item, textView);
        }else if ((item.getOrderListEntityList().getDDSIGN() == 14 || item.getOrderListEntityList().getDDSIGN() == 15) && TextUtils.equals(item.getOrderListEntityList().getSFID(), CommUtils.getUser().getID())) {
            if (item.getOrderListEntityList().getDDSIGN() == 14){
                helper.setText(R.id.item_order_dispatch,"上门签到");
            }else {
                helper.setText(R.id.item_order_dispatch,"上门核销");
            }
            helper.setVisible(R.id.item_order_dispatch, true);
        }else {
            helper.setVisible(R.id.item_order_dispatch, false);
        }

        //已有预约时间显示改约时间，否则显示预约时间
        if(!TextUtils.equals("",item.getOrderListEntityList().getYYTIME()) && (item.getOrderListEntityList().getDDSIGN() != 13 || (!TextUtils.equals("",item.getOrderListEntityList().getSCYYDZTIME()))
                || item.getOrderListEntityList().getLOGO() != 1) &&
                item.getOrderListEntityList().getDDSIGN() != 11.5){
            helper.setText(R.id.item_order_czdate,"改约时间");
        }else {
            helper.setText(R.id.item_order_czdate,"预约时间");
        }
        // Scheduling is offered only in stages 11 to 14, and hidden from stage 15 on.
        if (item.getOrderListEntityList().getDDSIGN() == 11
                || item.getOrderListEntityList().getDDSIGN() == 11.5
                || item.getOrderListEntityList().getDDSIGN() == 12
                || item.getOrderListEntityList().getDDSIGN() == 13
                || item.getOrderListEntityList().getDDSIGN() == 14
                ) {
            helper.setVisible(R.id.item_order_czdate, true);
        } else {
            helper.setVisible(R.id.item_order_czdate, false);
        }

        //改约时间
        helper.getView(R.id.item_order_czdate).setOnClickListener(v -> {
            // DateUtils.IsYesterday can throw ParseException on an unreadable YYTIME; it is caught
            // and only logged, so the tap then does nothing.
            try {
                if (TextUtils.equals(item.getOrderListEntityList().getYYTIME(),"")) {
                teacherReceiveOrderPageFragment.choise(helper.getLayoutPosition());
                }else {
                    //天猫订单的预约时间已是昨天时不支持改约
                    if(DateUtils.IsYesterday(item.getOrderListEntityList().getYYTIME()) && item.getOrderListEntityList().getLOGO() == 1){
                        ToastUtils.show("当前订单不支持改约");
                    }else {
                        teacherReceiveOrderPageFragment.choise(helper.getLayoutPosition());
                }
            }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

        helper.getView(R.id.item_order_dispatch).setOnClickListener(v -> {
            // The action is chosen from the button's current text, so any label change made during
            // binding must be matched by a case here.
            String switch_text = ((TextView) v).getText().toString();
            OrderListEntity.DataBean orderListEntity = item.getOrderListEntityList();
            switch (switch_text) {
                //区域指派
                case "区域指派":
                    // Passes the row position and the order's IDs, QB and address so the fragment
                    // can look up workers for assignment.
                    teacherReceiveOrderPageFragment.getSFList(helper.getLayoutPosition(), orderListEntity.getCID(),orderListEntity.getKCID()
                            ,orderListEntity.getID(),orderListEntity.getQB(),orderListEntity.getADDRESS());
                    break;
                //师傅预约
                case "师傅预约":
                    if (TextUtils.equals("",item.getOrderListEntityList().getYYTIME())){
                        ToastUtils.show("请先点击预约时间去预约时间");
                    }else {
                        // Reserving needs a chosen time first; with an empty YYTIME the user is
                        // only told to pick one.
                        teacherReceiveOrderPageFragment.doorMakeSure(helper.getLayoutPosition());
                    }
                    break;
                //上门签到
                case "上门签到":
                case "上门核销":
                    // Sign-in and verification share this path; the flag told to the fragment is
                    // the only difference between them.
                    if ("上门签到".equals(switch_text)){
                        teacherReceiveOrderPageFragment.setVisitSign(true);
                    }else {
                        teacherReceiveOrderPageFragment.setVisitSign(false);
                    }
                    // Orders with DDXZ "7" take a separate route, and within it CJID 1407 and 1414
                    // require SFTXCLSJ to equal 1 before the visit can start.
                    if (TextUtils.equals("7", orderListEntity.getDDXZ())) {
                        //不管上门核销还是上门签到
                        if (item.getOrderListEntityList().getCJID() == 1407 || item.getOrderListEntityList().getCJID() == 1414) {
                            if (item.getOrderListEntityList().getSFTXCLSJ() == 1) {
                                // The first argument to startLocalInfo tells the fragment which
                                // button called it: 1 here for a visit, 2 for 请求空跑单, 3 for 信息补录.
                                teacherReceiveOrderPageFragment.startLocalInfo(1,item);
                            } else {
                                ToastUtils.show("请先去填写测量数据");
                                // Without SFTXCLSJ equal to 1 the user is sent to the web page
                                // with the row position instead of starting the visit.
                                teacherReceiveOrderPageFragment.startWebAct(item.getOrderListEntityList(),helper.getLayoutPosition());
                            }
                        } else {
                            teacherReceiveOrderPageFragment.startFinishStruct(orderListEntity);
                        }
                    } else {
                        teacherReceiveOrderPageFragment.startLocalInfo(1,item);
                    }
                    break;
            }
        });

        //改约和撤回
        if (item.getOrderListEntityList().getDDSIGN() == 13 && TextUtils.equals(item.getOrderListEntityList().getQYFZRID(), CommUtils.getUser().getID())) {
            helper.setVisible(R.id.item_order_reback, true);
            helper.setText(R.id.item_order_reback, "撤回");
            ((TextView)helper.getView(R.id.item_order_reback)).setGravity(Gravity.CENTER);
        } else if (item.getOrderListEntityList().getDDSIGN() == 15 && item.getOrderListEntityList().getSFID() != null && item.getOrderListEntityList().getSFID().equals(CommUtils.getUser().getID()))  {//上门核销
            helper.setVisible(R.id.item_order_reback, true);
            helper.setText(R.id.item_order_reback, "请求空跑单");
        }else {
            helper.setVisible(R.id.item_order_reback,false);
        }

        //信息补录
        if (item.getOrderListEntityList().getDDSIGN() == 12 || item.getOrderListEntityList().getDDSIGN() == 14 || item.getOrderListEntityList().getDDSIGN() == 15) {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift between stages.
            helper.getView(R.id.item_order_specia).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_order_specia).setVisibility(View.INVISIBLE);
        }

        //撤回订单
        helper.getView(R.id.item_order_reback).setOnClickListener(v -> {
            // As with the dispatch button, the text set during binding selects the action; any
            // other text does nothing.
            String btn_retroaction = ((TextView) v).getText().toString();
            switch (btn_retroaction) {
                case "撤回":
                    teacherReceiveOrderPageFragment.cancle(helper.getLayoutPosition(), item.getOrderListEntityList());
                    break;
                case "请求空跑单":
                    teacherReceiveOrderPageFragment.startLocalInfo(2, item);
                    break;
            }
        });

        //信息补录
        helper.getView(R.id.item_order_specia).setOnClickListener(v -> {
            teacherReceiveOrderPageFragment.startLocalInfo(3, item);
        });

        //打电话
        helper.getView(R.id.item_order_ivphone).setOnClickListener((v) -> {
           // The number is read from the phone TextView, not the entity, so it is what the row
           // currently shows; the call is then logged with code 1, and a message below with code
           // 2.
           CommUtils.callPhone(((TextView) (helper.getView(R.id.item_order_phone))).getText().toString());
            teacherReceiveOrderPageFragment.upLoadCZRZ(item.getOrderListEntityList(),1);
        });

        //发送短信
        helper.getView(R.id.item_order_ivsms).setOnClickListener(v -> {
            // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to that number,
            // with sms_body as the prefilled text.
            Uri smsToUri = Uri.parse("smsto:" + ((TextView) (helper.getView(R.id.item_order_phone))).getText().toString());
            Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            // The body joins the user's MC and DH with the order's YYTIME; an empty YYTIME leaves
            // a gap in the sentence.
            mIntent.putExtra("sms_body","您好，我是居家安装服务师傅"+CommUtils.getUser().getMC()+",您的订单将于"+item.getOrderListEntityList().getYYTIME()+"上门安装，如果您有任何问题，您可以联系我："+CommUtils.getUser().getDH());
            teacherReceiveOrderActivity.startActivity(mIntent);
            teacherReceiveOrderPageFragment.upLoadCZRZ(item.getOrderListEntityList(),2);
        });

        //复制地址
        helper.getView(R.id.item_order_copy).setOnClickListener(v -> {
            CommUtils.onClickCopy((TextView) helper.getView(R.id.item_order_address));
        });

        //点击地址打开地图
        helper.getView(R.id.item_order_address).setOnClickListener(v -> {
            teacherReceiveOrderPageFragment.startLocalMap(item);
        });
    }

    /**
     * The deadline is seven hours from the assignment time ZPTIME in stage 13, or from the entry
     * time LRTIME in other stages; DateUtils.dateToStamps returns the start as a string of
     * milliseconds.
     */
    private void setLimitTime(TeacherReceiveOrderEntity item, TextView textView) {
        String timeYZ;
        if (item.getOrderListEntityList().getDDSIGN() == 13){
             timeYZ = DateUtils.dateToStamps(item.getOrderListEntityList().getZPTIME());
        }else {
             timeYZ = DateUtils.dateToStamps(item.getOrderListEntityList().getLRTIME());
        }
        long timeCurrent = System.currentTimeMillis();  //当前 时间是系统时间
        // When the start time string is empty, nothing is written, and the view keeps the empty
        // text set during binding.
        if (!TextUtils.equals("",timeYZ)) {
        // Elapsed milliseconds since the start; for a start two hours ago this is 7,200,000.
        Long timeNew = timeCurrent - Long.parseLong(timeYZ);
        // The timer lives on the entity, so rebinding does not start a second one. The else branch
        // runs both when more than 25,200,000 ms have passed and when the entity already owns a
        // timer; in that second case the running timer's next tick overwrites the timeout text.
        if (item.getCountDownTimer() == null && timeNew <= 7 * 60 * 60 * 1000) {
            item.setCSTIME(true);
            //倒计时为7小时时限内的剩余时间
            item.setCountDownTimer(new CountDownTimer(7 * 60 * 60 * 1000 - timeNew, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Splits the remainder into days, hours, minutes and seconds; days are
                    // dropped, and always zero within seven hours. 18,000,000 ms gives 5 h, 0 min,
                    // 0 s, shown as 剩余时间:5:0:00, since only seconds get a leading zero.
                    long ms = millisUntilFinished;
                    long dayCount = millisUntilFinished/(1000 * 60 * 60 * 24);
                    long dd = (dayCount * (1000 * 60 * 60 * 24));
                    ms  = ms - dd;
                    long hours = ms / (1000 * 60 * 60);
                    ms = ms - (hours * (1000 * 60 * 60));
                    long minutes = ms / (1000 * 60);
                    ms = ms - (minutes * (1000 * 60));
                    long ss = ms / (1000);
                    String second = ss + "";
                    if (second.length() == 1){
                        second = "0" + second;
                    }
                    // The text view is read from the entity on every tick rather than captured, so
                    // the countdown writes into whichever view the item is currently bound to, and
                    // only while that view still shows this item.
                    if (item.getTextView() != null && item.getTextView().getTag() == item) {
                        item.getTextView().setText("剩余时间:" + hours + ":" + minutes + ":" + second);
                    }
                }
                public void onFinish() {
                    // The same tag check as in onTick, so the timeout text only lands on a view
                    // still showing this order.
                    if (item.getTextView() != null && item.getTextView().getTag() == item) {
                        item.getTextView().setText("此单已经超时");
                    }
                }
            }.start());
        } else {
            // Written only when this binding stored a view on the entity, which happens only in
            // the assign and reserve branches.
            if (item.getTextView() != null) {
                item.getTextView().setText("此单已经超时");
            }
        }
    }
    }
    /**
     * 申请复议的ActionSheet
     */
    public void alertShow(){
        // Action sheet built on the adapter's mContext, with a cancel button and a single 发起复议
        // choice.
        AlertView custom_sure = new AlertView("订单处理", null, "取消",
                null, new String[]{"发起复议"}, mContext, AlertView.Style.ActionSheet, (o, position) -> {
            // Any position other than cancel opens ReconsiderationSheetActivity through
            // ActivityUtils.switchToForResult with 2 and the pair order_type / reconsid_sheet_ONE.
            if (position != AlertView.CANCELPOSITION) {
                ActivityUtils.switchToForResult(teacherReceiveOrderActivity, ReconsiderationSheetActivity.class,2,"order_type","reconsid_sheet_ONE");
            }
        });
        custom_sure.show();
    }

    //保修状态：0 保内，1 保外，2 其他
    public String getBDZT(String bdzt) {
        // Returns early because switching on a null String would throw NullPointerException.
        if (TextUtils.equals(bdzt,null)) {
            return  "";
        }
        // Any code other than "0", "1" or "2" falls through the switch and returns this empty
        // string.
        String str = "";
        switch (bdzt) {
            case "0":
                str = "保内";
                break;
            case "1":
                str = "保外";
                break;
            case "2":
                str = "其他";
                break;
        }
        return str;
    }
    }
