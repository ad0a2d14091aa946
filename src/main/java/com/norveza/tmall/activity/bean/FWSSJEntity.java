/*
 * Holds a reply made of a status string and a list of DataBean rows. Each row is a flat set of
 * numeric scores, two int ids, a time string and a name string. Values are read and written only
 * through getter/setter pairs that hold no logic.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class FWSSJEntity {

    private String status;
    /**
     * setData keeps the given list reference without copying it, so later changes the caller makes
     * to that list show through getData. The field is null until setData runs, so callers must
     * check for null before iterating.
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

    public static class DataBean {

        /**
         * An unset double reads back as 0.0, an unset int as 0 and an unset String as null. A row
         * that never had a score assigned therefore cannot be told apart from one whose score is
         * really zero.
         */
        private double ZHPF;
        private double AZJSL;
        private double WXJSL;
        private double SMJSL;
        private String CZTIME;
        private int FWSID;
        private String GSMC;
        private int ID;
        private double YYJSL;

        public double getZHPF() {
            return ZHPF;
        }

        public void setZHPF(double ZHPF) {
            this.ZHPF = ZHPF;
        }

        public double getAZJSL() {
            return AZJSL;
        }

        public void setAZJSL(double AZJSL) {
            this.AZJSL = AZJSL;
        }

        public double getWXJSL() {
            return WXJSL;
        }

        public void setWXJSL(double WXJSL) {
            this.WXJSL = WXJSL;
        }

        public double getSMJSL() {
            return SMJSL;
        }

        public void setSMJSL(double SMJSL) {
            this.SMJSL = SMJSL;
        }

        public String getCZTIME() {
            return CZTIME;
        }

        public void setCZTIME(String CZTIME) {
            this.CZTIME = CZTIME;
        }

        public int getFWSID() {
            return FWSID;
        }

        public void setFWSID(int FWSID) {
            this.FWSID = FWSID;
        }

        public String getGSMC() {
            return GSMC;
        }

        public void setGSMC(String GSMC) {
            this.GSMC = GSMC;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public double getYYJSL() {
            return YYJSL;
        }

        public void setYYJSL(double YYJSL) {
            this.YYJSL = YYJSL;
        }
    }
}
