package com.norveza.tmall.activity.bean;

import com.yiguo.adressselectorlib.CityInterface;

import java.util.ArrayList;

/**
 * Rows of d_province, d_city or d_county (queried as "ID,NAME"), fed straight to the address
 * selector, which shows getCityName().
 */
public class CPAddressEntity {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements CityInterface {

        /**
         * ID and NAME must match the column names of "ID,NAME". SELECTED has no column, so it
         * always starts false.
         */
        private int ID;
        private String NAME;
        /**
         * Not a column: the tag dialog marks the cities picked on screen; starts false.
         */
        private boolean SELECTED;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public boolean isSELECTED() {
            return SELECTED;
        }

        public void setSELECTED(boolean SELECTED) {
            this.SELECTED = SELECTED;
        }

        @Override
        public String getCityName() {
            // The selector sees only this name. Rows with the same NAME look the same there, and
            // only ID tells them apart.
            return NAME;
        }
    }
}
