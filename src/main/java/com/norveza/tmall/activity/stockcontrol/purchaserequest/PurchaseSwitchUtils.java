/*
 * Builds MySQL derived-table fragments for callers to place in a FROM clause. Each fragment is a
 * parenthesised SELECT over purchase rows (d_cgd) or return rows (d_thb), joined to d_kck on d.aid
 * = dk.sfid and closed with the alias A. Both static methods build a key from their int argument
 * and the current user's YHLX string, read through CommUtils.getUser(). They then pick a fixed
 * query text by that key and return it, or the empty string when no case matches. The class keeps
 * no state, so each result depends only on the argument and the user reported at call time.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest;

import com.norveza.tmall.util.CommUtils;

/**
 * In both methods the YHLX digit fixes which (DGSIGN, dk.sign) pairs are read: 1 reads (3,1); 2
 * reads (2,2) plus (3,1); 3 reads (1,3) plus (2,2); 4 reads (1,3). The type digit adds a status
 * filter on CGSIGN or THSIGN. In single-SELECT cases the *DTJ column comes from BID for YHLX 1 and
 * from AID for YHLX 4. In two-SELECT cases the first half uses BID and the second half uses AID.
 */
public class PurchaseSwitchUtils {

    /**
     * 动态拼接项目出入库查询语句
     *
     * @param type 采购的类型，与当前用户类型(YHLX)拼接后决定查询条件
     */
    public static String getCG(int type) {
        // Starts as "" so that an unmatched key returns an empty string rather than null.
        String hql = "";
        // 键为 采购类型 + 用户类型，例如 "01"、"12"
        switch (type + CommUtils.getUser().getYHLX()) {
            // The switch compiles against String labels, so YHLX is a String and + concatenates:
            // type 0 with YHLX "1" gives "01". A null YHLX gives "0null", and a negative type
            // gives a key such as "-11"; neither matches a case. Type 0 puts no CGSIGN filter on
            // any SELECT.
            case "01":
                // CGTIME is returned as year-month-day hour:minute:second text, not as a date.
                // Rows are grouped on MC, CGPC, CGDZ and CGTIME, so each such combination yields
                // one row.
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and dk.sign='1' group by MC,CGPC,CGDZ,CGTIME";
                // The closing parenthesis and alias A make the SELECT a derived table, which MySQL
                // requires to be named. This suffix must stay paired with the opening parenthesis
                // of each case.
                hql += ") A";
                // Each case ends with break; without it, control would fall into the next case and
                // overwrite hql with that case's text.
                break;
            // YHLX 2 with no status filter: the (DGSIGN '2', sign '2') rows joined with the
            // (DGSIGN '3', sign '1') rows that case 01 returns.
            case "02":
                // CGDTJ comes from BID in the first SELECT and from AID in the second. The name
                // stays the same across UNION ALL while its source differs by half. UNION ALL
                // keeps duplicates and each half is grouped separately, so one MC/CGPC/CGDZ/CGTIME
                // combination can appear once per half.
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and dk.sign='2' group by MC,CGPC,CGDZ,CGTIME union all select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ ,d.AID as AID,d.BID as BID ," +
                        "d.CGSIGN AS CGSIGN ,d.SCYID AS SCYID , d.ID AS ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and dk.sign='1' group by MC,CGPC,CGDZ,CGTIME";
                // Appended once after the whole UNION ALL, so alias A covers both SELECTs
                // together.
                hql += ") A";
                break;
            // YHLX 3: (DGSIGN '1', sign '3') rows with CGDTJ from BID, followed by (DGSIGN '2',
            // sign '2') rows with CGDTJ from AID.
            case "03":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and dk.sign='3' group by MC,CGPC,CGDZ,CGTIME union all select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ ,d.AID as AID,d.BID as BID ," +
                        "d.CGSIGN AS CGSIGN ,d.SCYID AS SCYID , d.ID AS ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and dk.sign='2' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // YHLX 4 reads only the (DGSIGN '1', sign '3') rows and, unlike case 01, takes CGDTJ
            // from AID.
            case "04":
                // Every SELECT in this method lists the same fourteen columns in the same order.
                // An edit to one case must be repeated in both halves of a union, or UNION ALL
                // fails on a column-count mismatch. Callers can read any result by the same names
                // whichever key was chosen.
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and dk.sign='3' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Type 1 adds a CGSIGN filter. For example, type 1 with YHLX "1" gives key "11" and
            // returns the (3,1) rows whose CGSIGN is '1' or '5'.
            case "11":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.CGSIGN in ('1','5') and dk.sign='1' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // For key 12, status '5' is allowed only in the first (BID) SELECT. The second SELECT,
            // on the (DGSIGN '3', sign '1') rows, keeps CGSIGN '1' alone, a narrower filter than
            // case 11 uses on the same pair.
            case "12":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.CGSIGN in ('1','5') and dk.sign='2' group by MC,CGPC,CGDZ,CGTIME union all select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ,d.AID as AID,d.BID as BID ," +
                        "d.CGSIGN AS CGSIGN ,d.SCYID AS SCYID , d.ID AS ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.CGSIGN='1' and dk.sign='1' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Same split as case 12: CGSIGN '1' or '5' in the (1,3) half, and '1' only in the
            // (2,2) half.
            case "13":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.CGSIGN in ('1','5') and dk.sign='3' group by MC,CGPC,CGDZ,CGTIME union all select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ,d.AID as AID,d.BID as BID ," +
                        "d.CGSIGN AS CGSIGN ,d.SCYID AS SCYID , d.ID AS ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.CGSIGN='1' and dk.sign='2' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Like the AID halves of cases 12 and 13, this single SELECT accepts CGSIGN '1' only,
            // with CGDTJ from AID.
            case "14":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.CGSIGN='1' and dk.sign='3' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Type 2 filters on CGSIGN '2'. Here, on the (3,1) pair with CGDTJ from BID, status
            // '5' is not included.
            case "21":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.CGSIGN='2' and dk.sign='1' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // For type 2 the split is reversed from type 1: the first (BID) half keeps CGSIGN '2'
            // only, while the second (AID) half accepts '2' or '5'.
            case "22":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.CGSIGN='2' and dk.sign='2' group by MC,CGPC,CGDZ,CGTIME union all select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ,d.AID as AID,d.BID as BID ," +
                        "d.CGSIGN AS CGSIGN ,d.SCYID AS SCYID , d.ID AS ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.CGSIGN in ('2','5') and dk.sign='1' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Same split as case 22: CGSIGN '2' in the (1,3) half, and '2' or '5' in the (2,2)
            // half.
            case "23":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.CGSIGN ='2' and dk.sign='3' group by MC,CGPC,CGDZ,CGTIME union all select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ,d.AID as AID,d.BID as BID ," +
                        "d.CGSIGN AS CGSIGN ,d.SCYID AS SCYID , d.ID AS ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.CGSIGN in ('2','5') and dk.sign='2' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Accepts CGSIGN '2' or '5', matching the AID halves of cases 22 and 23.
            case "24":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.CGSIGN in ('2','5') and dk.sign='3' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Type 3 uses the same CGSIGN set ('3', '4', '6') in every SELECT. Cases 31 to 34
            // differ only in their DGSIGN/sign pairs and their CGDTJ source.
            case "31":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.CGSIGN in ('3','4','6') and dk.sign='1' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // (2,2) rows with BID as CGDTJ, plus (3,1) rows with AID, both restricted to CGSIGN
            // '3', '4' or '6'.
            case "32":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.CGSIGN in ('3','4','6') and dk.sign='2' group by MC,CGPC,CGDZ,CGTIME union all select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ,d.AID as AID,d.BID as BID ," +
                        "d.CGSIGN AS CGSIGN ,d.SCYID AS SCYID , d.ID AS ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.CGSIGN in ('3','4','6') and dk.sign='1' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // (1,3) rows with BID as CGDTJ, plus (2,2) rows with AID, with the same CGSIGN set.
            case "33":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.BID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.CGSIGN in ('3','4','6') and dk.sign='3' group by MC,CGPC,CGDZ,CGTIME union all select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ,d.AID as AID,d.BID as BID ," +
                        "d.CGSIGN AS CGSIGN ,d.SCYID AS SCYID , d.ID AS ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.CGSIGN in ('3','4','6') and dk.sign='2' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Only (1,3) rows, CGDTJ from AID, CGSIGN '3', '4' or '6'.
            case "34":
                hql = "(select dk.mc as MC,d.cgpc as CGPC,d.cgzj as CGZJ,d.cgsm as CGSM ,d.ppsid as PPSID ,d.dgsign as DGSIGN ," +
                        "d.CGDZ as CGDZ,date_format(d.CGTIME,'%Y-%m-%d %H:%i:%s') as CGTIME,d.AID as CGDTJ ,d.AID as AID , d.BID as BID ," +
                        "d.CGSIGN as CGSIGN ,d.SCYID as SCYID ,d.ID as ID from d_cgd d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.CGSIGN in ('3','4','6') and dk.sign='3' group by MC,CGPC,CGDZ,CGTIME";
                hql += ") A";
                break;
            // Reached by any key outside the sixteen cases, such as type 4 or above, a negative
            // type, or a multi-character YHLX; hql stays "".
            default:
                break;
        }
        // The text ends at alias A with no trailing space, so anything a caller appends needs its
        // own leading space.
        return hql;
    }

