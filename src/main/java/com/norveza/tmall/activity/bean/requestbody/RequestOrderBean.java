/*
 * Assembles the fields of one order request, set one by one through setters. Only CZRZQB, SFID and
 * SFWP can also be read back. Several fields start with preset values rather than Java defaults,
 * so a request built without touching them still carries those presets.
 */
package com.norveza.tmall.activity.bean.requestbody;

public class RequestOrderBean {

    /**
     * Preset to 2 in each new instance; setCZRZQB replaces it.
     */
    private int CZRZQB = 2;
    private String LRTIME;
    private String LRCZYID;
    private String PPSID;
    private String SFID;
    /**
     * SFJDH and DDSIGN start as preset strings, and FWDLID and FWLNID below start as preset ints
     * of 2. Any field without an initializer is null for a String and 0 for an int until it is
     * set.
     */
    private String SFJDH = "0";
    private int ZYDD;
    private String KHNAME;
    private String KHPHONE;
    private int FWSID;
    private int XHID;
    private String NUM;
    private int MY;
    private int ML;
    private String FWLXID;
    private int TDG;
    private int JS;
    private int MLX;
    private String ZPTIME;
    private String SJXX;
    private String CID;
    private String CYID;
    private String DDSIGN = "11";
    private int FWDLID = 2;
    private int FWLNID = 2;
    private int DHSM;
    private String PID;
    /**
     * Written through setAZDDWYM. Its parameter is lowercase, so the assignment needs no this
     * prefix.
     */
    private String AZDDWYM;
    /**
     * Filled by setKDDH, not by a setter named after the field, so code that looks up a KDNO
     * setter by name will not find one.
     */
    private String KDNO;
    private String KFBZ;
    private String PPSBZ;
    private int SFWP;
    private String XGRID;
    private String XGTIME;
    private String ADDRESS;
    private int JJDD;
    private int BSS;
    /**
     * Coordinates are held as text, so their precision is whatever string the caller passes, with
     * no parsing or range check.
     */
    private String LONGITUDE;
    private String LATITUDE;

    public int getCZRZQB() {
        return CZRZQB;
    }

    public void setCZRZQB(int CZRZQB) {
        this.CZRZQB = CZRZQB;
    }

    public void setJJDD(int JJDD) {
        this.JJDD = JJDD;
    }

    public void setBSS(int BSS) {
        this.BSS = BSS;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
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

    public void setZPTIME(String ZPTIME) {
        this.ZPTIME = ZPTIME;
    }

    public void setSFWP(int SFWP) {
        this.SFWP = SFWP;
    }

    public int getSFWP() {
        return SFWP;
    }

    public void setXGRID(String XGRID) {
        this.XGRID = XGRID;
    }

    public void setXGTIME(String XGTIME) {
        this.XGTIME = XGTIME;
    }

    /**
     * Assigns PPSBZ directly, because the parameter is named str and does not shadow the field.
     */
    public void setPPSBZ(String str) {
        PPSBZ = str;
    }

    public void setKFBZ(String KFBZ) {
        this.KFBZ = KFBZ;
    }

    /**
     * Stores its argument in KDNO, and this is the only method that writes that field.
     */
    public void setKDDH(String KDDH) {
        this.KDNO = KDDH;
    }

    public void setSJXX(String SJXX) {
        this.SJXX = SJXX;
    }

    public void setAZDDWYM(String azddwym) {
        AZDDWYM = azddwym;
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

    public void setCYID(String cyid) {
        CYID = cyid;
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

    public void setDHSM(int dhsm) {
        DHSM = dhsm;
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
