/*
 * Holds twelve String values with plain getters and setters and no other logic. Eleven of the
 * names end in TIME; XGRID does not. Every field starts null, and no setter checks, parses or
 * converts what it stores.
 */
package com.norveza.tmall.activity.bean;

/**
 * The class has no equals or hashCode, so two records with the same values are still unequal
 * objects.
 */
public class CZRZ {

    /**
     * Values stay as text and nothing here parses them. Ordering or comparing two of them
     * therefore depends on whatever format the source supplied.
     */
    private String QDTIME;
    private String WCTIME;
    private String QQKPTIME;
    private String QRKPTIME;
    private String QQTSTIME;
    private String QRQXTIME;
    private String LRTIME;
    private String XGRID;
    private String XGTIME;
    private String YYTIME;
    private String ZPTIME;
    private String SFYYTIME;

    /**
     * The accessors for YYTIME, ZPTIME and SFYYTIME come before the others, out of field order.
     * This order has no effect on behavior.
     */
    public String getYYTIME() {
        return YYTIME;
    }

    public void setYYTIME(String YYTIME) {
        this.YYTIME = YYTIME;
    }

    public String getZPTIME() {
        return ZPTIME;
    }

    public void setZPTIME(String ZPTIME) {
        this.ZPTIME = ZPTIME;
    }

    public String getSFYYTIME() {
        return SFYYTIME;
    }

    public void setSFYYTIME(String SFYYTIME) {
        this.SFYYTIME = SFYYTIME;
    }

    public String getQDTIME() {
        return QDTIME;
    }

    public void setQDTIME(String QDTIME) {
        this.QDTIME = QDTIME;
    }

    public String getWCTIME() {
        return WCTIME;
    }

    public void setWCTIME(String WCTIME) {
        this.WCTIME = WCTIME;
    }

    public String getQQKPTIME() {
        return QQKPTIME;
    }

    public void setQQKPTIME(String QQKPTIME) {
        this.QQKPTIME = QQKPTIME;
    }

    public String getQRKPTIME() {
        return QRKPTIME;
    }

    public void setQRKPTIME(String QRKPTIME) {
        this.QRKPTIME = QRKPTIME;
    }

    public String getQQTSTIME() {
        return QQTSTIME;
    }

    public void setQQTSTIME(String QQTSTIME) {
        this.QQTSTIME = QQTSTIME;
    }

    public String getQRQXTIME() {
        return QRQXTIME;
    }

    public void setQRQXTIME(String QRQXTIME) {
        this.QRQXTIME = QRQXTIME;
    }

    public String getLRTIME() {
        return LRTIME;
    }

    public void setLRTIME(String LRTIME) {
        this.LRTIME = LRTIME;
    }

    public String getXGRID() {
        return XGRID;
    }

    public void setXGRID(String XGRID) {
        this.XGRID = XGRID;
    }

    public String getXGTIME() {
        return XGTIME;
    }

    public void setXGTIME(String XGTIME) {
        this.XGTIME = XGTIME;
    }
}
