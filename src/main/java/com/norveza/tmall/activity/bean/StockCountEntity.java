/*
 * Holds a status string and a list of DataBean rows, each mixing int and double values with String
 * fields. Both the wrapper and DataBean implement Serializable, so a whole result can be written
 * with Java serialization as long as the list implementation is also serializable. The accessors
 * store and return values as given, without copying or validation.
 */
package com.norveza.tmall.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither class declares a serialVersionUID, so the serialized form depends on the exact field
 * set, and any field change stops data written earlier from being read.
 */
public class StockCountEntity implements Serializable{

    private String status;
    /**
     * getData hands back this same list reference and setData keeps the caller's list, so the
     * caller and this object share one list.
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
     * DataBean is a static nested class, so rows can be created and serialized without an
     * enclosing StockCountEntity. A non-static inner class would pull the outer object into
     * serialization.
     */
    public static class DataBean implements Serializable{

        private String BZ;
        private int FWSID;
        private String FWSMC;
        private int ID;
        private int JKNNUM;
        private int KNNUM;
        private String KUID;
        private String KUMC;
        private String MC;
        private String SPHH;
        private String SPTM;
        private String SXNUM;
        private String TP;
        /**
         * JKNNUM, KNNUM and ZNUM are ints, but SXNUM and XXNUM are Strings. An unset String reads
         * null rather than 0, and arithmetic on these two needs an explicit Integer.parseInt,
         * which throws NumberFormatException on null, empty or non-numeric text.
         */
        private String XHGG;
        private String XXNUM;

        /**
         * ZPRICE is a double, so products with it keep binary rounding error: 3 * 0.1 evaluates to
         * 0.30000000000000004.
         */
        private double ZPRICE;
        private int ZNUM;

        public int getZNUM() {
            return ZNUM;
        }

        public void setZNUM(int ZNUM) {
            this.ZNUM = ZNUM;
        }

        public double getZPRICE() {
            return ZPRICE;
        }

        public void setZPRICE(double ZPRICE) {
            this.ZPRICE = ZPRICE;
        }
        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public int getFWSID() {
            return FWSID;
        }

        public void setFWSID(int FWSID) {
            this.FWSID = FWSID;
        }

        public String getFWSMC() {
            return FWSMC;
        }

        public void setFWSMC(String FWSMC) {
            this.FWSMC = FWSMC;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getJKNNUM() {
            return JKNNUM;
        }

        public void setJKNNUM(int JKNNUM) {
            this.JKNNUM = JKNNUM;
        }

        public int getKNNUM() {
            return KNNUM;
        }

        public void setKNNUM(int KNNUM) {
            this.KNNUM = KNNUM;
        }

        public String getKUID() {
            return KUID;
        }

        public void setKUID(String KUID) {
            this.KUID = KUID;
        }

        public String getKUMC() {
            return KUMC;
        }

        public void setKUMC(String KUMC) {
            this.KUMC = KUMC;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public String getSPHH() {
            return SPHH;
        }

        public void setSPHH(String SPHH) {
            this.SPHH = SPHH;
        }

        public String getSPTM() {
            return SPTM;
        }

        public void setSPTM(String SPTM) {
            this.SPTM = SPTM;
        }

        public String getSXNUM() {
            return SXNUM;
        }

        public void setSXNUM(String SXNUM) {
            this.SXNUM = SXNUM;
        }

        public String getTP() {
            return TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public String getXHGG() {
            return XHGG;
        }

        public void setXHGG(String XHGG) {
            this.XHGG = XHGG;
        }

        public String getXXNUM() {
            return XXNUM;
        }

        public void setXXNUM(String XXNUM) {
            this.XXNUM = XXNUM;
        }
    }
}
