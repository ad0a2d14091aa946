/*
 * Wraps a status string and a list of DataBean rows, each with eight String fields and plain
 * accessors. Only DataBean implements Serializable, so single rows can go through Java
 * serialization but the wrapper cannot.
 */
package com.norveza.tmall.activity.bean;

import java.io.Serializable;
import java.util.List;

public class UserDetialEntity {

    private String status;
    /**
     * getData returns this same list, so changes made through it are seen by everything that holds
     * this object.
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
     * Every field is a String that stays null until set. No trimming or format checks happen, so
     * callers get each value exactly as it was stored.
     */
    public static class DataBean implements Serializable{

        private String MC;
        private String DH;
        private String JTDZ;
        private String SFZ;
        private String YHBM;
        private String YHKH;
        private String YHMC;
        private String TX;


        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public String getDH() {
            return DH;
        }

        public void setDH(String DH) {
            this.DH = DH;
        }

        public String getJTDZ() {
            return JTDZ;
        }

        public void setJTDZ(String JTDZ) {
            this.JTDZ = JTDZ;
        }

        public String getSFZ() {
            return SFZ;
        }

        public void setSFZ(String SFZ) {
            this.SFZ = SFZ;
        }

        public String getYHBM() {
            return YHBM;
        }

        public void setYHBM(String YHBM) {
            this.YHBM = YHBM;
        }

        public String getYHKH() {
            return YHKH;
        }

        public void setYHKH(String YHKH) {
            this.YHKH = YHKH;
        }

        public String getYHMC() {
            return YHMC;
        }

        public void setYHMC(String YHMC) {
            this.YHMC = YHMC;
        }

        public String getTX() {
            return TX;
        }

        public void setTX(String TX) {
            this.TX = TX;
        }
    }
}
