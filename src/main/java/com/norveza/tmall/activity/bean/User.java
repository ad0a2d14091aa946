/*
 * Represents a user record whose YHLX code, one of four String constants, drives the role checks
 * isCustomor, isFws, isAreaOwner, isWorker and canBeWorker. Apart from those checks, the class
 * stores values through getters and setters and has two constructors: an empty one and one that
 * fills nine fields.
 */
package com.norveza.tmall.activity.bean;

public class User {
    /**
     * Type codes are compared as exact Strings, so "4" matches YHLX_WORKER, but " 4" or "04"
     * matches no constant and every check returns false.
     */
    public static final String YHLX_CUSTOMOR = "1";
    public static final String YHLX_FWS = "2";
    public static final String YHLX_AREA_OWNER = "3";
    public static final String YHLX_WORKER = "4";

    private String ID;
    private String YHLX;
    private String MC;
    private String GSID;
    private String CID;
    private String DH;
    private String GSMC;
    private String TXDZ;
    private String SFCKGZT;
    private String CNAME;
    private String SFZ;
    private double YJ;

    /**
     * Combines two checks: a YHLX of "4" or "3" gives true, while "1", "2", any other string or
     * null gives false.
     */
    public boolean canBeWorker() {
        return isWorker() || isAreaOwner();
    }

    public boolean isWorker() {
        // Calling equals on the constant rather than on YHLX makes a null YHLX return false
        // instead of throwing NullPointerException.
        return YHLX_WORKER.equals(YHLX);
    }

    public boolean isAreaOwner() {
        return YHLX_AREA_OWNER.equals(YHLX);
    }

    public boolean isFws() {
        return YHLX_FWS.equals(YHLX);
    }

    public boolean isCustomor() {
        return YHLX_CUSTOMOR.equals(YHLX);
    }

    public String getTOKENTIME() {
        return TOKENTIME;
    }

    public void setTOKENTIME(String TOKENTIME) {
        this.TOKENTIME = TOKENTIME;
    }

    /**
     * Declared after its accessors. Java resolves field references regardless of where the field
     * appears, so moving the declaration changes nothing.
     */
    private String TOKENTIME;

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    private String TOKEN;

    public User() {
    }

    public String getDH() {
        return DH;
    }

    /**
     * SFCKGZT, CNAME, SFZ and the token fields are left null.
     */
    public User(String TXDZ, String ID, String YHLX, String MC, String GSID, String CID, String DH, String GSMC, double YJ) {
        this.TXDZ = TXDZ;
        this.ID = ID;
        this.YHLX = YHLX;
        this.MC = MC;
        this.GSID = GSID;
        this.CID = CID;
        this.DH = DH;
        this.GSMC = GSMC;
        this.YJ = YJ;
    }

    public String getSFCKGZT() {
        return SFCKGZT;
    }

    public void setSFCKGZT(String SFCKGZT) {
        this.SFCKGZT = SFCKGZT;
    }

    public String getSFZ() {
        return SFZ;
    }

    public void setSFZ(String SFZ) {
        this.SFZ = SFZ;
    }

    public String getCID() {
        return CID;
    }

    public void setCID(String cid) {
        // The parameter is the lower-case cid, so the plain assignment reaches the field without
        // needing this.
        CID = cid;
    }


    public String getGSID() {
        return GSID;
    }

    public void setGSID(String GSID) {
        this.GSID = GSID;
    }

    public String getTXDZ() {
        return TXDZ;
    }

    public void setTXDZ(String TXDZ) {
        this.TXDZ = TXDZ;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getYHLX() {
        return YHLX;
    }

    public void setYHLX(String YHLX) {
        this.YHLX = YHLX;
    }

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public String getGSMC() {
        return GSMC;
    }

    public void setGSMC(String GSMC) {
        this.GSMC = GSMC;
    }

    public double getYJ() {
        return YJ;
    }

    public void setYJ(double YJ) {
        this.YJ = YJ;
    }

    public void setDH(String DH) {
        this.DH = DH;
    }

    public String getCNAME() {
        return CNAME;
    }

    public void setCNAME(String CNAME) {
        this.CNAME = CNAME;
    }
}
