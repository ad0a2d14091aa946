/*
 * Maps order status labels to numeric ddsign codes and tab names to the query arrays that order
 * lists are loaded with. getDDSign turns a label into a code, and getTCs picks a CommUtils query
 * builder plus an SQL condition fragment limited to the logged-in user. Several codes that
 * getDDSign returns (13, 14, 15, 17, 89, 90, 92) appear again as ddsign filters in getTCs. Both
 * methods are static and keep no state between calls, so they can be called in any order.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import com.norveza.tmall.util.CommUtils;

/**
 * Stateless holder of two static lookups, so it is used without creating an instance.
 */
public class TeacherReceiveSwitchUtils {

    /**
     * Returns the ddsign code for a status label by exact string match. A null TCName throws
     * NullPointerException, because Java's switch on a String rejects null. For example "上门签到"
     * gives 15, and an unlisted label such as "abc" gives 11.
     */
    public static int getDDSign(String TCName) {
        // Starts at 17 so the "订单完成" case, which only breaks, returns 17 without assigning. Every
        // other path overwrites this value.
        int result = 17;
        switch (TCName) {
            case "区域指派":
                result = 13;
                break;
            case "师傅预约":
                result = 14;
                break;
            case "上门签到":
                result = 15;
                break;
            // Only this label keeps the initial 17, because the default branch below assigns 11 to
            // unmatched labels.
            case "订单完成":
                break;
            case "特殊单":
                result = 89;
                break;
            case "空跑单":
                result = 90;
                break;
            case "作废单":
                result = 92;
                break;
            // "客服预约" falls through into default, so it and any unknown label share code 11.
            case "客服预约":
            default:
                result = 11;
                break;
        }
        return result;
    }


