/*
 * Carries a status string plus a list of DataBean rows. The wrapper is a plain holder, while each
 * row is Serializable on its own, so a single row can be written out or passed on apart from the
 * wrapper. Rows hold int ids, text fields, a double CGJ and an int NUM. Each is reached only
 * through a plain getter/setter pair.
 */
package com.norveza.tmall.activity.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsListDetialEntity {

    private String status;
    /**
     * Only the row type is Serializable and this wrapper is not. Java serialization of the whole
     * entity throws NotSerializableException, while serializing one row or a list of rows works.
     * The list reference is stored without a copy and stays null until setData runs.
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
     * Every field here is a primitive or a String, so default Java serialization of a row needs no
     * custom handling. No serialVersionUID is declared, so the runtime computes one from the class
     * shape, and adding, removing or retyping a field changes it and breaks reading rows written
     * earlier.
     */
    public static class DataBean implements Serializable {

        private int KCSPID;
        private int ID;
        private String MC;
        private String SPHH;
        private String SPTM;
        private String SPDW;
        /**
         * CGJ is a double while XJ is a String. Combining the two in arithmetic needs an explicit
         * parse of XJ first, and that parse must handle null and non-numeric text.
         */
        private double CGJ;
        private int NUM;
        private String XJ;
        private String BZ;
        private String XHGG;
        private int LXID;
        private int GSID;
        private String PYM;
        private String ZT;

        public int getKCSPID() {
            return KCSPID;
        }

        public void setKCSPID(int KCSPID) {
            this.KCSPID = KCSPID;
        }

        public double getCGJ() {
            return CGJ;
        }

        public void setCGJ(double CGJ) {
            this.CGJ = CGJ;
        }

        public int getNUM() {
            return NUM;
        }

        public void setNUM(int NUM) {
            this.NUM = NUM;
        }

        public String getXJ() {
            return XJ;
        }

        public void setXJ(String XJ) {
            this.XJ = XJ;
        }

        public String getBZ() {
            return BZ;
        }

        public void setBZ(String BZ) {
            this.BZ = BZ;
        }

        public int getGSID() {
            return GSID;
        }

        public void setGSID(int GSID) {
            this.GSID = GSID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getLXID() {
            return LXID;
        }

        public void setLXID(int LXID) {
            this.LXID = LXID;
        }

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public String getPYM() {
            return PYM;
        }

        public void setPYM(String PYM) {
            this.PYM = PYM;
        }

        public String getSPDW() {
            return SPDW;
        }

        public void setSPDW(String SPDW) {
            this.SPDW = SPDW;
        }

        public String getSPHH() {
            return SPHH;
        }

        public void setSPHH(String SPHH) {
            this.SPHH = SPHH;
        }

        public String getSPTM() {
            return SPTM;
        }

        public void setSPTM(String SPTM) {
            this.SPTM = SPTM;
        }

        public String getXHGG() {
            return XHGG;
        }

        public void setXHGG(String XHGG) {
            this.XHGG = XHGG;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }
    }
}
