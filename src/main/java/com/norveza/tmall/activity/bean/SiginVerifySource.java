/*
 * Carries seven String values as one Serializable object, with a getter and setter for each, and
 * applies no checks or conversions when values are set or read.
 */
package com.norveza.tmall.activity.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized forms unreadable.
 */
public class SiginVerifySource implements Serializable {
    private String tpId;
    private String outerId;
    private String serviceType;
    private String imgpath;
    /**
     * siginsuccess and verifysuccess are Strings rather than booleans, so their values are
     * compared as text, and one that was never set reads null.
     */
    private String siginsuccess;
    private String verifysuccess;
    private String orderIds;

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getSiginsuccess() {
        return siginsuccess;
    }

    public void setSiginsuccess(String siginsuccess) {
        this.siginsuccess = siginsuccess;
    }

    public String getTpId() {
        return tpId;
    }

    public void setTpId(String tpId) {
        this.tpId = tpId;
    }

    public String getVerifysuccess() {
        return verifysuccess;
    }

    public void setVerifysuccess(String verifysuccess) {
        this.verifysuccess = verifysuccess;
    }
}
