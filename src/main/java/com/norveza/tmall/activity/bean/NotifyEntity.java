package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Reply of the banner list request: notices shown in the home marquee, each with its title and
 * the page it opens.
 */
public class NotifyEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * PUSHTITLE is the marquee text and URL is the page it opens. Both come from the same
         * entry, so keep them paired.
         */
        private String PUSHTITLE;
        private String URL;

        public String getPUSHTITLE() {
            return PUSHTITLE;
        }

        public void setPUSHTITLE(String PUSHTITLE) {
            this.PUSHTITLE = PUSHTITLE;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}
