/*
 * Wraps a status string and a list of DataBean records, each a flat set of 33 values: 30 Strings
 * and three ints (ID, SFID, WYM). Every accessor stores or returns its field unchanged, so the
 * class keeps no rules beyond those types. ElectionEntity declares the same fields with the same
 * types in the same order. The two classes are unrelated, though, so a list of one cannot be
 * passed where the other is expected.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class DZDJEntity {

    /**
     * Kept as raw text; no code in this class reads or compares it.
     */
    private String status;
    /**
     * Null until setData runs. getData returns this same list, so adding or removing through it
     * changes the entity.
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
     * Static nested class, so a DataBean can be created without an enclosing DZDJEntity. It has no
     * equals, hashCode or toString, so two records with equal values still compare unequal with
     * equals.
     */
    public static class DataBean {

        /**
         * String fields start null, so callers must check before calling methods on them.
         */
        private String ADDRESS;
        private String BZ;
        private String DDCL;
        private String DDJS;
        private String DDMY;
        private String FINISHED;
        private String FKCG;
        private String FX;
        /**
         * ID, SFID and WYM are ints, so an unset value reads 0 and cannot be told apart from a
         * real 0.
         */
        private int ID;
        private String KHNAME;
        private String KHPHONE;
        private String KHQM;
        private String KJ;
        private String MB;
        private String MH;
        private String MKBT;
        private String MLX;
        /**
         * MONEY and MONEYDETAIL are kept as Strings. Any arithmetic on them needs parsing first,
         * and parsing fails on null or non-numeric text.
         */
        private String MONEY;
        private String MONEYDETAIL;
        private String MXJ;
        private String PPSNAME;
        private String QT;
        private int SFID;
        private String SSJS;
        private String SSMY;
        private String STGG;
        private String SXJ;
        private String TDG;
        /**
         * WGTIME is stored as text with no parsing, so its format is whatever the caller put in.
         */
        private String TRAIN;
        private String WGTIME;
        private int WYM;
        private String XHNAME;
        private String ZFFS;

        /**
         * Every getter below returns its field as is, and every setter overwrites it without
         * checks, so null and empty strings pass straight through.
         */
        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public String getDDCL() {
            return DDCL;
        }

        public void setDDCL(String DDCL) {
            this.DDCL = DDCL;
        }

        public String getDDJS() {
            return DDJS;
        }

        public void setDDJS(String DDJS) {
            this.DDJS = DDJS;
        }

        public String getDDMY() {
            return DDMY;
        }

        public void setDDMY(String DDMY) {
            this.DDMY = DDMY;
        }

        public String getFINISHED() {
            return FINISHED;
        }

        public void setFINISHED(String FINISHED) {
            this.FINISHED = FINISHED;
        }

        public String getFKCG() {
            return FKCG;
        }

        public void setFKCG(String FKCG) {
            this.FKCG = FKCG;
        }

        public String getFX() {
            return FX;
        }

        public void setFX(String FX) {
            this.FX = FX;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

        public String getKHQM() {
            return KHQM;
        }

        public void setKHQM(String KHQM) {
            this.KHQM = KHQM;
        }

        public String getKJ() {
            return KJ;
        }

        public void setKJ(String KJ) {
            this.KJ = KJ;
        }

        public String getMB() {
            return MB;
        }

        public void setMB(String MB) {
            this.MB = MB;
        }

        public String getMH() {
            return MH;
        }

        public void setMH(String MH) {
            this.MH = MH;
        }

        public String getMKBT() {
            return MKBT;
        }

        public void setMKBT(String MKBT) {
            this.MKBT = MKBT;
        }

        public String getMLX() {
            return MLX;
        }

        public void setMLX(String MLX) {
            this.MLX = MLX;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        public String getMONEYDETAIL() {
            return MONEYDETAIL;
        }

        public void setMONEYDETAIL(String MONEYDETAIL) {
            this.MONEYDETAIL = MONEYDETAIL;
        }

        public String getMXJ() {
            return MXJ;
        }

        public void setMXJ(String MXJ) {
            this.MXJ = MXJ;
        }

        public String getPPSNAME() {
            return PPSNAME;
        }

        public void setPPSNAME(String PPSNAME) {
            this.PPSNAME = PPSNAME;
        }

        public String getQT() {
            return QT;
        }

        public void setQT(String QT) {
            this.QT = QT;
        }

        public int getSFID() {
            return SFID;
        }

        public void setSFID(int SFID) {
            this.SFID = SFID;
        }

        public String getSSJS() {
            return SSJS;
        }

        public void setSSJS(String SSJS) {
            this.SSJS = SSJS;
        }

        public String getSSMY() {
            return SSMY;
        }

        public void setSSMY(String SSMY) {
            this.SSMY = SSMY;
        }

        public String getSTGG() {
            return STGG;
        }

        public void setSTGG(String STGG) {
            this.STGG = STGG;
        }

        public String getSXJ() {
            return SXJ;
        }

        public void setSXJ(String SXJ) {
            this.SXJ = SXJ;
        }

        public String getTDG() {
            return TDG;
        }

        public void setTDG(String TDG) {
            this.TDG = TDG;
        }

        public String getTRAIN() {
            return TRAIN;
        }

        public void setTRAIN(String TRAIN) {
            this.TRAIN = TRAIN;
        }

        public String getWGTIME() {
            return WGTIME;
        }

        public void setWGTIME(String WGTIME) {
            this.WGTIME = WGTIME;
        }

        /**
         * WYM is one of the three int fields; like ID and SFID, it has no null state.
         */
        public int getWYM() {
            return WYM;
        }

        public void setWYM(int WYM) {
            this.WYM = WYM;
        }

        public String getXHNAME() {
            return XHNAME;
        }

        public void setXHNAME(String XHNAME) {
            this.XHNAME = XHNAME;
        }

        /**
         * The accessors follow the field order, with the getter before the setter for each field.
         */
        public String getZFFS() {
            return ZFFS;
        }

        public void setZFFS(String ZFFS) {
            this.ZFFS = ZFFS;
        }
    }
}
