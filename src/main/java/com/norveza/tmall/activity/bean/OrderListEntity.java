/*
 * Holds one decoded reply: a status string and a list of DataBean records, each a flat set of
 * fields that Gson fills by matching JSON keys to field names exactly, case included. Both classes
 * implement Serializable, so a whole reply or a single record can travel through Java
 * serialization, for example in an Android Bundle. Getters return the stored value and setters
 * overwrite it, with no checks or conversions. The only behaviour beyond plain storage comes from
 * the initial values some fields are given and from one alternate key.
 */
package com.norveza.tmall.activity.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The status is kept as raw text, so any test for success is made by the caller; the data list
 * stays null when the reply has no data key.
 */
public class OrderListEntity implements Serializable{


    private String status;
    /**
     * Gson fills this with an ArrayList; getData and setData pass the list by reference, so edits
     * made through the returned list change this object.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static so Gson can create it without an outer instance, and Serializable because the outer
     * class serializes its list of these; a non-serializable field added here would make that
     * serialization fail.
     */
    public static class DataBean implements Serializable {

        private String ADDRESS;
        private String BDZT;
        private String BLCJ;
        /**
         * Int fields read as 0 when their key is missing, so for CID and every other int except
         * CJID and SFTXCLSJ a 0 cannot be told apart from an absent value.
         */
        private int CID;
        private String CNAME;
        /**
         * CJID and SFTXCLSJ start at -1, so a record whose reply lacks these keys is
         * distinguishable from one that sends 0. Gson keeps such initial values because the class
         * has an implicit no-argument constructor; declaring only constructors with parameters
         * would make Gson allocate the object without running field initializers, and these would
         * read 0.
         */
        private int CJID=-1;
        private int SFTXCLSJ=-1;

        /**
         * Declared ahead of its field, which Java allows; it returns the initial text below until
         * Gson or setCJMC replaces it.
         */
        public String getCJMC() {
            return CJMC;
        }

        public void setCJMC(String CJMC) {
            this.CJMC = CJMC;
        }

        /**
         * A missing key leaves this fixed text in place, but a key sent as JSON null overwrites it
         * with null, because Gson assigns null to non-primitive fields; int fields such as CJID
         * keep their default in that case.
         */
        private String CJMC = "无厂家名";
        private String CJYQ;

        private String CWID;
        private int CYID;
        private String CYNAME;
        private int DDSIGN;
        private String DDXZ;
        private String DHSM;
        private String DZDJID;
        private String FWLX;
        private int FWLXID;
        private String FWS;
        private String FWSID;
        /**
         * Gson reads either key, FYDID or FYID, into this field and writes it back under FYDID; if
         * a reply carries both, the value read later overwrites the earlier one.
         */
        @SerializedName(value = "FYDID", alternate = "FYID")
        private String FYDID;
        private String GYM;
        private String HXBZ;
        private String HXM;
        private String HXTP;
        private int ID;
        private String JJDD;
        private String JS;
        private String KCID;
        private String KFBZ;
        private String KHNAME;
        private String KHPHONE;
        /**
         * LATITUDE and LONGITUDE are kept as Strings, so callers parse them before numeric use and
         * must cope with null or text that is not a number.
         */
        private String LATITUDE;
        private String LONGITUDE;
        private int LOGO;

        private String LRTIME;
        private String ML;
        private String MLX;
        private String MY;
        private String NUM;
        private int PID;
        private String PKBZ;
        private String PNAME;
        private String PPS;
        private String PPSBZ;
        private int PPSID;
        private String PPSYQ;
        private int QB;
        /**
         * QDTIME, QQKPTIME, QQTSTIME, WCTIME and ZPTIME start as empty strings, so their getters
         * return "" rather than null while the key is absent; apart from CJMC, every other String
         * field starts as null.
         */
        private String QDTIME="";
        private String QQKPTIME = "";
        private String QQTSTIME= "";
        private String QRKPTIME;
        private String QTNTIME;
        private String QYFZRID;
        private String SCYYDZTIME;
        private String SFID;
        private String SFNAME;
        private String SFSF;
        private int SFWP;
        private String SFYYTIME;
        /**
         * SFZJ and WPFY are float, which keeps about seven significant digits: a reply value of
         * 123456.78 is stored as 123456.78125. A quoted value that is not a number makes the whole
         * parse fail, whereas ZFJE, a String, takes any text.
         */
        private float SFZJ;
        private String SJXX;
        private String SNCJ;
        private String TBID;
        private String TDG;
        private String WCBZ;
        private String WCTIME = "";
        private String WCTP;
        private float WPFY;
        private String WXPD;
        private String WYM;
        private String XHID;
        private String XHNAME;
        private String YYTIME;
        private String ZFJE;
        private String ZPTIME = "";
        private int ZYCD;
        private String ZYDD;
        /**
         * The only DataBean key not in upper case; the getter is named getIsCustomFee because the
         * field already begins with is, and the value is text rather than a boolean, so callers
         * compare strings.
         */
        private String isCustomFee;


