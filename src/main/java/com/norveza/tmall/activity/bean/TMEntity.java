/*
 * Wraps a status string and a list of DataBean records that hold text details, fields named ...PIC
 * and PHOTO as Strings, an int ID and a long PHONE. Only DataBean implements Serializable. Every
 * value is stored exactly as set, with no trimming, parsing or validation.
 */
package com.norveza.tmall.activity.bean;

import java.io.Serializable;
import java.util.List;

public class TMEntity {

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

    public static class DataBean implements Serializable {

        /**
         * CREATETIME and COMETIME are plain Strings. Comparing them with compareTo gives
         * chronological order only when both use the same fixed-width layout.
         */
        private String CREATETIME;
        private String COMETIME;
        private String ADDRESS;
        private String ADDRESSDETAIL;
        private String HANDHELDCARDPIC;
        private int ID;
        /**
         * IDCARDPIC, IDCARDPICBACK, HANDHELDCARDPIC and PHOTO are independent Strings. Setting one
         * does not touch the others, and each stays null until it is set.
         */
        private String IDCARDPIC;
        private String IDCARDPICBACK;
        private String IDENTITYID;
        private String NAME;
        /**
         * PHONE is a long because an 11-digit number such as 13800000000 is larger than int's
         * maximum of 2147483647. As a number it drops leading zeros and cannot hold spaces, dashes
         * or a plus sign, and an unset value reads 0.
         */
        private long PHONE;
        private String PHOTO;
        private String SERVICEAREAS;
        private String SERVICETYPE;
        private String WORKTYPE;

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getCOMETIME() {
            return COMETIME;
        }

        public void setCOMETIME(String COMETIME) {
            this.COMETIME = COMETIME;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getADDRESSDETAIL() {
            return ADDRESSDETAIL;
        }

        public void setADDRESSDETAIL(String ADDRESSDETAIL) {
            this.ADDRESSDETAIL = ADDRESSDETAIL;
        }

        public String getHANDHELDCARDPIC() {
            return HANDHELDCARDPIC;
        }

        public void setHANDHELDCARDPIC(String HANDHELDCARDPIC) {
            this.HANDHELDCARDPIC = HANDHELDCARDPIC;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getIDCARDPIC() {
            return IDCARDPIC;
        }

        public void setIDCARDPIC(String IDCARDPIC) {
            this.IDCARDPIC = IDCARDPIC;
        }

        public String getIDCARDPICBACK() {
            return IDCARDPICBACK;
        }

        public void setIDCARDPICBACK(String IDCARDPICBACK) {
            this.IDCARDPICBACK = IDCARDPICBACK;
        }

        public String getIDENTITYID() {
            return IDENTITYID;
        }

        public void setIDENTITYID(String IDENTITYID) {
            this.IDENTITYID = IDENTITYID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public long getPHONE() {
            return PHONE;
        }

        public void setPHONE(long PHONE) {
            this.PHONE = PHONE;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getSERVICEAREAS() {
            return SERVICEAREAS;
        }

        public void setSERVICEAREAS(String SERVICEAREAS) {
            this.SERVICEAREAS = SERVICEAREAS;
        }

        public String getSERVICETYPE() {
            return SERVICETYPE;
        }

        public void setSERVICETYPE(String SERVICETYPE) {
            this.SERVICETYPE = SERVICETYPE;
        }

        public String getWORKTYPE() {
            return WORKTYPE;
        }

        public void setWORKTYPE(String WORKTYPE) {
            this.WORKTYPE = WORKTYPE;
        }
    }
}
