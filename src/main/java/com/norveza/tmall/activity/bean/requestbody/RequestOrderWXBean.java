/*
 * Collects the fields of one order request as a mutable bean: callers fill it through setters, and
 * no method does more than store or return a single field. A few fields start with preset values
 * that stay unless a setter replaces them. The int fields read 0 until set, and unset String
 * fields read null.
 */
package com.norveza.tmall.activity.bean.requestbody;

public class RequestOrderWXBean {

    private String ZPTIME;
    private String WXPD;
    /**
     * Starts as the string "11" and keeps it unless setDDSIGN replaces it.
     */
    private String DDSIGN = "11";
    private String XGRID;
    private String XGTIME;
    private String WTBZ;
    private String SJXX;
    private String WXDDWYM;
    private String PPSID;
    private int FWSID;
    private String FWLXID;//洗衣机 空调 其他
    private String PID;
    private String CID;
    private String CYID;
    private String KHNAME;
    private String KHPHONE;
    private int XHID;
    private String NUM;//尾号  数字
    /**
     * MY through DHSM, like XHID and ZYDD, are ints, so a request built without calling their
     * setters carries 0 for each.
     */
    private int MY;
    private int ML;
    private int TDG;
    private int JS;
    private int MLX;
    private int DHSM;
    private int ZYDD;//预约上门  马上上门
    private String LRCZYID;
    private String LRTIME;
    private String ADDRESS;
    /**
     * Starts as the string "0" until setSFJDH runs.
     */
    private String SFJDH = "0";
    /**
     * FWDLID and FWLNID always hold 2, since the class has neither a setter nor a getter for them.
     */
    private int FWDLID = 2;
    private int FWLNID = 2;

    //付费标识
    private int CZRZQB=2;

    /**
     * Returns 2, the field's starting value, until setCZRZQB stores another.
     */
    public int getCZRZQB() {
        return CZRZQB;
    }

    public void setCZRZQB(int CZRZQB) {
        this.CZRZQB = CZRZQB;
    }

    //紧急订单
    private int JJDD;
    //品牌售后状态码
    private String PPSBZ;
    //经纬度
    private String LONGITUDE;
    private String LATITUDE;

    //返佣人id
    private String SFID;

    /**
     * JJDD can be written here but has no getter, so the class never returns it.
     */
    public void setJJDD(int JJDD) {
        this.JJDD = JJDD;
    }

    /**
     * Only PPSBZ, LONGITUDE, LATITUDE, SFID, ZPTIME, SFWP and CZRZQB can be read back through
     * getters; every other field can only be written from outside.
     */
    public String getPPSBZ() {
        return PPSBZ;
    }

    public void setPPSBZ(String PPSBZ) {
        this.PPSBZ = PPSBZ;
    }


    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getSFID() {
        return SFID;
    }

    public void setSFID(String SFID) {
        this.SFID = SFID;
    }

    public String getZPTIME() {
        return ZPTIME;
    }

    public void setZPTIME(String ZPTIME) {
        this.ZPTIME = ZPTIME;
    }


    /**
     * SFWP is declared after its accessors, which Java permits; it reads 0 until setSFWP runs.
     */
    public int getSFWP() {
        return SFWP;
    }

    public void setSFWP(int SFWP) {
        this.SFWP = SFWP;
    }

    private int SFWP;

    public void setXGRID(String XGRID) {
        this.XGRID = XGRID;
    }

    public void setXGTIME(String XGTIME) {
        this.XGTIME = XGTIME;
    }


    public void setWXPD(String WXPD) {
        this.WXPD = WXPD;
    }

    public void setWTBZ(String WTBZ) {
        this.WTBZ = WTBZ;
    }

    public void setSJXX(String SJXX) {
        this.SJXX = SJXX;
    }

    /**
     * The method name differs from its field: the value passed here is stored in WXDDWYM, and no
     * other method touches that field.
     */
    public void setAZDDWYM(String WXDDWYM) {
        this.WXDDWYM = WXDDWYM;
    }

    public void setPPSID(String PPSID) {
        this.PPSID = PPSID;
    }

    public void setFWSID(int FWSID) {
        this.FWSID = FWSID;
    }

    public void setFWLXID(String FWLXID) {
        this.FWLXID = FWLXID;
    }

    public void setDDSIGN(String DDSIGN) {
        this.DDSIGN = DDSIGN;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public void setCYID(String CYID) {
        this.CYID = CYID;
    }

    public void setKHNAME(String KHNAME) {
        this.KHNAME = KHNAME;
    }

    public void setKHPHONE(String KHPHONE) {
        this.KHPHONE = KHPHONE;
    }

    public void setXHID(int XHID) {
        this.XHID = XHID;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public void setMY(int MY) {
        this.MY = MY;
    }

    public void setML(int ML) {
        this.ML = ML;
    }

    public void setTDG(int TDG) {
        this.TDG = TDG;
    }

    public void setJS(int JS) {
        this.JS = JS;
    }

    public void setMLX(int MLX) {
        this.MLX = MLX;
    }

    public void setDHSM(int DHSM) {
        this.DHSM = DHSM;
    }

    public void setZYDD(int ZYDD) {
        this.ZYDD = ZYDD;
    }

    public void setLRCZYID(String LRCZYID) {
        this.LRCZYID = LRCZYID;
    }

    public void setLRTIME(String LRTIME) {
        this.LRTIME = LRTIME;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setSFJDH(String SFJDH) {
        this.SFJDH = SFJDH;
    }
}
