/*
 * Carries a status string and a list of rows. Each row is split into a block of text values and a
 * block of numeric values. Every field is reached through a plain getter and setter pair with no
 * checks or conversions, so a row holds exactly what was last stored in it. The numeric block
 * mixes double amounts with two int identifiers, ID and USERID, and several text fields sit among
 * the numbers.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class WorkerSalaryEntity {

    /**
     * Null until set, because the entity assigns no default.
     */
    private String status;
    /**
     * setData stores the given list itself rather than a copy, so edits made to it afterwards are
     * visible through getData. A null list is accepted and comes back as null.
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
     * Static nested class, so rows are constructed on their own without an outer entity. The
     * accessors follow the JavaBeans naming pattern. That pattern does not lowercase a name whose
     * first two letters are capitals, so getKKMONTH1 gives the property KKMONTH1 while getBddl
     * gives bddl, and each matches its field's exact spelling.
     */
    public static class DataBean {

        /**
         * From DX through dlhj every value is a String and stays null when not supplied. Any
         * arithmetic on them needs a parse by the caller, and that parse must cope with null or
         * non-numeric text.
         */
        private String DX;
        private String bddl;
        private String ddmy;
        private String ddjs;
        private String ddcl;
        private String ssmy;
        private String ssjs;
        private String kp;
        private String az;
        private String wx;
        private String gcwx1;
        private String gcwx2;
        private String ckgz;
        private String azdl;
        /**
         * This second run of strings, bssl to dlhj, mostly repeats earlier names with an extra
         * trailing l, as in ddjs and ddjsl or ddcl and ddcll. Each pair is two separate fields,
         * and setting one never touches the other.
         */
        private String bssl;
        private String ddjsl;
        private String ddcll;
        private String ddmyl;
        private String ssmyl;
        private String ssjsl;
        private String wxdl;
        private String wxgc1;
        private String wxgc2;
        private String kpl;
        private String dlhj;


        /**
         * From here most values are double and default to 0.0 when never set, so an absent figure
         * reads the same as a real zero. A double stores binary fractions, so a value such as 0.1
         * is only approximated, and sums of several amounts can show tiny rounding differences.
         */
        private double KK;
        private double KKMONTH1;
        private double KKMONTH2;
        private double JDKK;
        private double YKGZ;
        /**
         * An int, not a double, so it defaults to 0 when unset and holds no fraction.
         */
        private int ID;
        private double QTGZ;

        private double CBGZ;
        /**
         * A String placed among the double fields; its accessors take and return text, not a
         * number.
         */
        private String CITY;
        private double GWGZ;
        private double JBGZ;


        private double JTGZ;


        /**
         * NAME and SJ are Strings, while SJGZ right after them is a double, so a shared prefix
         * does not imply a shared type.
         */
        private String NAME;
        private String SJ;
        private double SJGZ;
        private double SQGZ;
        private double SS;
        private double TCGZ;
        private double TXGZ;
        /**
         * Stored as double, so a fractional value such as 0.5 is kept as given rather than
         * truncated.
         */
        private double WORKDAY1;
        private double WORKDAY2;
        /**
         * An int like ID, but a separate field; setting one never changes the other.
         */
        private int USERID;


        /**
         * Two String fields that stay null until set.
         */
        private String YGXZ;
        private String ZBR;

        /**
         * YLBX and YRBX, together with SHBX and SYBX below them, are doubles that default to 0.0.
         * SYQ, between these and the last two fields, is text.
         */
        private double YLBX;
        private double YRBX;


        private double SHBX;
        private double SYBX;
        private String SYQ;

        /**
         * FK and GJJ close the field list as doubles. Their accessors appear after SYQ's rather
         * than in field order, which does not change any behaviour.
         */
        private double FK;
        private double GJJ;


        public String getDX() {
            return DX;
        }

        public void setDX(String DX) {
            this.DX = DX;
        }

        public String getBddl() {
            return bddl;
        }

        public void setBddl(String bddl) {
            this.bddl = bddl;
        }

        public String getDdmy() {
            return ddmy;
        }

        public void setDdmy(String ddmy) {
            this.ddmy = ddmy;
        }

        public String getDdjs() {
            return ddjs;
        }

        public void setDdjs(String ddjs) {
            this.ddjs = ddjs;
        }

        public String getDdcl() {
            return ddcl;
        }

        public void setDdcl(String ddcl) {
            this.ddcl = ddcl;
        }

        public String getSsmy() {
            return ssmy;
        }

        public void setSsmy(String ssmy) {
            this.ssmy = ssmy;
        }

        public String getSsjs() {
            return ssjs;
        }

        public void setSsjs(String ssjs) {
            this.ssjs = ssjs;
        }

        public String getKp() {
            return kp;
        }

        public void setKp(String kp) {
            this.kp = kp;
        }

        public String getAz() {
            return az;
        }

        public void setAz(String az) {
            this.az = az;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getGcwx1() {
            return gcwx1;
        }

        public void setGcwx1(String gcwx1) {
            this.gcwx1 = gcwx1;
        }

        public String getGcwx2() {
            return gcwx2;
        }

        public void setGcwx2(String gcwx2) {
            this.gcwx2 = gcwx2;
        }

        public String getCkgz() {
            return ckgz;
        }

        public void setCkgz(String ckgz) {
            this.ckgz = ckgz;
        }

        public String getAzdl() {
            return azdl;
        }

        public void setAzdl(String azdl) {
            this.azdl = azdl;
        }

        public String getBssl() {
            return bssl;
        }

        public void setBssl(String bssl) {
            this.bssl = bssl;
        }

        public String getDdjsl() {
            return ddjsl;
        }

        public void setDdjsl(String ddjsl) {
            this.ddjsl = ddjsl;
        }

        public String getDdcll() {
            return ddcll;
        }

        public void setDdcll(String ddcll) {
            this.ddcll = ddcll;
        }

        public String getDdmyl() {
            return ddmyl;
        }

        public void setDdmyl(String ddmyl) {
            this.ddmyl = ddmyl;
        }

        public String getSsmyl() {
            return ssmyl;
        }

        public void setSsmyl(String ssmyl) {
            this.ssmyl = ssmyl;
        }

        public String getSsjsl() {
            return ssjsl;
        }

        public void setSsjsl(String ssjsl) {
            this.ssjsl = ssjsl;
        }

        public String getWxdl() {
            return wxdl;
        }

        public void setWxdl(String wxdl) {
            this.wxdl = wxdl;
        }

        public String getWxgc1() {
            return wxgc1;
        }

        public void setWxgc1(String wxgc1) {
            this.wxgc1 = wxgc1;
        }

        public String getWxgc2() {
            return wxgc2;
        }

        public void setWxgc2(String wxgc2) {
            this.wxgc2 = wxgc2;
        }

        public String getKpl() {
            return kpl;
        }

        public void setKpl(String kpl) {
            this.kpl = kpl;
        }

        public String getDlhj() {
            return dlhj;
        }

        public void setDlhj(String dlhj) {
            this.dlhj = dlhj;
        }

        /**
         * Getters from here on mostly return primitives, so they never yield null, and an unset
         * field comes back as 0.0 or 0.
         */
        public double getKK() {
            return KK;
        }

        public void setKK(double KK) {
            this.KK = KK;
        }

        public double getKKMONTH1() {
            return KKMONTH1;
        }

        public void setKKMONTH1(double KKMONTH1) {
            this.KKMONTH1 = KKMONTH1;
        }

        public double getKKMONTH2() {
            return KKMONTH2;
        }

        public void setKKMONTH2(double KKMONTH2) {
            this.KKMONTH2 = KKMONTH2;
        }

        public double getJDKK() {
            return JDKK;
        }

        public void setJDKK(double JDKK) {
            this.JDKK = JDKK;
        }

        public double getYKGZ() {
            return YKGZ;
        }

        public void setYKGZ(double YKGZ) {
            this.YKGZ = YKGZ;
        }

        public double getCBGZ() {
            return CBGZ;
        }

        public void setCBGZ(double CBGZ) {
            this.CBGZ = CBGZ;
        }

        /**
         * Can return null, unlike the numeric getters around it.
         */
        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public double getGWGZ() {
            return GWGZ;
        }

        public void setGWGZ(double GWGZ) {
            this.GWGZ = GWGZ;
        }

        /**
         * Returns the int ID, where 0 means either never set or a stored 0.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public double getJBGZ() {
            return JBGZ;
        }

        public void setJBGZ(double JBGZ) {
            this.JBGZ = JBGZ;
        }

        public double getJTGZ() {
            return JTGZ;
        }

        public void setJTGZ(double JTGZ) {
            this.JTGZ = JTGZ;
        }


        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }


        public double getQTGZ() {
            return QTGZ;
        }

        public void setQTGZ(double QTGZ) {
            this.QTGZ = QTGZ;
        }


        public String getSJ() {
            return SJ;
        }

        public void setSJ(String SJ) {
            this.SJ = SJ;
        }

        public double getSJGZ() {
            return SJGZ;
        }

        public void setSJGZ(double SJGZ) {
            this.SJGZ = SJGZ;
        }

        public double getSQGZ() {
            return SQGZ;
        }

        public void setSQGZ(double SQGZ) {
            this.SQGZ = SQGZ;
        }

        public double getSS() {
            return SS;
        }

        public void setSS(double SS) {
            this.SS = SS;
        }

        public double getTCGZ() {
            return TCGZ;
        }

        public void setTCGZ(double TCGZ) {
            this.TCGZ = TCGZ;
        }

        public double getTXGZ() {
            return TXGZ;
        }

        public void setTXGZ(double TXGZ) {
            this.TXGZ = TXGZ;
        }

        public int getUSERID() {
            return USERID;
        }

        public void setUSERID(int USERID) {
            this.USERID = USERID;
        }

        public double getWORKDAY1() {
            return WORKDAY1;
        }

        public void setWORKDAY1(double WORKDAY1) {
            this.WORKDAY1 = WORKDAY1;
        }

        public double getWORKDAY2() {
            return WORKDAY2;
        }

        public void setWORKDAY2(double WORKDAY2) {
            this.WORKDAY2 = WORKDAY2;
        }


        public String getYGXZ() {
            return YGXZ;
        }

        public void setYGXZ(String YGXZ) {
            this.YGXZ = YGXZ;
        }

        public String getZBR() {
            return ZBR;
        }

        public void setZBR(String ZBR) {
            this.ZBR = ZBR;
        }


        public String getSYQ() {
            return SYQ;
        }

        public void setSYQ(String SYQ) {
            this.SYQ = SYQ;
        }


        public double getFK() {
            return FK;
        }

        public void setFK(double FK) {
            this.FK = FK;
        }

        public double getGJJ() {
            return GJJ;
        }

        public void setGJJ(double GJJ) {
            this.GJJ = GJJ;
        }

        public double getSHBX() {
            return SHBX;
        }

        public void setSHBX(double SHBX) {
            this.SHBX = SHBX;
        }

        public double getSYBX() {
            return SYBX;
        }

        public void setSYBX(double SYBX) {
            this.SYBX = SYBX;
        }


        public double getYLBX() {
            return YLBX;
        }

        public void setYLBX(double YLBX) {
            this.YLBX = YLBX;
        }

        public double getYRBX() {
            return YRBX;
        }

        public void setYRBX(double YRBX) {
            this.YRBX = YRBX;
        }


    }
}
