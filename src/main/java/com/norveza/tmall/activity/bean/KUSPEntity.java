/*
 * Wraps a status string and a list of DataBean rows. Each row holds three int ids, two int counts
 * and several text fields. Getters and setters copy values in and out unchanged, with no
 * validation, so anything set, including negative counts or null text, is returned as is.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class KUSPEntity {

    private String status;
    /**
     * setData stores the caller's list reference without copying it. getData returns null until a
     * list has been set.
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

        private int ID;
        private String MC;
        private String BZ;
        private String SPHH;
        private String SPTM;
        private String SPDW;
        private String XHGG;
        /**
         * KNNUM and JKNNUM are both ints that default to 0. This class keeps no relation between
         * them and accepts any int, negative values included.
         */
        private int KNNUM;
        private String ZT;
        private int LXID;
        private int GSID;
        /**
         * PYM, like every String field in this row, stays null until set. It is stored without
         * trimming or case changes.
         */
        private String PYM;
        private int JKNNUM;

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public int getGSID() {
            return GSID;
        }

        public void setGSID(int GSID) {
            this.GSID = GSID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getLXID() {
            return LXID;
        }

        public void setLXID(int LXID) {
            this.LXID = LXID;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public String getPYM() {
            return PYM;
        }

        public void setPYM(String PYM) {
            this.PYM = PYM;
        }

        public String getSPDW() {
            return SPDW;
        }

        public void setSPDW(String SPDW) {
            this.SPDW = SPDW;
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

        public String getXHGG() {
            return XHGG;
        }

        public void setXHGG(String XHGG) {
            this.XHGG = XHGG;
        }

        public int getKNNUM() {
            return KNNUM;
        }

        public void setKNNUM(int KNNUM) {
            this.KNNUM = KNNUM;
        }

        public int getJKNNUM() {
            return JKNNUM;
        }

        public void setJKNNUM(int JKNNUM) {
            this.JKNNUM = JKNNUM;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }
    }
}
