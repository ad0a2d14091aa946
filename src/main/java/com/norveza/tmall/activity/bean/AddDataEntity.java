package com.norveza.tmall.activity.bean;

/**
 * One item of the add-data screen, built from the JSON kept in SPUtils ("title", "addData");
 * mipmap holds the item's index in its group.
 */
public class AddDataEntity {

    private String title;
    /**
     * A missing "addData" key in the stored JSON leaves this false.
     */
    private boolean addData;
    private int mipmap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAddData() {
        return addData;
    }

    public void setAddData(boolean addData) {
        this.addData = addData;
    }

    public int getMipmap() {
        return mipmap;
    }

    public void setMipmap(int mipmap) {
        this.mipmap = mipmap;
    }
}
