/*
 * Holds the appointment time slots parsed from the appOrderTime reply. The fragment builds its
 * slot dialog from getData and submits the chosen slot's start and end times.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import java.util.List;

/**
 * 预约时间段列表（appOrderTime 接口的返回），每一项是一个上门时间段
 */
public class DialogDatePicEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 时间段开始、结束时间；SELCTED 只在弹框里记录是否选中，不来自接口
         */
        private String BEFORE_TIME;
        private String AFTER_TIME;
        /**
         * Starts false on each parsed slot when the reply has no such key, because Gson leaves a
         * missing primitive field at its default.
         */
        private boolean SELCTED;

        public String getBEFORE_TIME() {
            return BEFORE_TIME;
        }

        public void setBEFORE_TIME(String BEFORE_TIME) {
            this.BEFORE_TIME = BEFORE_TIME;
        }

        public String getAFTER_TIME() {
            return AFTER_TIME;
        }

        public void setAFTER_TIME(String AFTER_TIME) {
            this.AFTER_TIME = AFTER_TIME;
        }

        public boolean isSELCTED() {
            return SELCTED;
        }

        public void setSELCTED(boolean SELCTED) {
            this.SELCTED = SELCTED;
        }
    }
}
