/*
 * Holds a response made of a status string and a list of rows; each row carries a code, type,
 * method and reason as text plus three integer identifiers. Callers fill it through the setters
 * and read it back through the getters, and nothing is computed, so the rows come back exactly as
 * they were stored.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class WBdetialBean {

    /**
     * Stays null until setStatus is called, because no default is assigned.
     */
    private String status;
    /**
     * setData keeps the caller's own list rather than a copy, so later changes to that list show
     * through getData.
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
     * Static, so rows can be created without an outer WBdetialBean. ID, SERVICEXHID and PPSID
     * default to 0 when never set, which cannot be told apart from a real stored 0.
     */
    public static class DataBean {

        private String SERVICECODE;
        private int ID;
        private String SERVICETYPE;
        private int SERVICEXHID;
        private String SERVICEMETHOD;
        private String SERVICEREASON;
        private int PPSID;

        public String getSERVICECODE() {
            return SERVICECODE;
        }

        public void setSERVICECODE(String SERVICECODE) {
            this.SERVICECODE = SERVICECODE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getSERVICETYPE() {
            return SERVICETYPE;
        }

        public void setSERVICETYPE(String SERVICETYPE) {
            this.SERVICETYPE = SERVICETYPE;
        }

        public int getSERVICEXHID() {
            return SERVICEXHID;
        }

        public void setSERVICEXHID(int SERVICEXHID) {
            this.SERVICEXHID = SERVICEXHID;
        }

        public String getSERVICEMETHOD() {
            return SERVICEMETHOD;
        }

        public void setSERVICEMETHOD(String SERVICEMETHOD) {
            this.SERVICEMETHOD = SERVICEMETHOD;
        }

        public String getSERVICEREASON() {
            return SERVICEREASON;
        }

        public void setSERVICEREASON(String SERVICEREASON) {
            this.SERVICEREASON = SERVICEREASON;
        }

        public int getPPSID() {
            return PPSID;
        }

        public void setPPSID(int PPSID) {
            this.PPSID = PPSID;
        }
    }
}
