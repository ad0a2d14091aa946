package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Payout accounts of the user: d_zfbaccount rows, or the bank card of dd_user selected under the
 * same names (ZFBZH account, ZFBMC holder name, ZFBZHLX account kind, 0 for a bank card).
 */
public class ZFBAccountEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int ID;
        /**
         * Text, so leading zeros of a card number survive.
         */
        private String ZFBZH;
        private String ZFBMC;
        /**
         * Text, so compare it with the string "0" to find a bank card, not with the number 0.
         */
        private String ZFBZHLX;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getZFBZH() {
            return ZFBZH;
        }

        public void setZFBZH(String ZFBZH) {
            this.ZFBZH = ZFBZH;
        }

        public String getZFBMC() {
            return ZFBMC;
        }

        public void setZFBMC(String ZFBMC) {
            this.ZFBMC = ZFBMC;
        }

        public String getZFBZHLX() {
            return ZFBZHLX;
        }

        public void setZFBZHLX(String ZFBZHLX) {
            this.ZFBZHLX = ZFBZHLX;
        }
    }
}
