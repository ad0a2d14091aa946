/*
 * Holds the app's shared keys, numeric codes, durations and SQL fragments in one interface. Every
 * field here is implicitly public, static and final. Most are compile-time constants, which the
 * compiler copies into the code that reads them. PATH_DATA, PATH_CACHE and doors are different:
 * they are computed when the interface is first initialized, and that step calls
 * App.getInstance(). The SQL strings come in parallel pairs, a select list, a table list and a
 * join condition, one pair for each of the two order tables aliased d.
 */
package com.norveza.tmall.application;

import java.io.File;

// 常量定义类
public interface Constants {
    /**
     * LOCAL_INFO and AREA_MASTER_CHANGE_SEQ near the end both equal 99. If both are used as codes
     * in the same place, a result carrying 99 cannot tell them apart.
     */
    int LOCAL_INFO = 99;
    int PAGE_SIZE = 10;
    String ID = "id";

    String Change = "change_order_info";
    String TWO = "two";
    String QY = "qy";
    String QB = "qb";

    /**
     * 60 * 1000 is computed as an int, giving 60000, and then widened to long. DELAY below gives
     * 3000 the same way, and products this small cannot overflow an int.
     */
    public static final long COUN_LONG_TIME = 60 * 1000;
    public static final long DELAY = 3 * 1000;
    // 记住历史
    public static final String REMEMBER_HISTORY = "remHis";

    public static final String LOGO = "logo";
    public static final String TYPE = "type";
    public static final String ALIAS = "alias";
    public static final String GKSC = "gksc";
    public static final String isFirst = "isFirst";
    public static final String URL = "url";
    public static final String isRead_rul = "isRead_rul";

    public static final String PASS_WORD = "password";
    public static final String SP_NAME = "jjkj_app";
    public static final String USER = "USER_HOLDER";
    public static final String USER_TOKEN = "USER_TOKEN";

    public static final String WRITE_PERMISSION = "WRITE_PERMISSION";
    public static final String INSTALL_PERMISSION = "INSTALL_PERMISSION";
    public static final String UPGRADE_ZANBU = "UPGRADE_ZB";

    // 订单类型
    public static final String ORDER_TYPE = "order_type";
    /**
     * TITLE is the same string as ORDER_TYPE, so both names read and write a single entry in any
     * map, bundle or preference they key. Giving either one a new value would split them into two
     * entries.
     */
    public static final String TITLE = ORDER_TYPE;

    // 搜索的内容
    public static final String SEARCH_CONTENT = "search_content";
    public static final String GET_WPFY = "getWPFY";
    public static final String GET_WPFY_LIST = "getWPFYLSIT";

    // 电话
    public static final String PHONE_NUMBER = "PHONE_NUMBER";

    public static final String CHANGE_INFO_TYPE = "change_info_type";

    // 首页索引
    public static final String HOMEPAGE_INDEX = "homepage_index";
    public static final String MAIN_INDEX = "main_index";
    public static final String SELECTED_INDEX = "selected_index";
    public static final String SELECTED_PIC_LIST = "select_pic_list";
    public static final String SHENSUPIC = "shensupic";
    public static final String BANK_NAME = "bank_name";
    public static final String BANK_NUM = "bank_num";
    public static final String ZFB_MC = "zfbmc";
    public static final int OPEN_MMASTER_RESULT = 9999;
    public static final String AZ = "AZ";
    public static final String WX = "WX";



    public static final String PAGE_TYPE = "PAGE_TYPE";
    public static final String MAX_NUMBER = "MaxNumber";

    // 订单详情
    public static final String ORDER_DETIAL = "orderDetial";
    // 是否记住手机号
    public static final String IS_REMEMBER_PHONE = "IS_REMEMBER_PHONE";
    // 首次启动
    public static final String FIRST_LAUNCH = "FIRST_LAUNCH";

    public static final String MCH_ID = "YOUR_MCH_ID";//商户号
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String SHOW = "SHOW";

