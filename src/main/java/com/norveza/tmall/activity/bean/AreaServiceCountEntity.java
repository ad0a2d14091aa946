package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Reply of the county list for one city (service type request 1003); each row is one county.
 */
public class AreaServiceCountEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The upper-case names must match the reply's keys exactly. A renamed field is left empty
         * (null, or 0 for CO_ID).
         */
        private String CO_NAME;
        private int CO_ID;

        public String getCO_NAME() {
            return CO_NAME;
        }

        public void setCO_NAME(String CO_NAME) {
            this.CO_NAME = CO_NAME;
        }

        public int getCO_ID() {
            return CO_ID;
        }

        public void setCO_ID(int CO_ID) {
            this.CO_ID = CO_ID;
        }
    }
}
