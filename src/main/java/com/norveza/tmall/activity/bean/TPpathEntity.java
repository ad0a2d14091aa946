package com.norveza.tmall.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures of an order from d_ddtp ("ID,TPPATH"). Rows made on the device also use it: finished
 * and verification pictures get negative IDs, and pictures whose upload failed carry the local
 * d_ddtpinfo row id in ERRORID and the picture itself (Base64) in TPPATH.
 */
public class TPpathEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable lets rows be passed as extras. The outer TPpathEntity is not Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Text, so server IDs and the negative IDs made on the device fit the same field.
         */
        private String ID;
        private String TPPATH;
        /**
         * Set only for a failed upload. In that case TPPATH holds Base64 picture data, not a path.
         */
        private String ERRORID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTPPATH() {
            return TPPATH;
        }

        public void setTPPATH(String TPPATH) {
            this.TPPATH = TPPATH;
        }

        public String getERRORID() {
            return ERRORID;
        }

        public void setERRORID(String ERRORID) {
            this.ERRORID = ERRORID;
        }
    }
}
