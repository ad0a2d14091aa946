/*
 * Routes a tapped menu label to the screen that lists or summarises those orders, and starts that
 * screen from the calling Activity. Both static methods compare the label string against fixed
 * labels in a switch. Each label ends in a digit from 1 to 4, so the same order kind can appear
 * under several digits, and each digit sends its own code. Most order-list branches open
 * TeacherReceiveOrderActivity and differ only in the code and title strings passed with it.
 * Neither method keeps state, and a label that matches no case starts nothing.
 */
package com.norveza.tmall.activity.order;

import android.app.Activity;
import android.content.Context;

import com.norveza.tmall.activity.order.areastatis.AreaStatisActivity;
import com.norveza.tmall.activity.order.distordermap.DistOrderMapActivity;
import com.norveza.tmall.activity.order.orderevenue.OrderRevenueActivity;
import com.norveza.tmall.activity.order.qytypeorder.QyTypeOrderActivity;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderActivity;
import com.norveza.tmall.util.ActivityUtils;

/**
 * Holds no fields and only static methods, so callers use it without creating an instance.
 */
public class OrderSwitchUtils {

    /**
     * Handles labels for the order-list screens and the bill screen. For an order list it passes
     * TeacherReceiveOrderActivity and the number 1, then the string NEW_ORDER_TYPE with a
     * per-label code, then order_type with the title to show. For example, the label 加急单2 sends
     * the code jiaji2 and the title 加急单, while 加急单4 sends order_wait_now with the same title.
     */
    public static void onClickLinstener1(Activity activity, String s) {
        // A switch on a String matches by equals, so the label must match exactly, digit included.
        // A null s throws NullPointerException here before any case is checked.
        switch (s) {
            // These are the labels ending in 1. The same title can recur in the other groups, so
            // between groups the code, not the title, is what differs.
            case "未分配单1":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "order_wait_check1", "order_type", "待审核单");

                break;
            case "特殊单1":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "order_sepecial1", "order_type", "特殊单");
                break;
            case "空跑单1":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "order_reback_goods1", "order_type", "退货单");
                break;
            case "已完成单1":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "order_has_finish1", "order_type", "已完成单");
                break;
            case "已取消单1":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "order_has_delete1", "order_type", "已取消单");
                break;
            case "所有订单1":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "order_all_one", "order_type", "所有订单");
                break;
            // These are the labels ending in 2, and every code in this group also ends in 2.
            case "待接收单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "daijieshou2", "order_type", "待接收单");
                break;
            case "加急单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "jiaji2", "order_type", "加急单");
                break;
            case "重要单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "ZHONGYAO2", "order_type", "重要单");
                break;
            case "待回访单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "DAIHUIFANG2", "order_type", "待回访单");
                break;
            case "待审核单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "DAISHENHE2", "order_type", "待审核单");
                break;
            case "复议单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "FUYIDAN2", "order_type", "复议单");
                break;
            case "已完成单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "YIWANCHEN2", "order_type", "已完成单");
                break;
            case "已取消单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "YIQUXIAO2", "order_type", "已取消单");
                break;
            case "已接收单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "YIJIESHOU2", "order_type", "已接收单");
                break;
            case "所有订单2":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "ORDERALL2", "order_type", "所有订单");
                break;
            // These are the labels ending in 3. Several other group-3 labels, such as 派单地图3 and
            // 区域统计3, are not matched here and are handled only by onClickLinstener2.
            case "未预约3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "hasnotyytime", "order_type", "未预约");
                break;
            case "今日指派3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "QUYUZHIPAI4", "order_type", "区域指派");
                break;
            case "未来指派3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "orderdaiyyuefuturethree3", "order_type", "未来指派");
                break;
            case "待预约单3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "DAIYUYUE4", "order_type", "待预约单");
                break;
            case "待上门单3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "DAISHANGMEN4", "order_type", "待上门单");
                break;
            case "待完成单3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "DAIWANCEHNG4", "order_type", "待完成单");
                break;
            case "加急单3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "JIAJIDINGDAN4", "order_type", "加急单");
                break;
            case "特殊单3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "TESHUDIGNDAN4", "order_type", "特殊单");
                break;
            case "预约失败3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "FUYIDAN4", "order_type", "预约失败");
                break;
            case "明日指派3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "PAIDANDITU4", "order_type", "明日指派");
                break;
            case "空跑单3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "PEIJIANSHENQING4", "order_type", "空跑单");
                break;
            case "取消单3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "TUIHUOSHENQING4", "order_type", "取消单");
                break;
            case "所有订单3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "SUOYOUDINGDAN4", "order_type", "所有订单");
                break;
            case "个人数据3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "GERENSHUJU4", "order_type", "个人数据");
                break;
            case "今日完成3":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "JINRIWANCHENG4", "order_type", "今日完成");
                break;
            // These are the labels ending in 4. Their codes are lower-case order_ names, except
            // 999 for 今日未完成4 and reconsid_sheet_FOUR for 预约失败4.
            case "空跑单4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class,1, "NEW_ORDER_TYPE", "order_hurry", "order_type", "空跑单");
                break;
            case "历史订单4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "order_finish", "order_type", "历史订单");
                break;
            case "今日未完成4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "999", "order_type", "今日未完成");
                break;
            case "加急单4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "order_wait_now", "order_type", "加急单");
                break;
            case "特殊单4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "order_wait_special", "order_type", "特殊单");
                break;
            case "待上门单4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "order_wait_updoor", "order_type", "待上门单");
                break;
            case "待预约单4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "order_wait_check", "order_type", "待预约单");
                break;
            case "待完成单4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "order_wait_finish", "order_type", "待完成单");
                break;
            case "预约失败4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "reconsid_sheet_FOUR", "order_type", "预约失败");
                break;
            case "今日完成4":
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "order_finish_today", "order_type", "今日完成");
                break;
            // All four bill labels fall through to one call that opens OrderRevenueActivity. It
            // sets only order_type to 账单 and passes no NEW_ORDER_TYPE code, so the bill screen
            // gets the same extras whichever group the label came from.
            case "账单1":
            case "账单2":
            case "账单3":
            case "账单4":
                ActivityUtils.switchToForResult(activity, OrderRevenueActivity.class,1, "order_type", "账单");
                break;
            // An unknown label, including one meant for onClickLinstener2, starts no screen and
            // returns silently.
            default:
                break;
        }
    }


    /**
     * 区域订单、统计与地图界面跳转
     */
    public static void onClickLinstener2(Activity activity, String s) {
        // The same exact-match rule as in onClickLinstener1 applies: labels must include their
        // digit, and s must not be null.
        switch (s) {
            case "派单地图3":
                // Passes only the number 1 and no extra strings. 个人地图4 below opens the same
                // DistOrderMapActivity through switchTo instead, so the two map labels differ in
                // call form, not in target class.
                ActivityUtils.switchToForResult(activity, DistOrderMapActivity.class, 1);
                break;
            case "个人地图4":
                ActivityUtils.switchTo((Context) activity, DistOrderMapActivity.class);
                break;
            case "区域统计3":
                // Both statistics branches open AreaStatisActivity and differ only in the type
                // value: qy here, and gr for the personal labels below. 个人统计3 and 个人统计4 fall
                // through to that one call.
                ActivityUtils.switchTo(activity, AreaStatisActivity.class,"type","qy");
                break;
            case "个人统计3":
            case "个人统计4":
                ActivityUtils.switchTo(activity, AreaStatisActivity.class,"type","gr");
                break;
            case "区域完成3":
                // Area-finished orders go to TeacherReceiveOrderActivity, while 区域未完成3 below goes
                // to QyTypeOrderActivity. Both calls still pass the NEW_ORDER_TYPE and order_type
                // strings in the same shape.
                ActivityUtils.switchToForResult(activity, TeacherReceiveOrderActivity.class, 1,"NEW_ORDER_TYPE", "area_finish", "order_type", "区域完成");
                break;
            case "区域未完成3":
                ActivityUtils.switchToForResult(activity, QyTypeOrderActivity.class, 1,"NEW_ORDER_TYPE", "area_unfinish", "order_type", "区域未完成");
                break;
            // Unmatched labels do nothing here, including every order-list label handled by
            // onClickLinstener1.
            default:
                break;
        }
    }
}