    // 所有定单
    public static final String ORDER_ALL_ONE = "order_all_one";
    /**
     * The order keys mix digit suffixes and lower-case forms, but every value is distinct.
     * Changing a value leaves anything already stored under the old key unreachable.
     */
    public static final String ORDER_ALL_TWO = "ORDERALL2";
    public static final String ORDER_ALL_THREE = "SUOYOUDINGDAN4";
    // 已接收定单
    public static final String ORDER_YIJIESHOU_TWO = "YIJIESHOU2";
    // 派单地图
    public static final String ORDER_PAIDANDITU_THREE = "PAIDANDITU4";
    // 区域指派
    public static final String ORDER_QUYUZHIPAI_THREE = "QUYUZHIPAI4";
    // 待上门
    public static final String ORDER_DAISHANGMEN_THREE = "DAISHANGMEN4";
    // 待预约
    public static final String ORDER_DAIYUYUE_THREE = "DAIYUYUE4";
    // 未来待预约
    public static final String ORDER_DAIYUYUE_FUTURE_THREE = "orderdaiyyuefuturethree3";
    // 待回访
    public static final String ORDER_DAIHUIFANG_TWO = "DAIHUIFANG2";
    // 待时间预约
    public static final String ORDER_HASNOTYYTIME_THREE = "hasnotyytime";
    // 待完成
    public static final String ORDER_DAIWANCHENGT_THREE = "DAIWANCEHNG4";
    // 待接收
    public static final String ORDER_DAIJIESHOU_TWO = "daijieshou2";
    // 待审核
    public static final String ORDER_DAISHENHE_TWO = "DAISHENHE2";
    // 重要订单
    public static final String ORDER_ZHONGYAO_TWO = "ZHONGYAO2";
    // 已取消
    public static final String ORDER_YIQUXIAO_TWO = "YIQUXIAO2";
    // 已完成
    public static final String ORDER_YIWANCHENG_TWO = "YIWANCHEN2";
    // 个人数据
    public static final String ORDER_GERENSHUJU_THREE = "GERENSHUJU4";
    // 今日完成
    public static final String ORDER_JINRIWANCHENG_THREE = "JINRIWANCHENG4";
    // 特殊订单
    public static final String ORDER_TESHU_THREE = "TESHUDIGNDAN4";
    // 配件申请
    public static final String ORDER_PRIJIANSHENQING_THREE = "PEIJIANSHENQING4";
    // 加急申请
    public static final String ORDER_JIAJI_TWO = "jiaji2";
    // 加急订单
    public static final String ORDER_JIAJIDINGDAN_THREE = "JIAJIDINGDAN4";
    //退货申请
    public static final String ORDER_TUIHUOSHENQING_THREE = "TUIHUOSHENQING4";
    // 复议订单
    public static final String ORDER_FUYIDAN_TWO = "FUYIDAN2";
    // 复议单
    public static final String ORDER_FUYIDAN_THREE = "FUYIDAN4";

    // fragment-type
    public static final int TYPE_FIX_REASON = 2000;
    /**
     * The fragment-type codes run consecutively from 2000 to 2002. A new type should take a number
     * outside that run.
     */
    public static final int TYPE_FIX_METHOD = 2001;
    public static final int TYPE_FIX_MATERIAL = 2002;
    // 类型
    public static final String TYPE_CHECK_NORMAL = "检测无故障";
    /**
     * The values are literal Chinese phrases, so any comparison against them must match character
     * for character.
     */
    public static final String TYPE_CHECK_EXCEPTION = "检测故障属实";
    /**
     * typeOne/typeOnes and typeTwo/typeTwos hold the same values as an int and as text ("1", "2").
     * Changing one form needs the matching change in the other, or comparisons across the two
     * forms stop agreeing.
     */
    public static final int typeOne = 1;
    public static final String typeOnes = "1";
    public static final int typeTwo = 2;
    public static final String typeTwos = "2";

    /**
     * 0x200 is 512 and 0x201 is 513, so the pick and take video requests differ by one.
     */
    public static final int REQUEST_CODE_PICK_VIDEO = 0x200;
    public static final int REQUEST_CODE_TAKE_VIDEO = 0x201;
    public static final String RESULT_PICK_VIDEO = "ResultPickVideo";
    public static final String PIC = "pic";
    public static final String VIDEO = "video";

    public static final String XHID = "xhid";
    public static final String PPSID = "ppsid";

    // -------------订单管理 SharedPreference--------------
    public static final String ORDER_WAIT_SPECIAL = "order_wait_special";  // 待处理
    /**
     * The first group has no digit suffix and the second ends in 1, and every value is distinct.
     * So ORDER_WAIT_SPECIAL and ORDER_SPECIAL_ONE, although both are marked 待处理, key separate
     * entries.
     */
    public static final String ORDER_WAIT_CHECK = "order_wait_check";      // 待审核
    public static final String ORDER_WAIT_FINISH = "order_wait_finish";    // 待完成
    public static final String ORDER_WAIT_NOW = "order_wait_now";          // 今日
    public static final String ORDER_WAIT_UPDOOR = "order_wait_updoor";    // 待上门
    public static final String ORDER_SPECIAL_ONE = "order_sepecial1";      // 待处理
    public static final String ORDER_WAIT_CHAECK_ONE = "order_wait_check1";  // 待审核
    public static final String ORDER_FINISH = "order_finish";              // 完成
    public static final String ORDER_FINISH_TODAY = "order_finish_today";  // 今日完成
    public static final String ORDER_DELETE_ONE = "order_has_delete1";     // 退单
    public static final String ORDER_HURRY_RUN = "order_hurry";            // 加急订单
    public static final String ORDER_RECACK_GOODS_ONE = "order_reback_goods1"; // 退回配件
    public static final String FINISH_ONE = "finish_one";
    public static final String FINISH_TWO = "finish_two";
    // ---------------------------------------------------

