/*
 * Wraps a status string and a list of DataBean rows, each holding ten int values whose names end
 * in DD. There is no logic beyond plain getters and setters, and neither class implements
 * Serializable.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class UnReadDataEntity {

    private String status;
    /**
     * Null until setData runs, so a caller reading rows must handle both a null list and an empty
     * one.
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
     * All ten fields are primitive ints that start at 0, so a field that was never set reads the
     * same as a real 0. Summing them is plain int arithmetic, which wraps around past 2147483647.
     */
    public static class DataBean {

        private int YYSBDD;
        private int SFYYSBDD;
        private int WYYDD;
        private int DSMDD;
        private int DWCDD;
        private int DYYDD;
        private int JRZPDD;
        private int MRZPDD;
        private int PDDTDD;
        private int WLZPDD;

        public int getYYSBDD() {
            return YYSBDD;
        }

        public void setYYSBDD(int YYSBDD) {
            this.YYSBDD = YYSBDD;
        }

        public int getSFYYSBDD() {
            return SFYYSBDD;
        }

        public void setSFYYSBDD(int SFYYSBDD) {
            this.SFYYSBDD = SFYYSBDD;
        }

        public int getWYYDD() {
            return WYYDD;
        }

        public void setWYYDD(int WYYDD) {
            this.WYYDD = WYYDD;
        }

        public int getWLZPDD() {
            return WLZPDD;
        }

        public void setWLZPDD(int WLZPDD) {
            this.WLZPDD = WLZPDD;
        }

        public int getDSMDD() {
            return DSMDD;
        }

        public void setDSMDD(int DSMDD) {
            this.DSMDD = DSMDD;
        }

        public int getDWCDD() {
            return DWCDD;
        }

        public void setDWCDD(int DWCDD) {
            this.DWCDD = DWCDD;
        }

        public int getDYYDD() {
            return DYYDD;
        }

        public void setDYYDD(int DYYDD) {
            this.DYYDD = DYYDD;
        }

        public int getJRZPDD() {
            return JRZPDD;
        }

        public void setJRZPDD(int JRZPDD) {
            this.JRZPDD = JRZPDD;
        }

        public int getMRZPDD() {
            return MRZPDD;
        }

        public void setMRZPDD(int MRZPDD) {
            this.MRZPDD = MRZPDD;
        }

        public int getPDDTDD() {
            return PDDTDD;
        }

        public void setPDDTDD(int PDDTDD) {
            this.PDDTDD = PDDTDD;
        }
    }
}
