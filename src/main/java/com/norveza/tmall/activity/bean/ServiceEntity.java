/*
 * Decodes a two-level reply: a status, a list of DataBean groups, and inside each group a
 * dataDetial list of DataDetialBean entries, all filled by Gson from keys named exactly like the
 * fields. The nested entries also carry an isSlect flag that code can change after parsing.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class ServiceEntity {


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
     * Static so Gson can create it without an outer instance; it is not Serializable.
     */
    public static class DataBean {

        private int FWDLID;
        private String FWDL;
        private int ID;
        private String MC;
        /**
         * Gson reads this from the key dataDetial, spelled as the field is; without that key the
         * list stays null rather than empty.
         */
        private List<DataDetialBean> dataDetial;

        public int getFWDLID() {
            return FWDLID;
        }

        public void setFWDLID(int FWDLID) {
            this.FWDLID = FWDLID;
        }

        public String getFWDL() {
            return FWDL;
        }

        public void setFWDL(String FWDL) {
            this.FWDL = FWDL;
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

        public List<DataDetialBean> getDataDetial() {
            return dataDetial;
        }

        public void setDataDetial(List<DataDetialBean> dataDetial) {
            this.dataDetial = dataDetial;
        }

        /**
         * Nested static inside a static class, so Gson can create it without any enclosing
         * instance.
         */
        public static class DataDetialBean {

            private int ID;
            private String MC;
            private int SJID;
            /**
             * Starts false and stays false unless the reply has an isSlect key or setSlect is
             * called; Gson matches the field name, not the accessor names isSlect and setSlect.
             */
            private boolean isSlect;

            public boolean isSlect() {
                return isSlect;
            }

            public void setSlect(boolean slect) {
                isSlect = slect;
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

            public int getSJID() {
                return SJID;
            }

            public void setSJID(int SJID) {
                this.SJID = SJID;
            }
        }
    }
}
