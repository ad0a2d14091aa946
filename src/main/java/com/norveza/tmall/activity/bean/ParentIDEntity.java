/*
 * Mirrors the same status-plus-list reply shape, with each DataBean holding ints and Strings that
 * Gson copies from JSON keys spelled exactly like the fields.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class ParentIDEntity {


    private String status;
    /**
     * Left null by Gson when the reply has no data key, so callers check before iterating.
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
     * Static so Gson can build it without an outer instance; it is not Serializable, unlike
     * OrderListEntity.DataBean.
     */
    public static class DataBean {

        private String ADDRESS;
        private int GSID;
        private int ID;
        private String MC;
        /**
         * PARENTID, like the other int fields, is 0 when its key is absent, so code reading it
         * must decide whether 0 is a real value or a missing one; nothing here distinguishes the
         * two.
         */
        private int PARENTID;
        private String PYM;
        /**
         * SFID is an int here but a String in OrderListEntity.DataBean, so matching the two needs
         * a conversion such as Integer.parseInt or String.valueOf.
         */
        private int SFID;
        private String SFTY;
        private String SIGN;

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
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

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public int getPARENTID() {
            return PARENTID;
        }

        public void setPARENTID(int PARENTID) {
            this.PARENTID = PARENTID;
        }

        public String getPYM() {
            return PYM;
        }

        public void setPYM(String PYM) {
            this.PYM = PYM;
        }

        public int getSFID() {
            return SFID;
        }

        public void setSFID(int SFID) {
            this.SFID = SFID;
        }

        public String getSFTY() {
            return SFTY;
        }

        public void setSFTY(String SFTY) {
            this.SFTY = SFTY;
        }

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }
    }
}
