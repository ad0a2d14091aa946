/*
 * Carries AID, a CZRZQB value, an XGRID and XGTIME pair, and the BZ, TP, SP and SFID texts through
 * plain accessors with no checks.
 */
package com.norveza.tmall.activity.bean.requestbody;

public class FYDReq {
    private int AID;
    /**
     * Starts at 2 in each new instance rather than at the int default of 0, and stays 2 unless
     * setCZRZQB replaces it.
     */
    private int CZRZQB = 2;
    private String XGRID;
    private String XGTIME;
    private String BZ;
    private String TP;
    private String SP;
    private String SFID;

    public int getAID() {
        return AID;
    }

    public void setAID(int AID) {
        this.AID = AID;
    }

    public int getCZRZQB() {
        return CZRZQB;
    }

    public void setCZRZQB(int CZRZQB) {
        this.CZRZQB = CZRZQB;

    }

    /**
     * XGRID and XGTIME have setters but no getters.
     */
    public void setXGRID(String XGRID) {
        this.XGRID = XGRID;
    }

    public void setXGTIME(String XGTIME) {
        this.XGTIME = XGTIME;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getTP() {
        return TP;
    }

    public void setTP(String TP) {
        this.TP = TP;
    }

    public String getSP() {
        return SP;
    }

    public void setSP(String SP) {
        this.SP = SP;
    }

    public String getSFID() {
        return SFID;
    }

    public void setSFID(String SFID) {
        this.SFID = SFID;
    }
}
