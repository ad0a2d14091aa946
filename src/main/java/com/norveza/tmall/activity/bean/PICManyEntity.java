package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Reply of a several-file upload: one entry per stored file, in upload order.
 */
public class PICManyEntity {

    /**
     * Entry i belongs to the i-th file sent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
