package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * dd_user rows found for a phone number (selected as "ID,DH"), used to reset that user's password.
 */
public class ForgetEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * DH is selected but not mapped, so only ID is kept. Several users may share one phone
         * number.
         */
        private int ID;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }
}
