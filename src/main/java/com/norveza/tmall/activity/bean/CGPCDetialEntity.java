/*
 * Holds a status string and a list of DataBean records, each a flat set of typed values with plain
 * getters and setters. No setter checks its value or changes any other field.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class CGPCDetialEntity {


    private String status;

    /**
     * Null until setData runs. getData returns the stored list itself, not a copy.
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

        private String BZ;
        /**
         * DJ and ZJ are doubles, so a decimal such as 0.1 is held only approximately, and sums of
         * them can show rounding drift.
         */
        private double DJ;
        private double ZJ;
        /**
         * ID, NUM, KCSPID and XJ are ints and default to 0 when never set. BZ, MC, SPHH and XHGG
         * default to null.
         */
        private int ID;
        private String MC;
        private int NUM;
        private String SPHH;
        private String XHGG;
        /**
         * cfStation is the only field with an initializer. A DataBean made with new starts it at
         * true, while every other field starts at null or 0.
         */
        private boolean cfStation=true;
        private int KCSPID;
        private int XJ;

        public int getKCSPID() {
            return KCSPID;
        }

        public void setKCSPID(int KCSPID) {
            this.KCSPID = KCSPID;
        }

        public int getXJ() {
            return XJ;
        }

        public void setXJ(int XJ) {
            this.XJ = XJ;
        }

        public boolean isCfStation() {
            return cfStation;
        }

        public void setCfStation(boolean cfStation) {
            this.cfStation = cfStation;
        }
        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public double getDJ() {
            return DJ;
        }

        public void setDJ(double DJ) {
            this.DJ = DJ;
        }

        public double getZJ() {
            return ZJ;
        }

        public void setZJ(double ZJ) {
            this.ZJ = ZJ;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

        public String getSPHH() {
            return SPHH;
        }

        public void setSPHH(String SPHH) {
            this.SPHH = SPHH;
        }

        public String getXHGG() {
            return XHGG;
        }

        public void setXHGG(String XHGG) {
            this.XHGG = XHGG;
        }
    }
}
