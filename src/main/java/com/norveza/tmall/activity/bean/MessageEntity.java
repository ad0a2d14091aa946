/*
 * Holds the list of unsigned agreement rows. The upper-case field names mirror the column names
 * the rows carry, so renaming a field breaks the link to its column.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * d_message rows (d.*) the user has not yet signed: each is an agreement with theme, title and
 * content, identified by ID.
 */
public class MessageEntity {

    /**
     * Stays null until setData runs, and setData stores the given list reference as is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int ID;
        private String THEME;
        private String TITLE;
        /**
         * Full agreement text; THEME and TITLE are separate, shorter headings shown with it.
         */
        private String CONTENT;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTHEME() {
            return THEME;
        }

        public void setTHEME(String THEME) {
            this.THEME = THEME;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }
    }
}
