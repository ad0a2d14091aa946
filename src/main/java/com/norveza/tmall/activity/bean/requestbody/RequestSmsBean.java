/*
 * Carries the data for one SMS request as a plain bean, with a getter and a setter for each field
 * and no logic of its own.
 */
package com.norveza.tmall.activity.bean.requestbody;

public class RequestSmsBean {

    private String userId;
    /**
     * smsType and orderId are ints, so they read 0 until set, while the String fields read null.
     */
    private int smsType;
    private int orderId;
    private String khPhone;
    private String khName;
    /**
     * The spelling apointmentTime carries into getApointmentTime and setApointmentTime, so callers
     * must use that exact name.
     */
    private String apointmentTime;
    private String tabName;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getKhPhone() {
        return khPhone;
    }

    public void setKhPhone(String khPhone) {
        this.khPhone = khPhone;
    }

    public String getKhName() {
        return khName;
    }

    public void setKhName(String khName) {
        this.khName = khName;
    }

    public String getApointmentTime() {
        return apointmentTime;
    }

    public void setApointmentTime(String apointmentTime) {
        this.apointmentTime = apointmentTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}
