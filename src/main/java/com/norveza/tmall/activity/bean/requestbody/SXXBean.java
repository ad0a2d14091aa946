/*
 * Holds an ID with two counts, SXNUM and XXNUM, set either all at once by the three-argument
 * constructor or one by one after the empty constructor.
 */
package com.norveza.tmall.activity.bean.requestbody;

public class SXXBean {

    private int ID;
    private int SXNUM;
    private int XXNUM;

    public SXXBean(int ID, int SXNUM, int XXNUM) {
        this.ID = ID;
        this.SXNUM = SXNUM;
        this.XXNUM = XXNUM;
    }

    public SXXBean(){}

    /**
     * The ID field is read and written under the accessor names getKCSZID and setKCSZID.
     */
    public int getKCSZID() {
        return ID;
    }

    public void setKCSZID(int ID) {
        this.ID = ID;
    }

    public int getSXNUM() {
        return SXNUM;
    }

    public void setSXNUM(int SXNUM) {
        this.SXNUM = SXNUM;
    }

    public int getXXNUM() {
        return XXNUM;
    }

    public void setXXNUM(int XXNUM) {
        this.XXNUM = XXNUM;
    }
}
