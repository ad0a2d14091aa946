/*
 * Wraps a status string and a list of DataBean rows, each carrying seventeen fields. These are int
 * ids, two int counts, two count-like values held as Strings, a double CGJ and assorted text
 * fields. All seventeen fields have a matching getter and setter, and none of them validate or
 * convert anything. Reading a row is a matter of calling getData and then the accessor for each
 * field wanted.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class IWEntity {

    private String status;
    /**
     * setData keeps the caller's list reference, so later edits to that list are visible here.
     * getData returns null until the list has been set.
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
     * The row is a plain value holder, so unset fields fall back to Java defaults. Ints and the
     * double read as 0 and Strings read as null, and a missing value looks the same as a real
     * zero.
     */
    public static class DataBean {
        private String SPLXMC;
        private int ID;
        private String MC;
        private String BZ;
        private String SPHH;
        private String SPTM;
        private int KCSZID;
        private double CGJ;
        private String KUMC;
        private String TP;
        private String FWSMC;
        /**
         * KNNUM and JKNNUM are ints that default to 0, while SXNUM and XXNUM below are Strings
         * that default to null. Comparing a count with either of the string values needs a null
         * check and a numeric parse first.
         */
        private int KNNUM;
        private int JKNNUM;
        private String SXNUM;
        private String XXNUM;
        private String XHGG;
        /**
         * KUID is a String although the other id fields here are ints. It keeps its text exactly
         * as given, so an id such as "007" keeps its leading zeros, and an unset id is null rather
         * than 0.
         */
        private String KUID;

        public String getSPLXMC() {
            return SPLXMC;
        }

        public void setSPLXMC(String SPLXMC) {
            this.SPLXMC = SPLXMC;
        }

        public double getCGJ() {
            return CGJ;
        }

        public void setCGJ(double CGJ) {
            this.CGJ = CGJ;
        }

        public String getBZ() {
            return BZ;
        }

        /**
         * Accessors are not in declaration order: the setter comes before the getter here, and
         * BZ's setter sits further down. Find a property by its name rather than by its position
         * in the file.
         */
        public void setKCSZID(int KCSZID) {
            this.KCSZID = KCSZID;
        }

        public int getKCSZID() {
            return KCSZID;
        }

        public String getKUID() {
            return KUID;
        }

        public void setKUID(String KUID) {
            this.KUID = KUID;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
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
