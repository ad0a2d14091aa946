/*
 * Wraps a status string and a list of DataBean rows in which most values are Strings, including
 * NUM and both time fields, while QB and SFID are ints and JE is a double. Neither class
 * implements Serializable, and the accessors only store and return what they are given.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class TXJLEntity {


    private String status;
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
         * QB is a primitive int, so an unset value reads 0 and cannot be told apart from a real 0.
         */
        private int QB;
        private String KHNAME;
        private String KHPHONE;
        private String WPFY;
        private String SFZJ;
        /**
         * NUM is a String, not a number. Arithmetic on it needs an explicit parse, which throws on
         * null or non-numeric text.
         */
        private String NUM;
        private String DDSIGN;
        /**
         * WCTIME and XGTIME are raw Strings, with no parsing or time-zone handling here.
         */
        private String WCTIME;
        /**
         * JE is a double, so adding such values builds up binary rounding error: 0.1 + 0.2 gives
         * 0.30000000000000004. Totals that are displayed need explicit rounding or BigDecimal.
         */
        private double JE;
        private int SFID;
        private String SIGN;
        private String TXZFBZH;
        private String XGTIME;

        public int getQB() {
            return QB;
        }

        public void setQB(int QB) {
            this.QB = QB;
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

        public String getWPFY() {
            return WPFY;
        }

        public void setWPFY(String WPFY) {
            this.WPFY = WPFY;
        }

        public String getSFZJ() {
            return SFZJ;
        }

        public void setSFZJ(String SFZJ) {
            this.SFZJ = SFZJ;
        }

        public String getNUM() {
            return NUM;
        }

        public void setNUM(String NUM) {
            this.NUM = NUM;
        }

        public String getDDSIGN() {
            return DDSIGN;
        }

        public void setDDSIGN(String DDSIGN) {
            this.DDSIGN = DDSIGN;
        }

        public String getWCTIME() {
            return WCTIME;
        }

        public void setWCTIME(String WCTIME) {
            this.WCTIME = WCTIME;
        }

        public double getJE() {
            return JE;
        }

        public void setJE(double JE) {
            this.JE = JE;
        }

        public int getSFID() {
            return SFID;
        }

        public void setSFID(int SFID) {
            this.SFID = SFID;
        }

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }

        public String getTXZFBZH() {
            return TXZFBZH;
        }

        public void setTXZFBZH(String TXZFBZH) {
            this.TXZFBZH = TXZFBZH;
        }

        public String getXGTIME() {
            return XGTIME;
        }

        public void setXGTIME(String XGTIME) {
            this.XGTIME = XGTIME;
        }
    }
}