        public String getLONGITUDE() {
            return LONGITUDE;
        }

        /**
         * From here through setKCID each setter's parameter differs in case from its field, so
         * plain assignment works; the later setters reuse the field name and rely on the this.
         * prefix, without which the line would assign the parameter to itself.
         */
        public void setLONGITUDE(String lONGITUDE) {
            LONGITUDE = lONGITUDE;
        }

        public String getLATITUDE() {
            return LATITUDE;
        }

        public void setLATITUDE(String lATITUDE) {
            LATITUDE = lATITUDE;
        }

        public String getQTNTIME() {
            return QTNTIME;
        }

        public void setQTNTIME(String qTNTIME) {
            QTNTIME = qTNTIME;
        }

        public String getCJYQ() {
            return CJYQ;
        }

        public void setCJYQ(String cJYQ) {
            CJYQ = cJYQ;
        }

        public String getSCYYDZTIME() {
            return SCYYDZTIME;
        }

        public void setSCYYDZTIME(String sCYYDZTIME) {
            SCYYDZTIME = sCYYDZTIME;
        }

        public String getDDXZ() {
            return DDXZ;
        }

        public void setDDXZ(String dDXZ) {
            DDXZ = dDXZ;
        }

        public String getGYM() {
            return GYM;
        }

        public void setGYM(String gYM) {
            GYM = gYM;
        }

        public int getSFWP() {
            return SFWP;
        }

        public void setSFWP(int sFWP) {
            SFWP = sFWP;
        }

        public String getBLCJ() {
            return BLCJ;
        }

        public void setBLCJ(String bLCJ) {
            BLCJ = bLCJ;
        }

        public String getSNCJ() {
            return SNCJ;
        }

        public void setSNCJ(String sNCJ) {
            SNCJ = sNCJ;
        }

        public String getXHID() {
            return XHID;
        }

        public void setXHID(String xHID) {
            XHID = xHID;
        }

        public String getPPSYQ() {
            return PPSYQ;
        }

        public void setPPSYQ(String pPSYQ) {
            PPSYQ = pPSYQ;
        }

        public int getCJID() {
            return CJID;
        }

        /**
         * Passing 0 erases the -1 marker, after which the record cannot be told apart from one
         * whose reply sent 0.
         */
        public void setCJID(int cJID) {
            CJID = cJID;
        }

        public int getSFTXCLSJ() {
            return SFTXCLSJ;
        }

        /**
         * Same -1 starting value as CJID, so the same care applies when writing 0 here.
         */
        public void setSFTXCLSJ(int sFTXCLSJ) {
            SFTXCLSJ = sFTXCLSJ;
        }

        public String getPKBZ() {
            return PKBZ;
        }

        public void setPKBZ(String pKBZ) {
            PKBZ = pKBZ;
        }

        public int getLOGO() {
            return LOGO;
        }

        public void setLOGO(int lOGO) {
            LOGO = lOGO;
        }

        public String getZFJE() {
            return ZFJE;
        }

        public void setZFJE(String zFJE) {
            ZFJE = zFJE;
        }

        public String getHXM() {
            return HXM;
        }

        public void setHXM(String hXM) {
            HXM = hXM;
        }

        public float getWPFY() {
            return WPFY;
        }

        public void setWPFY(float wPFY) {
            WPFY = wPFY;
        }

        /**
         * Returns the float as stored; widening it to double keeps the binary value, so 123456.78
         * comes back as 123456.78125 rather than 123456.78.
         */
        public float getSFZJ() {
            return SFZJ;
        }