    // ---------------------新版订单表示------------------
    public static final String ORDER_UNFINISH_FOUR = "999";                // 未完成订单标记
    /**
     * ORDER_UNFINISH_FOUR above is the text "999", not a number, so it only matches string
     * comparisons.
     */
    public static final String AREA_UNFINISHTOMORR = "tomorro";            // 区域未完成明日标记
    public static final String AREA_UNFINISH = "area_unfinish";            // 区域未完成标记
    public static final String AREA_FINISH = "area_finish";                // 区域完成标记
    public static final String ONE = "one";                                // 区域未完成1标记
    // ---------------------------------------------------


    // --------------------复议单、库存、新订单-----------------------
    public static final String RECONSID_SHEET_ONE = "reconsid_sheet_ONE";   // 复议单
    /**
     * Within each group the values differ only by suffix but are all distinct, so the keys can be
     * used side by side without colliding.
     */
    public static final String RECONSID_SHEET_TWO = "reconsid_sheet_TWO";   // 复议单
    public static final String RECONSID_SHEET_FOUR = "reconsid_sheet_FOUR";   // 复议单
    public static final String GOODS_CONTROL_ONE = "GOODS_CONTROL_ONE";   // 商品库存
    public static final String GOODS_CONTROL_TWO = "GOODS_CONTROL_TWO";   // 商品库存
    public static final String GOODS_CONTROL_THREE = "GOODS_CONTROL_THREE";   // 商品库存
    public static final String GOODS_CONTROL_FOUR = "GOODS_CONTROL_FOUR";   // 商品库存
    public static final String GOODS_CONTROL_FIVE = "GOODS_CONTROL_FIVE";   // 商品库存
    public static final String NEW_ORDER_ONE = "NEW_ORDER_ONE";   // 新订单
    public static final String NEW_ORDER_TWO = "NEW_ORDER_TWO";   // 新订单
    public static final String NEW_ORDER_THREE = "NEW_ORDER_THREE";   // 新订单
    public static final String NEW_ORDER_FOUR = "NEW_ORDER_FOUR";   // 新订单
    public static final String ORDER_HAS_FINISH_ONE = "order_has_finish1";   // 已完成订单
    public static final String NEW_ORDER_TYPE = "NEW_ORDER_TYPE";   // 新订单类型
    public static final String SERALIZ = "seralia";   // 序列化
    public static final String BEAN = "bean";   // bean
    public static final String BUNDLE = "bundle";   // bundle
    public static final String CON = "con";   // con
    //数据库字段
    public static final String CONTENT_CHANGE1 = " 1 AS QB,d.LOGO AS LOGO ,d.zfje AS ZFJE,d.HXM AS HXM,d.WPFY AS WPFY,d.LONGITUDE AS LONGITUDE,d.LATITUDE AS LATITUDE,d.id AS ID,d.azddwym AS WYM,IFNULL(d.tbid,\'\') AS TBID,IFNULL(d.sfid,\'\') AS SFID,IFNULL(d.fwsid,\'\') AS FWSID,d.ppsid AS PPSID,d.fwlxid AS FWLXID,df.mc AS FWLX,d.ddsign AS DDSIGN,dps.mc AS PPS,IFNULL(dcp.mc,\'\') AS FWS,dp.name AS PNAME,dc.name AS CNAME,dcy.name AS CYNAME,d.pid AS PID,d.cid AS CID,d.cyid AS CYID,IFNULL(d.kcid,\'\') AS KCID,d.khname AS KHNAME,d.khphone AS KHPHONE,dx.mc AS XHNAME,d.num AS NUM,d.my AS MY,d.ml AS ML,d.tdg AS TDG,d.js AS JS,d.mlx AS MLX,d.dhsm AS DHSM,d.zydd AS ZYDD,IFNULL(dd.mc,\'\') AS SFNAME,IFNULL(DATE_FORMAT(d.yytime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS YYTIME,IFNULL(DATE_FORMAT(d.zptime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS ZPTIME,IFNULL(DATE_FORMAT(d.qdtime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS QDTIME,IFNULL(DATE_FORMAT(d.wctime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS WCTIME,IFNULL(DATE_FORMAT(d.qqkptime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS QQKPTIME,IFNULL(DATE_FORMAT(d.qrkptime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS QRKPTIME,IFNULL(DATE_FORMAT(d.qqtstime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS QQTSTIME,du.mc AS CZYNAME,DATE_FORMAT(d.lrtime,\'%Y-%m-%d %H:%i:%s\') AS LRTIME,IFNULL(d.dzdjid,\'\') AS DZDJID,d.sjxx AS SJXX,d.address ADDRESS,IFNULL(d.ppsbz,\'\') AS PPSBZ,IFNULL(d.kfbz,\'\') AS KFBZ,d.cwid AS CWID,d.fyid AS FYID,dfy.sfid AS FYDSFID,\'\' AS WXPD,\'\' AS WXXZ,\'\' AS BDZT,\'\' AS SFSF,IFNULL(d.sfjdh,\'\') AS SFJDH,IFNULL(d.khpf,\'\') AS KHPF,IFNULL(d.hfbz,\'\') AS HFBZ,IFNULL(DATE_FORMAT(d.hftime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS HFTIME,IFNULL(d.qtntime,\'\') AS QTNTIME ";
    /**
     * CONTENT_CHANGE2 mirrors CONTENT_CHANGE1 alias for alias, in the same order. It starts with
     * QB set to 2, where the first list uses 1, so QB shows which list produced a row. Where one
     * table lacks a column, its slot is filled with '' (or 0 for LOGO). Adding a column to one
     * list therefore needs an alias at the same position in the other. IFNULL turns NULLs into ''.
     * DATE_FORMAT with this pattern yields year-month-day hour:minute:second on a 24-hour clock.
     * LRTIME has no IFNULL, so a NULL lrtime stays NULL.
     */
    public static final String CONTENT_CHANGE2 = " 2 AS QB,0 AS LOGO,d.zfje AS ZFJE,d.HXM AS HXM,d.WPFY AS WPFY,d.LONGITUDE AS LONGITUDE,d.LATITUDE AS LATITUDE,d.id AS ID,d.wxddwym AS WYM,\'\' AS TBID,IFNULL(d.sfid,\'\') AS SFID,IFNULL(d.fwsid,\'\') AS FWSID,d.ppsid AS PPSID,d.fwlxid AS FWLXID,df.mc AS FWLX,d.ddsign AS DDSIGN,dps.mc AS PPS,IFNULL(dcp.mc,\'\') AS FWS,dp.name AS PNAME,dc.name AS CNAME,dcy.name AS CYNAME,d.pid AS PID,d.cid AS CID,d.cyid AS CYID,IFNULL(d.kcid,\'\') AS KCID,d.khname AS KHNAME,d.khphone AS KHPHONE,dx.mc AS XHNAME,d.num AS NUM,d.my AS MY,d.ml AS ML,d.tdg AS TDG,d.js AS JS,d.mlx AS MLX,\'\' AS DHSM,d.zydd AS ZYDD,IFNULL(dd.mc,\'\') AS SFNAME,IFNULL(DATE_FORMAT(d.yytime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS YYTIME,IFNULL(DATE_FORMAT(d.zptime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS ZPTIME,IFNULL(DATE_FORMAT(d.qdtime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS QDTIME,IFNULL(DATE_FORMAT(d.wctime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS WCTIME,IFNULL(DATE_FORMAT(d.qqkptime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS QQKPTIME,IFNULL(DATE_FORMAT(d.qrkptime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS QRKPTIME,IFNULL(DATE_FORMAT(d.qqtstime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS QQTSTIME,du.mc AS CZYNAME,DATE_FORMAT(d.lrtime,\'%Y-%m-%d %H:%i:%s\') AS LRTIME,IFNULL(d.dzdjid,\'\') AS DZDJID,d.sjxx AS SJXX,d.address ADDRESS,\'\' AS PPSBZ,d.kfbz AS KFBZ,d.cwid AS CWID,d.fyid AS FYID,dfy.sfid AS FYDSFID,d.wxpd AS WXPD,d.wxxz AS WXXZ,d.bdzt AS BDZT,d.sfsf AS SFSF,IFNULL(d.sfjdh,\'\') AS SFJDH,IFNULL(d.khpf,\'\') AS KHPF,IFNULL(d.hfbz,\'\') AS HFBZ,IFNULL(DATE_FORMAT(d.hftime,\'%Y-%m-%d %H:%i:%s\'),\'\') AS HFTIME,IFNULL(d.qtntime,\'\') AS QTNTIME ";
    /**
     * The base table is aliased d, so the shared select lists and conditions work against either
     * table. The LEFT JOINs keep orders whose sfid, kcid, fwsid or fyid match nothing, leaving
     * those columns NULL for IFNULL to fill. The comma-listed tables have no ON clause and form a
     * cross product until CONTENT_SQL1 restricts them. Unlike TAB_NAMECHANGE2, this string has no
     * trailing space, so appended text must begin with one.
     */
    public static final String TAB_NAMECHANGE1 = " d_azdd d LEFT JOIN dd_user dd ON dd.id=d.sfid LEFT JOIN d_city c ON d.kcid=c.id LEFT JOIN d_company dcp ON d.fwsid=dcp.id LEFT JOIN d_fyd dfy ON d.fyid=dfy.id,d_province dp,d_city dc,d_county dcy ,d_xh dx,d_company dps,dd_user du,d_fwlx df";
    public static final String TAB_NAMECHANGE2 = " d_wxdd d LEFT JOIN dd_user dd ON dd.id=d.sfid LEFT JOIN d_city c ON d.kcid=c.id LEFT JOIN d_company dcp ON dcp.id=d.fwsid LEFT JOIN d_fyd dfy ON d.fyid=dfy.id ,d_province dp,d_city dc,d_county dcy ,d_xh dx,d_company dps,dd_user du,d_fwlx df ";
    /**
     * Each condition ties d to one comma-listed table (dp, dc, dcy, dx, dps, du, df). An order
     * missing a match in any of these is dropped entirely, not padded with NULLs. The leading
     * space lets this fragment follow WHERE or AND directly. CONTENT_SQL2 is the identical text.
     */
    public static final String CONTENT_SQL1 = " d.pid=dp.id AND dc.id=d.cid AND d.cyid=dcy.id AND d.xhid=dx.id AND d.ppsid=dps.id AND d.lrczyid=du.id AND df.id=d.fwlxid";
    public static final String CONTENT_SQL2 = " d.pid=dp.id AND dc.id=d.cid AND d.cyid=dcy.id AND d.xhid=dx.id AND d.ppsid=dps.id AND d.lrczyid=du.id AND df.id=d.fwlxid";
    /**
     * These names are the same base tables that TAB_NAMECHANGE1 and TAB_NAMECHANGE2 alias as d.
     */
    public static final String AZ_TABNAME ="d_azdd" ;
    public static final String WX_TABNAME ="d_wxdd" ;
    public static final String CHECKLIST_HIST ="checklist_hist" ;
    /**
     * 3*1000 gives 3000 and the short variant is 1000, on the same scale as DELAY and
     * COUN_LONG_TIME.
     */
    public static final long COUNT_DOWN_TIME = 3*1000;
    public static final  long COUNT_DOWN_TIME_SHORT = 1000;
    public static final String IFXH = "ifxh";
    public static final String IFSUSS = "ifsuccess";
    /**
     * doors is an array, not a compile-time constant, so the first read of it initializes the
     * interface and runs the PATH_DATA expression below. Indices 0 to 2 follow the order shown.
     */
    public static final String[] doors = {"其他", "防盗门", "木门"};
    public static final String GR = "gr";
    //缓存目录
    public static  final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * PATH_CACHE builds on PATH_DATA, which is computed once at initialization:
     * App.getInstance()'s cache directory plus a data folder. If App.getInstance() returns null at
     * that moment, initialization throws, and later reads of these fields fail as well. The "/"
     * here and File.separator above give the same separator on Android.
     */
    public  static final  String PATH_CACHE = PATH_DATA + "/NetCache";
    public static final String LOCAL_INFOS = "local_info";
    public static final  int AREA_MASTER_CHANGE_SEQ = 99;
    public static final String GOODS_STOCK_TYPE = "goods_stock_type";

    //逆地址解析密钥
    final String KEY_STORE = "YOUR_KEY_STORE";
    //友盟
    public static final String UM_APP_MASTER_SECRET = "YOUR_UM_APP_MASTER_SECRET";
    //友盟
    public static final String UM_APP_CUSTOM_SECRET = "YOUR_UM_APP_CUSTOM_SECRET";
    //友盟
    public static final String UM_APP_KEY = "YOUR_UM_APP_KEY";


}
