/*
 * Maps a reply holding a status string and a list of DataBean records onto fields whose names must
 * match the JSON keys exactly; unlike OrderListEntity, neither class here implements Serializable.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

//品牌商
public class PPSEntity {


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

    /**
     * Static so Gson can construct it without an outer instance.
     */
    public static class DataBean {

        private String GSBM;
        /**
         * An absent ID key leaves 0, which nothing here can tell apart from a real 0.
         */
        private int ID;
        private String MC;
        private String PYM;
        private String SIGN;

        public String getGSBM() {
            return GSBM;
        }

        public void setGSBM(String GSBM) {
            this.GSBM = GSBM;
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

        public String getPYM() {
            return PYM;
        }

        public void setPYM(String PYM) {
            this.PYM = PYM;
        }

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }
    }
}