        public void setSFZJ(float sFZJ) {
            SFZJ = sFZJ;
        }

        public String getTBID() {
            return TBID;
        }

        public void setTBID(String tBID) {
            TBID = tBID;
        }

        public int getZYCD() {
            return ZYCD;
        }

        public void setZYCD(int zYCD) {
            ZYCD = zYCD;
        }

        public String getQYFZRID() {
            return QYFZRID;
        }

        public void setQYFZRID(String qYFZRID) {
            QYFZRID = qYFZRID;
        }

        public String getHXTP() {
            return HXTP;
        }

        public void setHXTP(String hXTP) {
            HXTP = hXTP;
        }

        public String getWCTP() {
            return WCTP;
        }

        public void setWCTP(String wCTP) {
            WCTP = wCTP;
        }

        public String getSFYYTIME() {
            return SFYYTIME;
        }

        public void setSFYYTIME(String sFYYTIME) {
            SFYYTIME = sFYYTIME;
        }

        public String getQRKPTIME() {
            return QRKPTIME;
        }

        public void setQRKPTIME(String qRKPTIME) {
            QRKPTIME = qRKPTIME;
        }

        public String getWCBZ() {
            return WCBZ;
        }

        public void setWCBZ(String wCBZ) {
            WCBZ = wCBZ;
        }

        public String getHXBZ() {
            return HXBZ;
        }

        public void setHXBZ(String hXBZ) {
            HXBZ = hXBZ;
        }

        public String getJJDD() {
            return JJDD;
        }

        public void setJJDD(String jJDD) {
            JJDD = jJDD;
        }

        /**
         * Callers cannot tell from this value whether the reply used FYDID or FYID.
         */
        public String getFYDID() {
            return FYDID;
        }

        public void setFYDID(String fYDID) {
            FYDID = fYDID;
        }

        public String getCWID() {
            return CWID;
        }

        public void setCWID(String cWID) {
            CWID = cWID;
        }

        public String getWYM() {
            return WYM;
        }

        public void setWYM(String wYM) {
            WYM = wYM;
        }

        public String getDZDJID() {
            return DZDJID;
        }

        public void setDZDJID(String dZDJID) {
            DZDJID = dZDJID;
        }

        public String getKCID() {
            return KCID;
        }

