package com.norveza.tmall.activity.bean;

/**
 * Reply of a single picture upload: data is the stored picture's path.
 */
public class PICEntity {

    /**
     * A null here means the reply had no data key.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
