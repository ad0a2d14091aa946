package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Service providers of the current brand (d_fwsgl joined with d_company, "df.fwsid AS ID",
 * "dc.mc AS MC"), offered for choice.
 */
public class ChooseFWS {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Because of the alias this holds df.fwsid, the provider's id, not a d_fwsgl row id.
         */
        private int ID;
        private String MC;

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
    }
}
