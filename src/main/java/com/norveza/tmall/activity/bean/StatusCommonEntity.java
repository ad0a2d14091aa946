package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Common id/name list returned by the many "ID,MC" (or "id AS ID,mc AS MC") selects: companies,
 * service types, models, workers, stores. A company row may also carry its code GSBM and address
 * GSDZ.
 */
public class StatusCommonEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The select must alias its columns to upper-case ID and MC ("id AS ID"), because keys are
         * matched by exact field name.
         */
        private int ID;
        private String MC;
        /**
         * Null for rows from selects that do not name GSBM or GSDZ, such as service types or
         * models.
         */
        private String GSBM;
        private String GSDZ;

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

        public String getGSBM() {
            return GSBM;
        }

        public void setGSBM(String GSBM) {
            this.GSBM = GSBM;
        }

        public String getGSDZ() {
            return GSDZ;
        }

        public void setGSDZ(String GSDZ) {
            this.GSDZ = GSDZ;
        }
    }
}
