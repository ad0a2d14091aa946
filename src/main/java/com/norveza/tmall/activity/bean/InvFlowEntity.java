/*
 * Wraps a status string and a list of DataBean rows. Each row holds six text fields and one int
 * NUM, reached through plain accessors that neither check nor convert values.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class InvFlowEntity {

    private String status;
    /**
     * The list is stored as given, with no copy, and is null until setData runs.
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
         * SIGN is free text with no checks. Unset, NUM reads as 0 and XJ reads as null, so a row
         * that never had data assigned looks like a zero count with no text.
         */
        private String SIGN;
        private String DPMC;
        private String MC;
        private String SM;
        private String SPGG;
        private int NUM;
        private String XJ;

        public String getDPMC() {
            return DPMC;
        }

        public void setDPMC(String DPMC) {
            this.DPMC = DPMC;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public int getNUM() {
            return NUM;
        }

        public void setNUM(int NUM) {
            this.NUM = NUM;
        }

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }

        public String getSM() {
            return SM;
        }

        public void setSM(String SM) {
            this.SM = SM;
        }

        public String getSPGG() {
            return SPGG;
        }

        public void setSPGG(String SPGG) {
            this.SPGG = SPGG;
        }

        public String getXJ() {
            return XJ;
        }

        public void setXJ(String XJ) {
            this.XJ = XJ;
        }
    }
}
