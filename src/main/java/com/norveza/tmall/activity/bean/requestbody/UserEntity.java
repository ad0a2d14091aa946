/*
 * Holds one user record as a serializable bean of String fields. It is filled either all at once
 * by the fifteen-argument constructor or field by field after the empty constructor. The
 * constructor covers only the fifteen fields declared first. The address, service-area, photo,
 * card-picture and JZDZXQ fields are set only through their setters and stay null until then.
 * Every field has both a getter and a setter, and no method checks or changes a value.
 */
package com.norveza.tmall.activity.bean.requestbody;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written and read with Java object serialization;
 * every field is a String, which is itself serializable.
 */
public class UserEntity implements Serializable{

    private String YHBM;
    private String MC;
    private String PYM;
    private String SFZZ;
    private String DH;
    private String BM;
    private String RZRQ;
    private String SFZ;
    private String YHKH;
    private String YHZID;
    private String GSID;
    private String YHXZ;
    private String MM;
    private String CID;
    private String YHFL;


    public void setYHBM(String YHBM) {
        this.YHBM = YHBM;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public void setPYM(String PYM) {
        this.PYM = PYM;
    }

    public void setSFZZ(String SFZZ) {
        this.SFZZ = SFZZ;
    }

    public void setDH(String DH) {
        this.DH = DH;
    }

    public void setBM(String BM) {
        this.BM = BM;
    }

    public void setRZRQ(String RZRQ) {
        this.RZRQ = RZRQ;
    }

    public void setSFZ(String SFZ) {
        this.SFZ = SFZ;
    }

    public void setYHKH(String YHKH) {
        this.YHKH = YHKH;
    }

    public void setYHZID(String YHZID) {
        this.YHZID = YHZID;
    }

    public void setGSID(String GSID) {
        this.GSID = GSID;
    }

    public void setYHXZ(String YHXZ) {
        this.YHXZ = YHXZ;
    }


    /**
     * All fifteen arguments are Strings taken by position, so swapping two of them still compiles.
     * The order runs YHBM, MC, PYM through YHFL, matching the field declarations above.
     */
    public UserEntity(String YHBM, String MC, String PYM, String SFZZ, String DH, String BM
            , String RZRQ, String SFZ, String YHKH, String YHZID, String GSID, String YHXZ
            , String MM, String CID, String YHFL) {
        this.YHBM = YHBM;
        this.MC = MC;
        this.PYM = PYM;
        this.SFZZ = SFZZ;
        this.DH = DH;
        this.BM = BM;
        this.RZRQ = RZRQ;
        this.SFZ = SFZ;
        this.YHKH = YHKH;
        this.YHZID = YHZID;
        this.GSID = GSID;
        this.YHXZ = YHXZ;
        this.MM = MM;
        this.CID = CID;
        this.YHFL = YHFL;
    }

    /**
     * Leaves every field null, so each value the caller needs must then be set through its setter.
     */
    public UserEntity() {
    }

    public String getYHBM() {
        return YHBM;
    }

    public String getMC() {
        return MC;
    }

    public String getPYM() {
        return PYM;
    }

    public String getSFZZ() {
        return SFZZ;
    }

    public String getDH() {
        return DH;
    }

    public String getBM() {
        return BM;
    }

    public String getRZRQ() {
        return RZRQ;
    }

    public String getSFZ() {
        return SFZ;
    }

    public String getYHKH() {
        return YHKH;
    }

    public String getYHZID() {
        return YHZID;
    }

    public String getGSID() {
        return GSID;
    }

    public String getYHXZ() {
        return YHXZ;
    }

    public String getMM() {
        return MM;
    }

    public String getCID() {
        return CID;
    }

    public String getYHFL() {
        return YHFL;
    }

    public void setMM(String MM) {
        this.MM = MM;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public void setYHFL(String YHFL) {
        this.YHFL = YHFL;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    /**
     * The spelling ADDRESSDETIAL is part of both accessor names, so callers must use that exact
     * spelling.
     */
    public String getADDRESSDETIAL() {
        return ADDRESSDETIAL;
    }

    public void setADDRESSDETIAL(String ADDRESSDETIAL) {
        this.ADDRESSDETIAL = ADDRESSDETIAL;
    }

    public String getSERVICEAREAS() {
        return SERVICEAREAS;
    }

    public void setSERVICEAREAS(String SERVICEAREAS) {
        this.SERVICEAREAS = SERVICEAREAS;
    }
    /**
     * These three fields, and the picture fields further down, lie outside the constructor and
     * change only through their setters.
     */
    private String ADDRESS;
    private String ADDRESSDETIAL;
    private String SERVICEAREAS;

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getIDCARDPICBACK() {
        return IDCARDPICBACK;
    }

    public void setIDCARDPICBACK(String IDCARDPICBACK) {
        this.IDCARDPICBACK = IDCARDPICBACK;
    }

    public String getIDCARDPIC() {
        return IDCARDPIC;
    }

    public void setIDCARDPIC(String IDCARDPIC) {
        this.IDCARDPIC = IDCARDPIC;
    }

    public String getHANDHELDCARDPIC() {
        return HANDHELDCARDPIC;
    }

    public void setHANDHELDCARDPIC(String HANDHELDCARDPIC) {
        this.HANDHELDCARDPIC = HANDHELDCARDPIC;
    }

    /**
     * PHOTO, the three card-picture fields and JZDZXQ hold Strings exactly as given; no method
     * here checks their form.
     */
    private String PHOTO;
    private String IDCARDPICBACK;
    private String IDCARDPIC;
    private String HANDHELDCARDPIC;
    private String JZDZXQ;

    public String getJZDZXQ() {
        return JZDZXQ;
    }

    public void setJZDZXQ(String JZDZXQ) {
        this.JZDZXQ = JZDZXQ;
    }

}