        public void setKCID(String kCID) {
            KCID = kCID;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getBDZT() {
            return BDZT;
        }

        public void setBDZT(String BDZT) {
            this.BDZT = BDZT;
        }

        public int getCID() {
            return CID;
        }

        public void setCID(int CID) {
            this.CID = CID;
        }

        public String getCNAME() {
            return CNAME;
        }

        public void setCNAME(String CNAME) {
            this.CNAME = CNAME;
        }

        public int getCYID() {
            return CYID;
        }

        public void setCYID(int CYID) {
            this.CYID = CYID;
        }

        public String getCYNAME() {
            return CYNAME;
        }

        public void setCYNAME(String CYNAME) {
            this.CYNAME = CYNAME;
        }

        public int getDDSIGN() {
            return DDSIGN;
        }

        public void setDDSIGN(int DDSIGN) {
            this.DDSIGN = DDSIGN;
        }

        public String getDHSM() {
            return DHSM;
        }

        public void setDHSM(String DHSM) {
            this.DHSM = DHSM;
        }

        public String getFWLX() {
            return FWLX;
        }

        public void setFWLX(String FWLX) {
            this.FWLX = FWLX;
        }

        public int getFWLXID() {
            return FWLXID;
        }

        public void setFWLXID(int FWLXID) {
            this.FWLXID = FWLXID;
        }

        public String getFWS() {
            return FWS;
        }

        public void setFWS(String FWS) {
            this.FWS = FWS;
        }

        public String getFWSID() {
            return FWSID;
        }

        public void setFWSID(String FWSID) {
            this.FWSID = FWSID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getJS() {
            return JS;
        }

        public void setJS(String JS) {
            this.JS = JS;
        }

        public String getKFBZ() {
            return KFBZ;
        }

        public void setKFBZ(String KFBZ) {
            this.KFBZ = KFBZ;
        }

        public String getKHNAME() {
            return KHNAME;
        }

        public void setKHNAME(String KHNAME) {
            this.KHNAME = KHNAME;
        }

        public String getKHPHONE() {
            return KHPHONE;
        }

        public void setKHPHONE(String KHPHONE) {
            this.KHPHONE = KHPHONE;
        }

        public String getLRTIME() {
            return LRTIME;
        }

        public void setLRTIME(String LRTIME) {
            this.LRTIME = LRTIME;
        }

        public String getML() {
            return ML;
        }

        public void setML(String ML) {
            this.ML = ML;
        }

        public String getMLX() {
            return MLX;
        }

        public void setMLX(String MLX) {
            this.MLX = MLX;
        }

        public String getMY() {
            return MY;
        }

        public void setMY(String MY) {
            this.MY = MY;
        }

        public String getNUM() {
            return NUM;
        }

        public void setNUM(String NUM) {
            this.NUM = NUM;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public String getPNAME() {
            return PNAME;
        }

        public void setPNAME(String PNAME) {
            this.PNAME = PNAME;
        }

        public String getPPS() {
            return PPS;
        }

        public void setPPS(String PPS) {
            this.PPS = PPS;
        }

        public String getPPSBZ() {
            return PPSBZ;
        }

        public void setPPSBZ(String PPSBZ) {
            this.PPSBZ = PPSBZ;
        }

        public int getPPSID() {
            return PPSID;
        }

        public void setPPSID(int PPSID) {
            this.PPSID = PPSID;
        }

        public int getQB() {
            return QB;
        }

        public void setQB(int QB) {
            this.QB = QB;
        }

        /**
         * Returns "" until set, unless the reply sent the key as JSON null, in which case null
         * comes back; a check for empty text alone misses that case.
         */
        public String getQDTIME() {
            return QDTIME;
        }

        /**
         * Accepts null, which replaces the empty default, after which getQDTIME returns null.
         */
        public void setQDTIME(String QDTIME) {
            this.QDTIME = QDTIME;
        }

        public String getQQKPTIME() {
            return QQKPTIME;
        }

        public void setQQKPTIME(String QQKPTIME) {
            this.QQKPTIME = QQKPTIME;
        }

        public String getQQTSTIME() {
            return QQTSTIME;
        }

        public void setQQTSTIME(String QQTSTIME) {
            this.QQTSTIME = QQTSTIME;
        }

        public String getSFID() {
            return SFID;
        }

        public void setSFID(String SFID) {
            this.SFID = SFID;
        }

        public String getSFNAME() {
            return SFNAME;
        }

        public void setSFNAME(String SFNAME) {
            this.SFNAME = SFNAME;
        }

        public String getSFSF() {
            return SFSF;
        }

        public void setSFSF(String SFSF) {
            this.SFSF = SFSF;
        }

        public String getSJXX() {
            return SJXX;
        }

        public void setSJXX(String SJXX) {
            this.SJXX = SJXX;
        }

        public String getTDG() {
            return TDG;
        }

        public void setTDG(String TDG) {
            this.TDG = TDG;
        }

        public String getWCTIME() {
            return WCTIME;
        }

        /**
         * Like setQDTIME, a null passed here replaces the empty default.
         */
        public void setWCTIME(String WCTIME) {
            this.WCTIME = WCTIME;
        }

        public String getWXPD() {
            return WXPD;
        }

        public void setWXPD(String WXPD) {
            this.WXPD = WXPD;
        }

        public String getXHNAME() {
            return XHNAME;
        }

        public void setXHNAME(String XHNAME) {
            this.XHNAME = XHNAME;
        }

        public String getYYTIME() {
            return YYTIME;
        }

        public void setYYTIME(String YYTIME) {
            this.YYTIME = YYTIME;
        }

        public String getZPTIME() {
            return ZPTIME;
        }

        public void setZPTIME(String ZPTIME) {
            this.ZPTIME = ZPTIME;
        }

        public String getZYDD() {
            return ZYDD;
        }

        public void setZYDD(String ZYDD) {
            this.ZYDD = ZYDD;
        }

        /**
         * Returns null when the key is absent, since this field has no initial value.
         */
        public String getIsCustomFee() {
            return isCustomFee;
        }

        public void setIsCustomFee(String isCustomFee) {
            this.isCustomFee = isCustomFee;
        }
    }
}
