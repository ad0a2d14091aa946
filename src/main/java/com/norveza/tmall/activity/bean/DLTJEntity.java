package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Order counts per installer for the current month, selected as "SFID,SFNAME,SUM(NUM) AS ZDL".
 */
public class DLTJEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The SUM groups rows per installer, so each SFID appears once in data.
     */
    public static class DataBean {

        private int SFID;
        private String SFNAME;
        /**
         * A SUM, which the database may return with decimals, so it is read as float.
         */
        private float ZDL;

        public int getSFID() {
            return SFID;
        }

        public void setSFID(int SFID) {
            this.SFID = SFID;
        }

        public String getSFNAME() {
            return SFNAME;
        }

        public void setSFNAME(String SFNAME) {
            this.SFNAME = SFNAME;
        }

        public float getZDL() {
            return ZDL;
        }

        public void setZDL(float ZDL) {
            this.ZDL = ZDL;
        }
    }
}
