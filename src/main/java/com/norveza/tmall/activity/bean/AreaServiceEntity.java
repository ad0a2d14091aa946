/*
 * Holds a three-level list model. Each DataBean carries P_NAME, P_ID and a countDetial list; each
 * CountDetialBean carries C_NAME, C_ID and a county list; each CountyBean carries CO_NAME and
 * CO_ID. Each level also holds one boolean flag (cityShow, countyShow, isSelect) beside its data.
 * A leaf is reached by walking down, as in
 * getData().get(0).getCountDetial().get(2).getCounty().get(1).getCO_ID(). Any list on that path is
 * null until it is set.
 */
package com.norveza.tmall.activity.bean;

import java.util.List;

public class AreaServiceEntity {

    private String status;

    /**
     * Null until setData runs. getData returns this same list, so adding or removing through it
     * changes the entity.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String P_NAME;
        /**
         * P_ID is an int, so an unset value reads 0 rather than being absent. C_ID and CO_ID
         * behave the same way.
         */
        private int P_ID;

        /**
         * Starts false. No code here sets it from the other fields.
         */
        private boolean cityShow;
        private List<CountDetialBean> countDetial;

        public boolean isCityShow() {
            return cityShow;
        }

        public void setCityShow(boolean cityShow) {
            this.cityShow = cityShow;
        }
        public String getP_NAME() {
            return P_NAME;
        }

        public void setP_NAME(String P_NAME) {
            this.P_NAME = P_NAME;
        }

        public int getP_ID() {
            return P_ID;
        }

        public void setP_ID(int P_ID) {
            this.P_ID = P_ID;
        }

        public List<CountDetialBean> getCountDetial() {
            return countDetial;
        }

        public void setCountDetial(List<CountDetialBean> countDetial) {
            this.countDetial = countDetial;
        }

        public static class CountDetialBean {


            private String C_NAME;
            private int C_ID;

            private List<CountyBean> county;
            /**
             * Starts false, like cityShow and isSelect.
             */
            private boolean countyShow;

            public boolean isCountyShow() {
                return countyShow;
            }

            public void setCountyShow(boolean countyShow) {
                this.countyShow = countyShow;
            }

            public String getC_NAME() {
                return C_NAME;
            }

            public void setC_NAME(String C_NAME) {
                this.C_NAME = C_NAME;
            }

            public int getC_ID() {
                return C_ID;
            }

            public void setC_ID(int C_ID) {
                this.C_ID = C_ID;
            }

            public List<CountyBean> getCounty() {
                return county;
            }

            public void setCounty(List<CountyBean> county) {
                this.county = county;
            }

            public static class CountyBean {
                private String CO_NAME;
                private int CO_ID;
                /**
                 * With getter isSelect() and setter setSelect, JavaBeans introspection sees a
                 * property named select, not isSelect.
                 */
                private boolean isSelect;

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public String getCO_NAME() {
                    return CO_NAME;
                }

                public void setCO_NAME(String CO_NAME) {
                    this.CO_NAME = CO_NAME;
                }

                public int getCO_ID() {
                    return CO_ID;
                }

                public void setCO_ID(int CO_ID) {
                    this.CO_ID = CO_ID;
                }
            }
        }
    }
}
