/*
 * Wraps a status string and a list of DataBean rows that combine three int fields (ID, BID, AID)
 * and an int THSIGN with ten String fields. Only the nested DataBean implements Serializable. The
 * wrapper does not, so writing it with ObjectOutputStream throws NotSerializableException, while
 * single rows can be serialized. The accessors only store and return values.
 */
package com.norveza.tmall.activity.bean;

import java.io.Serializable;
import java.util.List;

public class THListEntity {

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

    public static class DataBean implements Serializable{

        /**
         * ID, BID and AID are primitives, so a value that was never set reads 0, and where 0 is
         * also a real value the two cases look the same.
         */
        private int ID;
        private int BID;
        private int AID;
        private String THSM;
        private String THZJ;
        private String THKDNO;
        private String PPSID;
        private String SCYID;
        private String DGSIGN;
        private String MC;
        /**
         * SCTIME is kept as a String. No date parsing happens here, so its format is whatever the
         * setter received.
         */
        private String SCTIME;
        private String THDZ;
        private String THPC;
        /**
         * THSIGN is an int but DGSIGN is a String, so THSIGN is compared with == and DGSIGN needs
         * equals plus a null check.
         */
        private int THSIGN;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getBID() {
            return BID;
        }

        public void setBID(int BID) {
            this.BID = BID;
        }

        public int getAID() {
            return AID;
        }

        public void setAID(int AID) {
            this.AID = AID;
        }

        public String getTHSM() {
            return THSM;
        }

        public void setTHSM(String THSM) {
            this.THSM = THSM;
        }

        public String getTHZJ() {
            return THZJ;
        }

        public void setTHZJ(String THZJ) {
            this.THZJ = THZJ;
        }

        public String getTHKDNO() {
            return THKDNO;
        }

        public void setTHKDNO(String THKDNO) {
            this.THKDNO = THKDNO;
        }

        public String getPPSID() {
            return PPSID;
        }

        public void setPPSID(String PPSID) {
            this.PPSID = PPSID;
        }

        public String getSCYID() {
            return SCYID;
        }

        public void setSCYID(String SCYID) {
            this.SCYID = SCYID;
        }

        public String getDGSIGN() {
            return DGSIGN;
        }

        public void setDGSIGN(String DGSIGN) {
            this.DGSIGN = DGSIGN;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public String getSCTIME() {
            return SCTIME;
        }

        public void setSCTIME(String SCTIME) {
            this.SCTIME = SCTIME;
        }

        public String getTHDZ() {
            return THDZ;
        }

        public void setTHDZ(String THDZ) {
            this.THDZ = THDZ;
        }

        public String getTHPC() {
            return THPC;
        }

        public void setTHPC(String THPC) {
            this.THPC = THPC;
        }

        public int getTHSIGN() {
            return THSIGN;
        }

        public void setTHSIGN(int THSIGN) {
            this.THSIGN = THSIGN;
        }
    }
}
