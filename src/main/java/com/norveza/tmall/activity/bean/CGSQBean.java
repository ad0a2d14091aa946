/*
 * Wraps a status string and a list of DataBean records. Each record is a flat set of ints, Strings
 * and doubles, read and written only through getters and setters that store and return values
 * unchanged.
 */
package com.norveza.tmall.activity.bean;

import java.io.Serializable;
import java.util.List;

public class CGSQBean {

    private String status;
    /**
     * Null until setData runs. getData hands back this same list rather than a copy.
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
     * Unlike the outer class, DataBean implements Serializable, so one record can go through Java
     * serialization on its own. Every field is a primitive or a String, so nothing inside blocks
     * that.
     */
    public static class DataBean implements Serializable {

        /**
         * AID, BID, ID, CGSIGN, PPSID and DGSIGN are ints and read 0 when never set.
         */
        private int AID;
        private int BID;
        private int ID;
        /**
         * SCYID is a String, unlike AID, BID and ID, so comparing it with them needs a conversion
         * first.
         */
        private String SCYID;
        private int CGSIGN;
        private String CGDZ;
        private String CGPC;
        /**
         * CGTIME is kept as a String; nothing here parses it or checks its format.
         */
        private String CGTIME;
        private String MC;
        private int PPSID;
        private int DGSIGN;
        /**
         * CGZJ is a double, so decimal values are held only approximately.
         */
        private double CGZJ;
        private String CGSM;

        public double getCGZJ() {
            return CGZJ;
        }

        public void setCGZJ(double CGZJ) {
            this.CGZJ = CGZJ;
        }

        public String getCGSM() {
            return CGSM;
        }

        public void setCGSM(String CGSM) {
            this.CGSM = CGSM;
        }

        public int getPPSID() {
            return PPSID;
        }

        public void setPPSID(int PPSID) {
            this.PPSID = PPSID;
        }

        public int getDGSIGN() {
            return DGSIGN;
        }

        public void setDGSIGN(int DGSIGN) {
            this.DGSIGN = DGSIGN;
        }

        public int getAID() {
            return AID;
        }

        public void setAID(int AID) {
            this.AID = AID;
        }

        public int getBID() {
            return BID;
        }

        public void setBID(int BID) {
            this.BID = BID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getSCYID() {
            return SCYID;
        }

        public void setSCYID(String SCYID) {
            this.SCYID = SCYID;
        }

        public int getCGSIGN() {
            return CGSIGN;
        }

        public void setCGSIGN(int CGSIGN) {
            this.CGSIGN = CGSIGN;
        }

        public String getCGDZ() {
            return CGDZ;
        }

        public void setCGDZ(String CGDZ) {
            this.CGDZ = CGDZ;
        }

        public String getCGPC() {
            return CGPC;
        }

        public void setCGPC(String CGPC) {
            this.CGPC = CGPC;
        }

        public String getCGTIME() {
            return CGTIME;
        }

        public void setCGTIME(String CGTIME) {
            this.CGTIME = CGTIME;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }
    }
}
