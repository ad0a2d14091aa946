/*
 * Holds a response made of a status string and a list of DataBean rows. Each row carries an ID, an
 * SFID and two parallel groups of numbers prefixed SD_ and ZD_. The class only stores and returns
 * values through plain getters and setters, and nothing is computed, checked or converted. Neither
 * the wrapper nor DataBean implements Serializable.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class ShowJEEntity {

    /**
     * Stays null until setData is called, so a caller that iterates it must handle a null list as
     * well as an empty one.
     */
    private List<DataBean> data;
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a primitive, so a value that was never set reads 0 or 0.0 and cannot be told
     * apart from a real zero.
     */
    public static class DataBean {

        private int ID;
        /**
         * The double fields carry binary rounding: adding 0.1 and 0.2 gives 0.30000000000000004,
         * so sums shown to people need explicit rounding or BigDecimal.
         */
        private double SD_DJJE;
        private int SD_DQTXBS;
        private double SD_FSJE;
        private double SD_KTJE;
        private int SD_TXCGCS;
        private int SD_TXCS;
        private int SD_TXSBCS;
        private double SD_ZSY;
        private int SFID;
        /**
         * The ZD_ group repeats the SD_ group suffix for suffix with the same types: double for
         * DJJE, FSJE, KTJE and ZSY, and int for the others. Keeping that symmetry means changing
         * both groups together.
         */
        private double ZD_DJJE;
        private int ZD_DQTXBS;
        private double ZD_FSJE;
        private double ZD_KTJE;
        private int ZD_TXCGCS;
        private int ZD_TXCS;
        private int ZD_TXSBCS;
        private double ZD_ZSY;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public double getSD_DJJE() {
            return SD_DJJE;
        }

        public void setSD_DJJE(double SD_DJJE) {
            this.SD_DJJE = SD_DJJE;
        }

        public int getSD_DQTXBS() {
            return SD_DQTXBS;
        }

        public void setSD_DQTXBS(int SD_DQTXBS) {
            this.SD_DQTXBS = SD_DQTXBS;
        }

        public double getSD_FSJE() {
            return SD_FSJE;
        }

        public void setSD_FSJE(double SD_FSJE) {
            this.SD_FSJE = SD_FSJE;
        }

        public double getSD_KTJE() {
            return SD_KTJE;
        }

        public void setSD_KTJE(double SD_KTJE) {
            this.SD_KTJE = SD_KTJE;
        }

        public int getSD_TXCGCS() {
            return SD_TXCGCS;
        }

        public void setSD_TXCGCS(int SD_TXCGCS) {
            this.SD_TXCGCS = SD_TXCGCS;
        }

        public int getSD_TXCS() {
            return SD_TXCS;
        }

        public void setSD_TXCS(int SD_TXCS) {
            this.SD_TXCS = SD_TXCS;
        }

        public int getSD_TXSBCS() {
            return SD_TXSBCS;
        }

        public void setSD_TXSBCS(int SD_TXSBCS) {
            this.SD_TXSBCS = SD_TXSBCS;
        }

        public double getSD_ZSY() {
            return SD_ZSY;
        }

        public void setSD_ZSY(double SD_ZSY) {
            this.SD_ZSY = SD_ZSY;
        }

        public int getSFID() {
            return SFID;
        }

        public void setSFID(int SFID) {
            this.SFID = SFID;
        }

        public double getZD_DJJE() {
            return ZD_DJJE;
        }

        public void setZD_DJJE(double ZD_DJJE) {
            this.ZD_DJJE = ZD_DJJE;
        }

        public int getZD_DQTXBS() {
            return ZD_DQTXBS;
        }

        public void setZD_DQTXBS(int ZD_DQTXBS) {
            this.ZD_DQTXBS = ZD_DQTXBS;
        }

        public double getZD_FSJE() {
            return ZD_FSJE;
        }

        public void setZD_FSJE(double ZD_FSJE) {
            this.ZD_FSJE = ZD_FSJE;
        }

        public double getZD_KTJE() {
            return ZD_KTJE;
        }

        public void setZD_KTJE(double ZD_KTJE) {
            this.ZD_KTJE = ZD_KTJE;
        }

        public int getZD_TXCGCS() {
            return ZD_TXCGCS;
        }

        public void setZD_TXCGCS(int ZD_TXCGCS) {
            this.ZD_TXCGCS = ZD_TXCGCS;
        }

        public int getZD_TXCS() {
            return ZD_TXCS;
        }

        public void setZD_TXCS(int ZD_TXCS) {
            this.ZD_TXCS = ZD_TXCS;
        }

        public int getZD_TXSBCS() {
            return ZD_TXSBCS;
        }

        public void setZD_TXSBCS(int ZD_TXSBCS) {
            this.ZD_TXSBCS = ZD_TXSBCS;
        }

        public double getZD_ZSY() {
            return ZD_ZSY;
        }

        public void setZD_ZSY(double ZD_ZSY) {
            this.ZD_ZSY = ZD_ZSY;
        }
    }
}