    /**
     * Chooses a CommUtils query for a tab name and returns its result array. Most cases pass
     * position and a condition string that begins with " and ", which suggests the helper appends
     * it to an existing WHERE clause. Tabs ending in 2 filter d.fwsid, and the order_*1 tabs
     * filter d.ppsid, both by getUser().getGSID(). Most of the rest filter d.sfid or d.qyfzrid by
     * getUser().getID(). Exceptions thrown by the helpers propagate to the caller, and a null
     * TCName throws NullPointerException.
     */
    public static String[] getTCs(int position, String TCName) throws Exception {
        // Fallback returned only when no case matches: a new array of three null elements, not an
        // empty array.
        String[] objs = new String[3];
        switch (TCName) {
            // With a GSID of 5, the condition passed is " and d.fwsid=5 ", so the helper receives
            // only the company scope with no status filter.
            case "ORDERALL2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " ");
                break;
            case "daijieshou2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.yytime is null ");
                break;
            case "jiaji2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.jjdd=1");
                break;
            case "ZHONGYAO2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.zydd=1");
                break;
            case "YIWANCHEN2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.ddsign = 17");
                break;
            case "DAIHUIFANG2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.ddsign = 17 and d.sfjdh = 0");
                break;
            // The IN list covers 89, the code getDDSign gives "特殊单", and 91, which getDDSign never
            // produces.
            case "DAISHENHE2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.ddsign in (89,91)");
                break;
            case "FUYIDAN2":
                // Uses getFWDTabName instead of getCommTabName. IFNULL turns a missing dfy.sfid
                // into 0, so the row is kept only when that field is present and nonzero.
                objs = CommUtils.getFWDTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.ddsign = 17 and IFNULL(dfy.sfid,0) != 0");
                break;
            case "YIQUXIAO2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.ddxz = 0 ");
                break;
            case "YIJIESHOU2":
                objs = CommUtils.getCommTabName(position, " and d.fwsid=" + CommUtils.getUser().getGSID() + " and d.yytime is not null");
                break;
            case "order_all_one":
                // Scopes by d.ppsid rather than d.fwsid, although both use the same getGSID()
                // value.
                objs = CommUtils.getCommTabName(position, " and d.ppsid=" + CommUtils.getUser().getGSID());
                break;
            // This case and the next ignore position and the user entirely, returning whatever the
            // no-argument helper builds.
            case "getWPFYLSIT":
                objs = CommUtils.getWPFYList();
                break;
            case "getWPFY":
                objs = CommUtils.getWPFY();
                break;
            case "order_has_finish1":
                objs = CommUtils.getCommTabName(position, " and d.ppsid=" + CommUtils.getUser().getGSID() + " and d.ddsign = 17");
                break;
            case "order_has_delete1":
                objs = CommUtils.getCommTabName(position, " and d.ppsid=" + CommUtils.getUser().getGSID() + " and d.ddxz = 0 ");
                break;
            case "order_reback_goods1":
                objs = CommUtils.getCommTabName(position, " and d.ppsid=" + CommUtils.getUser().getGSID() + " and d.ddxz = 1 ");
                break;
            case "order_sepecial1":
                objs = CommUtils.getCommTabName(position, " and d.ppsid=" + CommUtils.getUser().getGSID() + " and d.zydd = 1 ");
                break;
            // "tomorro" and "area_unfinish" share one branch, so both tabs return the same
            // getQyOrderCondiUNF(position) result.
            case "tomorro":
            case "area_unfinish":
                objs = CommUtils.getQyOrderCondiUNF(position);
                break;
            case "area_finish":
                objs = CommUtils.getQyOrderCondiDone(position);
                break;
            case "order_finish_today":
                // Compares only the day part: date_format reduces both wctime and the database's
                // sysdate() to 'YYYY-MM-DD'. A row finished at any time today matches, and one
                // finished yesterday does not.
                objs = CommUtils.getCommTabName(position, " and d.ddsign in (17,92) and date_format(d.wctime,'%Y-%m-%d')=date_format(sysdate(),'%Y-%m-%d') and d.sfid=" + CommUtils.getUser().getID());
                break;
            case "order_wait_finish":
                objs = CommUtils.getDWCC(position, " and d.ddsign = 15 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "reconsid_sheet_FOUR":
                objs = CommUtils.getCommTabName(position, " and d.ddsign = 90 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "order_wait_check":
                objs = CommUtils.getCommTabName(position, " and d.ddsign = 13 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "order_wait_updoor":
                objs = CommUtils.getQyTabName(position, " and d.ddsign = 14 and d.sfid =" + CommUtils.getUser().getID());
                break;
            case "order_wait_check1":
                objs = CommUtils.getCommTabName(position, " and d.ppsid=" + CommUtils.getUser().getGSID() + " and d.qyfzrid is null and d.sfid is null");
                break;
            case "order_wait_now":
                objs = CommUtils.getCommTabName(position, " and d.ddsign in (11,11.5,12,14,15) and d.jjdd = 1 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "order_finish":
                objs = CommUtils.getCommTabNameD(position, " and d.ddsign in (17,92) and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "order_hurry":
                objs = CommUtils.getCommTabName(position, " and ( d.ddxz = 5 or d.ddsign = 92) and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "999":
                objs = CommUtils.getDWCC(position, " and d.ddsign in (14,15)  and date_format(d.yytime,'%Y-%m-%d')=date_format(sysdate(),'%Y-%m-%d') and d.sfid=" + CommUtils.getUser().getID());
                break;
            case "JINRIWANCHENG4":
                // ifnull falls back to hxtime when wctime is null, so rows with either time set to
                // today can match.
                objs = CommUtils.getCommTabName(position, " and d.ddsign in (17,92) and date_format(ifnull(d.wctime,d.hxtime),'%Y-%m-%d') = date_format(sysdate(),'%Y-%m-%d') and d.sfid=" + CommUtils.getUser().getID());
                break;
            case "SUOYOUDINGDAN4":
                objs = CommUtils.getCommTabNameD(position, " and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "TUIHUOSHENQING4":
                objs = CommUtils.getCommTabName(position, " and d.ddxz = 0 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "hasnotyytime":
                objs = CommUtils.getCommTabName(position, " and d.ddsign in (11,11.5,12) and d.yytime is null and qyfzrid =" + CommUtils.getUser().getID());
                break;
            case "QUYUZHIPAI4":
                objs = CommUtils.getCommTabName(position, " and d.ddsign in (11,11.5,12) and date_format(d.yytime,'%Y-%m-%d') = date_format(sysdate(),'%Y-%m-%d') and d.qyfzrid =" + CommUtils.getUser().getID());
                break;
            case "PAIDANDITU4":
                // adddate shifts sysdate() by one day, so this matches yytime values on tomorrow's
                // date. QUYUZHIPAI4 above does the same check for today.
                objs = CommUtils.getCommTabName(position, " and d.ddsign in (11,11.5,12) and date_format(d.yytime,'%Y-%m-%d') = date_format(adddate(sysdate(),interval 1 day),'%Y-%m-%d') and d.qyfzrid =" + CommUtils.getUser().getID());
                break;
            case "DAIYUYUE4":
                objs = CommUtils.getQyTabName(position, " and d.ddsign = 13 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "DAISHANGMEN4":
                objs = CommUtils.getQyTabName(position, " and d.ddsign = 14 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "DAIWANCEHNG4":
                objs = CommUtils.getDWCC(position, " and  d.ddsign in (15,16) and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "JIAJIDINGDAN4":
                objs = CommUtils.getCommTabName(position, " and d.ddsign in(14,15,16) and d.jjdd = 1 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "TESHUDIGNDAN4":
                objs = CommUtils.getCommTabName(position, " and d.ddsign = 89 and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "order_wait_special":
                objs = CommUtils.getCommTabName(position, " and d.ddxz in (0,5) and d.sfid =" + CommUtils.getUser().getID());
                break;
            case "orderdaiyyuefuturethree3":
                // Covers a window of day offsets from 2 to 5 inclusive. Today and tomorrow are
                // excluded, because the PAIDANDITU4 and QUYUZHIPAI4 tabs handle those days.
                objs = CommUtils.getCommTabName(position, " and d.ddsign in (11,11.5,12) and date_format(d.yytime,'%Y-%m-%d') >= date_format(adddate(sysdate(),interval 2 day),'%Y-%m-%d')"
                        + " and date_format(d.yytime,'%Y-%m-%d') <= date_format(adddate(sysdate(),interval 5 day),'%Y-%m-%d') and d.qyfzrid =" + CommUtils.getUser().getID());
                break;
            case "PEIJIANSHENQING4":
                objs = CommUtils.getFWDTabName(position, " and (d.ddxz = 5 or d.ddsign = 92) and d.sfid = " + CommUtils.getUser().getID());
                break;
            case "FUYIDAN4":
                // Calls getUser().getID() twice and accepts a row where the user is either the
                // d.qyfzrid or the d.sfid.
                objs = CommUtils.getFWDTabName(position, " and d.ddsign = 90 and ( (d.qyfzrid = " + CommUtils.getUser().getID() + " ) or ( d.sfid = " + CommUtils.getUser().getID() + ") )");
                break;
            case "GERENSHUJU4":
                objs = CommUtils.getCommTabNameD(position, " and d.ddsign in (17,92) and d.sfid = " + CommUtils.getUser().getID());
                break;
            default:
                // unknown names yield an array of three nulls
                break;
        }
        // Returns the helper's array as is for matched names, or the three-null fallback built on
        // entry.
        return objs;
    }
}
