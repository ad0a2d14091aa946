/*
 * Wraps a status string and a list of DataBean rows, each with int ids, an image-like TP string
 * and several text fields. All of these are exposed through accessors with no validation and no
 * derived values.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class GoodsManageListEntity {

    private String status;
    /**
     * The list passed to setData is stored by reference and stays null until set, so code that
     * iterates getData must handle null.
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
     * Of all the row fields, LXMC alone has only a getter. Nothing in this class assigns it, so it
     * holds null unless something fills the field directly rather than through a setter.
     */
    public static class DataBean {

        private String XHGG;
        private int LXID;
        /**
         * TP is kept as plain text with no format check, trimming or parsing. Whatever string is
         * set comes back unchanged.
         */
        private String TP;
        private int GSID;
        private int ID;
        private String MC;
        private String BZ;
        private String SPHH;
        private String SPTM;
        private String SPDW;
        private String ZT;
        private String LXMC;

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

        public String getTP() {
            return TP;
        }

        public void setTP(String TP) {
            this.TP = TP;
        }

        public String getLXMC() {
            return LXMC;
        }

        public String getXHGG() {
            return XHGG;
        }

        public void setXHGG(String XHGG) {
            this.XHGG = XHGG;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }
    }
}
