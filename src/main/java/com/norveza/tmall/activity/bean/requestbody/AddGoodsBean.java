/*
 * Collects twelve text values for one goods record through setters only. With no getters or other
 * methods, its contents can be read back only by code that accesses the private fields directly,
 * such as reflection.
 */
package com.norveza.tmall.activity.bean.requestbody;

public class AddGoodsBean {

    /**
     * Every field is a String and stays null unless its setter is called. No value is checked or
     * trimmed on the way in.
     */
    private String GSID;
    private String ID;
    private String LXID;
    private String MC;
    private String PYM;
    private String XHGG;
    private String SPHH;
    private String SPDW;
    private String SPTM;
    private String ZT;
    private String BZ;
    private String TP;

    public void setGSID(String GSID) {
        this.GSID = GSID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLXID(String LXID) {
        this.LXID = LXID;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public void setPYM(String PYM) {
        this.PYM = PYM;
    }

    public void setXHGG(String XHGG) {
        this.XHGG = XHGG;
    }

    public void setSPHH(String SPHH) {
        this.SPHH = SPHH;
    }

    public void setSPDW(String SPDW) {
        this.SPDW = SPDW;
    }

    public void setSPTM(String SPTM) {
        this.SPTM = SPTM;
    }

    public void setZT(String ZT) {
        this.ZT = ZT;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public void setTP(String TP) {
        this.TP = TP;
    }
}
