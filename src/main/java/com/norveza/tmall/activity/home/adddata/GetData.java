/*
 * Maps a chart label to a fixed SQL query over one per-metric statistics table joined to d_city,
 * and returns the query head, its column list and a shared tail. A first switch turns the label
 * into an index, and a second switch on that index picks the SQL, so a label must appear in both
 * switches to produce a query. The sign argument and the current user's YHLX value from CommUtils
 * decide which d.sign rows are read. The returned array always has three elements: the query
 * ending in an open d.gssfid comparison, the aliases, and a fixed ordering-and-limit tail.
 */
package com.norveza.tmall.activity.home.adddata;

import com.norveza.tmall.util.CommUtils;

/**
 * Has no state and a single static method, so callers use getSContent directly without an
 * instance.
 */
public class GetData {


    /**
     * 获得对应的SQL字段及对应的查询语句
     * @param s 查询方式
     * @return 对应的SQL字段
     */
    public static String[] getSContent(String s , int sign){
        // Slot 0 receives the SELECT text, slot 1 the column aliases and slot 2 the tail; the
        // array has length 3 even for an unrecognised label.
        String[] strings = new String[3];
        // -1 marks no match: a label not listed below leaves it unchanged, and the second switch
        // then falls to its default branch.
        int i = -1;
        // A null label throws NullPointerException here, because switching on a null String does.
        switch (s){
            case "总安装量":
                i=0;
                break;
            case "总维修单量":
                i=1;
                break;
            case "安装时长":
                i=2;
                break;
            case "维修时长":
                i=3;
                break;
            case "紧急安装数":
                i=4;
                break;
            case "紧急维修数":
                i=5;
                break;
            case "空跑安装单量":
                i=6;
                break;
            case "空跑维修单量":
                i=7;
                break;
            case "别墅安装单量":
                i=8;
                break;
            case "单独假锁安装单量":
                i=9;
                break;
            case "单独测量安装单量":
                i=10;
                break;
            case "单独猫眼安装单量":
                i=11;
                break;
            case "随锁猫眼安装单量":
                i=12;
                break;
            case "随锁假锁安装单量":
                i=13;
                break;
            case "异常数据":
                i=14;
                break;
            case "评价安装":
                i=15;
                break;
            case "评价维修":
                i=16;
                break;
        }
        // Matches the aliases that every query below selects; it is cleared only when no query is
        // chosen.
        String columns = "TITLE,ZDATA,YFTIME,CNAME";
        String sql = "";
        // Most branches filter d.sign by (sign == 2 ? 3 : current user's YHLX): with sign 2 they
        // compare d.sign with 3 and do not call getUser; with sign 1 they compare it with the
        // user's YHLX. IFNULL turns a null metric into 0, and the LEFT JOIN keeps rows whose cid
        // has no d_city match, leaving CNAME null.
        switch (i){
            case 0:
                // The text stops after "d.gssfid = ", so the query cannot run until the caller
                // appends a value for that comparison.
                sql = " SELECT '总安装量' as TITLE ,IFNULL(d.zazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_appzazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 1:
                sql = " SELECT '总维修单量' as TITLE ,IFNULL(d.zwxdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_appzwxdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.SIGN = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 2:
                sql = " SELECT '安装时长' as TITLE ,IFNULL(d.azsmtime,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_appazsmtime d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.SIGN = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 3:
                sql = " SELECT '维修时长' as TITLE ,IFNULL(d.wxsmtime,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_appwxsmtime d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.SIGN = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 4:
                sql = " SELECT '紧急安装数' as TITLE ,IFNULL(d.azl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_jjaz d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 5:
                sql = " SELECT '紧急维修数' as TITLE ,IFNULL(d.wxl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_jjwx d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 6:
                sql = " SELECT '空跑安装单量' as TITLE ,IFNULL(d.kpazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_kpazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 7:
                sql = " SELECT '空跑维修单量' as TITLE ,IFNULL(d.kpwxdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_kpwxdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 8:
                sql = " SELECT '别墅安装单量' as TITLE ,IFNULL(d.bsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_bsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 9:
                sql = " SELECT '单独假锁安装单量' as TITLE ,IFNULL(d.ddjsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_ddjsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 10:
                sql = " SELECT '单独测量安装单量' as TITLE ,IFNULL(d.ddclazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_ddclazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 11:
                sql = " SELECT '单独猫眼安装单量' as TITLE ,IFNULL(d.ddmyazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_ddmyazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 12:
                sql = " SELECT '随锁猫眼安装单量' as TITLE ,IFNULL(d.ssmyazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_ssmyazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 13:
                sql = " SELECT '随锁假锁安装单量' as TITLE ,IFNULL(d.ssjsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_ssjsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 14:
                // Unlike the other branches, this one ignores sign and always compares d.sign with
                // the current user's YHLX, so getUser is called even when sign is 2. It reads the
                // same table and column as case 0 but under a different TITLE.
                sql = " SELECT '异常数据' as TITLE ,IFNULL(d.zazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_appzazdl d LEFT JOIN d_city dc on d.cid = dc.id " +
                        "WHERE d.sign = " + CommUtils.getUser().getYHLX() + " AND d.gssfid = ";
                break;
            case 15:
                sql = " SELECT '评价安装' as TITLE ,IFNULL(d.dl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_pjaz d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            case 16:
                sql = " SELECT '评价维修' as TITLE ,IFNULL(d.dl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                        "FROM d_pjwx d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + (sign==2?3:CommUtils.getUser().getYHLX()) + " AND d.gssfid = ";
                break;
            // Reached for any label not listed above, while i is still -1. sql stays empty and
            // columns is cleared, but slot 2 is still filled, so an empty slot 0 is the only sign
            // that the label was not recognised.
            default:
                columns = "";
                break;
        }
        strings[0] = sql;
        strings[1] = columns;
        // Tail shared by all labels: a condition that always holds, then rows ordered by YFTIME
        // descending, keeping at most 20 rows from offset 0.
        strings[2] = " 1 = 1 ORDER BY YFTIME DESC LIMIT 0,20";
        return strings;
    }


}
