package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Consumption records (d_kcls) of one model and spec for an order; only whether any row exists
 * is looked at, so the rows are kept untyped.
 */
public class XHXHEntity {

    /**
     * A reply without the data key leaves this null. Test for null as well as for an empty list.
     */
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
