/*
 * Holds the text values of one form as String fields written through setters. The class has no
 * getters or logic, so its contents can be read only by code that accesses the private fields
 * directly, such as reflection.
 */
package com.norveza.tmall.activity.bean.requestbody;

public class ElectFormBean {

    /**
     * Every field is a String and stays null until set. Nothing is converted, so numeric or time
     * values arrive in whatever text form the caller supplies.
     */
    private String ADDRESS;
    private String BZ;
    private String XWBDZDJID;
    private String XWBDZDJTABLE;
    private String ID;
    private String SFID;
    private String KHNAME;
    private String KHPHONE;
    private String XHNAME;
    private String MLX;
    private String TDG;
    private String FX;
    private String STGG;
    private String MH;
    private String SXJ;
    private String MKBT;
    private String KJ;
    private String MXJ;
    private String MB;
    private String DDMY;
    private String DDJS;
    private String DDCL;
    private String SSMY;
    private String SSJS;
    private String DXP;
    private String GDTXM;
    private String KHQM;
    private String QT;
    private String WGTIME;
    private String PPSNAME;
    private String TRAIN;
    private String FINISHED;

    /**
     * Each setter overwrites its field unconditionally, including with null, so calling a setter
     * twice keeps only the last value.
     */
    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public void setXWBDZDJID(String XWBDZDJID) {
        this.XWBDZDJID = XWBDZDJID;
    }

    public void setXWBDZDJTABLE(String XWBDZDJTABLE) {
        this.XWBDZDJTABLE = XWBDZDJTABLE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSFID(String SFID) {
        this.SFID = SFID;
    }

    public void setKHNAME(String KHNAME) {
        this.KHNAME = KHNAME;
    }

    public void setKHPHONE(String KHPHONE) {
        this.KHPHONE = KHPHONE;
    }

    public void setXHNAME(String XHNAME) {
        this.XHNAME = XHNAME;
    }

    public void setMLX(String MLX) {
        this.MLX = MLX;
    }

    public void setTDG(String TDG) {
        this.TDG = TDG;
    }

    public void setFX(String FX) {
        this.FX = FX;
    }

    public void setSTGG(String STGG) {
        this.STGG = STGG;
    }

    public void setMH(String MH) {
        this.MH = MH;
    }

    public void setSXJ(String SXJ) {
        this.SXJ = SXJ;
    }

    public void setMKBT(String MKBT) {
        this.MKBT = MKBT;
    }

    public void setKJ(String KJ) {
        this.KJ = KJ;
    }

    public void setMXJ(String MXJ) {
        this.MXJ = MXJ;
    }

    public void setMB(String MB) {
        this.MB = MB;
    }
}
