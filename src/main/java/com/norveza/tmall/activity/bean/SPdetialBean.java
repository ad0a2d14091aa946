/*
 * Decodes a status-plus-list reply whose DataBean records Gson fills by exact field-name match.
 * Only the inner DataBean implements Serializable, so single records can pass through Java
 * serialization while the SPdetialBean wrapper cannot.
 */
package com.norveza.tmall.activity.bean;

import java.io.Serializable;
import java.util.List;

public class SPdetialBean {


    private String status;
    /**
     * Stays null when the reply has no data key; getData returns this same list, not a copy.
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
     * Every field is an int or a String, so default Java serialization covers the whole record.
     */
    public static class DataBean implements Serializable{

        private int CZRID;
        private String CZTIME;
        /**
         * FWSID and XHID are ints here while OrderListEntity.DataBean keeps them as Strings, so
         * comparing records across the two needs a conversion.
         */
        private int FWSID;
        private String GKSC;
        private int ID;
        private int PPSID;
        /**
         * Read as an int, so a reply sending true or false for this key makes the parse fail
         * rather than map to 1 or 0.
         */
        private int SFQZGK;
        private String URL;
        private int XHID;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getFWSID() {
            return FWSID;
        }

        public void setFWSID(int FWSID) {
            this.FWSID = FWSID;
        }

        public int getXHID() {
            return XHID;
        }

        public void setXHID(int XHID) {
            this.XHID = XHID;
        }

        public int getCZRID() {
            return CZRID;
        }

        public void setCZRID(int CZRID) {
            this.CZRID = CZRID;
        }

        public String getCZTIME() {
            return CZTIME;
        }

        public void setCZTIME(String CZTIME) {
            this.CZTIME = CZTIME;
        }

        public int getSFQZGK() {
            return SFQZGK;
        }

        public void setSFQZGK(int SFQZGK) {
            this.SFQZGK = SFQZGK;
        }

        public String getGKSC() {
            return GKSC;
        }

        public void setGKSC(String GKSC) {
            this.GKSC = GKSC;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public int getPPSID() {
            return PPSID;
        }

        public void setPPSID(int PPSID) {
            this.PPSID = PPSID;
        }
    }
}
