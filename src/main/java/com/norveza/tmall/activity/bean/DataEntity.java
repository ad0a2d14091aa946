package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Indicator rows selected as "TITLE,ZDATA,YFTIME,CNAME": the indicator name, its value, the month
 * (yyyy-MM) and the city name. ZDATA is kept as text and parsed where a number is needed.
 */
public class DataEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String TITLE;
        /**
         * Text until parsed. Double.parseDouble("12.5") gives 12.5, but empty or non-numeric text
         * throws NumberFormatException.
         */
        private String ZDATA;
        /**
         * The year comes first and the month is zero-padded in yyyy-MM, so plain string comparison
         * sorts these in month order.
         */
        private String YFTIME;
        private String CNAME;

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getZDATA() {
            return ZDATA;
        }

        public void setZDATA(String ZDATA) {
            this.ZDATA = ZDATA;
        }

        public String getYFTIME() {
            return YFTIME;
        }

        public void setYFTIME(String YFTIME) {
            this.YFTIME = YFTIME;
        }

        public String getCNAME() {
            return CNAME;
        }

        public void setCNAME(String CNAME) {
            this.CNAME = CNAME;
        }
    }
}