    /**
     * 动态拼接项目出入库退货查询语句
     *
     * @param type 退货的类型，与当前用户类型(YHLX)拼接后决定查询条件
     */
    public static String getTH(int type) {
        // Remains "" unless a case matches. There is no type 3 case here, so getTH(3) returns ""
        // for every YHLX.
        String hql = "";
        // 键为 退货类型 + 用户类型，例如 "01"、"12"
        switch (type + CommUtils.getUser().getYHLX()) {
            // Type 0 applies no THSIGN filter. Return rows come from d_thb joined to d_kck on
            // d.aid = dk.sfid and are grouped on MC, THPC, THDZ and SCTIME.
            case "01":
                // SCTIME is formatted into text the same way CGTIME is in getCG. THDTJ copies BID,
                // as CGDTJ does in getCG's case 01.
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and dk.sign='1' group by MC,THPC,THDZ,SCTIME";
                // Same alias A, but the column names (THPC, THDZ, SCTIME, THDTJ, THKDNO) differ
                // from getCG's, so code reading one method's result cannot read the other's by
                // name.
                hql += ") A";
                break;
            // YHLX 2: (2,2) rows with THDTJ from BID, followed by the (3,1) rows with THDTJ from
            // AID.
            case "02":
                // Every SELECT in this method lists the same fifteen columns in the same order.
                // Changes must be mirrored across both halves of each UNION ALL to keep the column
                // counts equal.
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and dk.sign='2' group by MC,THPC,THDZ,SCTIME union all select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and dk.sign='1' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // YHLX 3: (1,3) rows with THDTJ from BID, followed by (2,2) rows with THDTJ from AID.
            case "03":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and dk.sign='3' group by MC,THPC,THDZ,SCTIME union all select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and dk.sign='2' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // YHLX 4: only (1,3) rows, THDTJ from AID.
            case "04":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and dk.sign='3' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // Type 1 keeps THSIGN '1' or '4'. Unlike getCG's type 1, the same set applies to both
            // halves of every union, so cases 11 to 14 differ only in pairs and THDTJ source.
            case "11":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.THSIGN in ('1','4') and dk.sign='1' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // (2,2) rows with BID as THDTJ, plus (3,1) rows with AID, both limited to THSIGN '1'
            // or '4'.
            case "12":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.THSIGN in ('1','4') and dk.sign='2' group by MC,THPC,THDZ,SCTIME union all select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.THSIGN in ('1','4') and dk.sign='1' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // (1,3) rows with BID as THDTJ, plus (2,2) rows with AID, with the same THSIGN set.
            case "13":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.THSIGN in ('1','4') and dk.sign='3' group by MC,THPC,THDZ,SCTIME union all select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.THSIGN in ('1','4') and dk.sign='2' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // Only (1,3) rows, THDTJ from AID, THSIGN '1' or '4'.
            case "14":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.THSIGN in ('1','4') and dk.sign='3' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // Type 2 keeps THSIGN '2', '3' or '5' in every SELECT. For example, type 2 with YHLX
            // "1" gives key "21" and the (3,1) rows with those statuses.
            case "21":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.THSIGN in ('2','3','5') and dk.sign='1' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // (2,2) rows with BID as THDTJ, plus (3,1) rows with AID, both limited to THSIGN '2',
            // '3' or '5'.
            case "22":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.THSIGN in ('2','3','5') and dk.sign='2' group by MC,THPC,THDZ,SCTIME union all select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='3' and d.THSIGN in ('2','3','5') and dk.sign='1' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // (1,3) rows with BID as THDTJ, plus (2,2) rows with AID, with the same THSIGN set.
            case "23":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.BID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.THSIGN in ('2','3','5') and dk.sign='3' group by MC,THPC,THDZ,SCTIME union all select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='2' and d.THSIGN in ('2','3','5') and dk.sign='2' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // Only (1,3) rows, THDTJ from AID, THSIGN '2', '3' or '5'.
            case "24":
                hql = "(select dk.mc as MC,d.THPC as THPC,d.BID as BID ,d.AID as AID ,d.thsm as THSM , d.thzj as THZJ , d.thkdno as THKDNO , d.ppsid as PPSID ,d.scyid as SCYID ,d.dgsign as DGSIGN ," +
                        "d.THDZ as THDZ,date_format(d.SCTIME,'%Y-%m-%d %H:%i:%s') as SCTIME,d.AID as THDTJ,d.THSIGN as THSIGN ,d.ID as ID from d_thb d,d_kck dk where d.aid=dk.sfid and" +
                        " d.DGSIGN='1' and d.THSIGN in ('2','3','5') and dk.sign='3' group by MC,THPC,THDZ,SCTIME";
                hql += ") A";
                break;
            // Reached by every key built from type 3 or above, a negative type, or a YHLX that is
            // not a single character 1 to 4.
            default:
                break;
        }
        // An empty return means no case matched; placed after FROM, it leaves the statement with
        // no table.
        return hql;
    }

}
