/*
 * Gathers the parameters of one app request: text identifiers such as login, order and table name,
 * integer flags and codes, a double amount, two serial-code lists, and nested per-entry lists for
 * reasons, methods and WuLiao data. Fields are set and read through matching accessors with no
 * validation, so the bean reflects exactly what the caller stored.
 */
package com.norveza.tmall.activity.bean.requestbody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppRequestBean {

    /**
     * These ints default to 0 when never set, and zfje to 0.0, so an omitted value cannot be told
     * apart from an explicit zero.
     */
    private int clsf;
    private String lvmText;
    private String opCode;
    private String snCode;
    private int czrzqb;
    private int zycd;
    private String khqm;
    private String moneydetail;
    private int fkcg;
    private int zffs;
    /**
     * A double amount. Decimal values such as 0.1 are stored as binary fractions and are only
     * approximated.
     */
    private double zfje;
    private String hxm;
    private String hxbz;
    private String loginId;
    private String orderId;
    private String tabName;
    private int ddsign;
    /**
     * Both serial-code lists stay null until set. Their setters keep the caller's list object
     * rather than a copy.
     */
    private List<String> oldSnCode;
    private List<String> newSnCode;
    /**
     * Each outer element is an ArrayList of strings, one inner list per entry. Because the inner
     * type is declared as ArrayList, callers must pass ArrayList instances, not other List
     * implementations.
     */
    private List<ArrayList<String>> servicReasonList;
    private List<ArrayList<String>> servicMethodList;
    /**
     * Three levels deep: an outer list holds ArrayLists, whose elements are string-to-string maps.
     * Each map holds the keyed values for one element of an inner list.
     */
    private List<ArrayList<Map<String,String>>> servicWuLiaoList;

    public int getClsf() {
        return clsf;
    }

    public void setClsf(int clsf) {
        this.clsf = clsf;
    }

    public String getLvmText() {
        return lvmText;
    }

    public void setLvmText(String lvmText) {
        this.lvmText = lvmText;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public List<String> getOldSnCode() {
        return oldSnCode;
    }

    public void setOldSnCode(List<String> oldSnCode) {
        this.oldSnCode = oldSnCode;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public List<String> getNewSnCode() {
        return newSnCode;
    }

    public void setNewSnCode(List<String> newSnCode) {
        this.newSnCode = newSnCode;
    }

    public List<ArrayList<String>> getServicReasonList() {
        return servicReasonList;
    }

    public void setServicReasonList(List<ArrayList<String>> servicReasonList) {
        this.servicReasonList = servicReasonList;
    }

    public List<ArrayList<String>> getServicMethodList() {
        return servicMethodList;
    }

    public void setServicMethodList(List<ArrayList<String>> servicMethodList) {
        this.servicMethodList = servicMethodList;
    }

    /**
     * Returns the stored structure itself, so any change a caller makes to it alters this bean's
     * contents.
     */
    public List<ArrayList<Map<String, String>>> getServicWuLiaoList() {
        return servicWuLiaoList;
    }

    public void setServicWuLiaoList(List<ArrayList<Map<String, String>>> servicWuLiaoList) {
        this.servicWuLiaoList = servicWuLiaoList;
    }


    public int getCzrzqb() {
        return czrzqb;
    }

    public void setCzrzqb(int czrzqb) {
        this.czrzqb = czrzqb;
    }

    public int getZycd() {
        return zycd;
    }

    public void setZycd(int zycd) {
        this.zycd = zycd;
    }

    public String getKhqm() {
        return khqm;
    }

    public void setKhqm(String khqm) {
        this.khqm = khqm;
    }

    public String getMoneydetail() {
        return moneydetail;
    }

    public void setMoneydetail(String moneydetail) {
        this.moneydetail = moneydetail;
    }

    public int getFkcg() {
        return fkcg;
    }

    public void setFkcg(int fkcg) {
        this.fkcg = fkcg;
    }

    public int getZffs() {
        return zffs;
    }

    public void setZffs(int zffs) {
        this.zffs = zffs;
    }

    public double getZfje() {
        return zfje;
    }

    public void setZfje(double zfje) {
        this.zfje = zfje;
    }

    public String getHxm() {
        return hxm;
    }

    public void setHxm(String hxm) {
        this.hxm = hxm;
    }

    public String getHxbz() {
        return hxbz;
    }

    public void setHxbz(String hxbz) {
        this.hxbz = hxbz;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getDdsign() {
        return ddsign;
    }

    public void setDdsign(int ddsign) {
        this.ddsign = ddsign;
    }

}
