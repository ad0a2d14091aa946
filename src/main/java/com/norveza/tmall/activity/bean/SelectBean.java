package com.norveza.tmall.activity.bean;

/**
 * One filter choice of the stock pop-up lists: its label, the ORDER BY clause or extra condition
 * it adds to the query, and for tag rows the tag names with their city ids.
 */
public class SelectBean {

    private String title;
    private String orderBy;
    /**
     * Null when built with the two-argument constructor.
     */
    private String consql;
    /**
     * Neither constructor sets strings or cid. Both stay null until their setters are called.
     */
    private String[] strings;
    private int[] cid;

    public SelectBean(String title, String orderBy) {
        this.title = title;
        this.orderBy = orderBy;
    }

    public SelectBean(String title, String orderBy, String consql) {
        this.title = title;
        this.orderBy = orderBy;
        this.consql = consql;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getConsql() {
        return consql;
    }

    public void setConsql(String consql) {
        this.consql = consql;
    }

    public String[] getStrings() {
        return strings;
    }

    public void setStrings(String[] strings) {
        this.strings = strings;
    }

    public int[] getCid() {
        return cid;
    }

    public void setCid(int[] cid) {
        this.cid = cid;
    }
}
