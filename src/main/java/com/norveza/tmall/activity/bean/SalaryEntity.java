package com.norveza.tmall.activity.bean;

import java.util.List;

/**
 * Salary rows of the current user; only the paid amount SJGZ (a double, as in WorkerSalaryEntity)
 * is shown.
 */
public class SalaryEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Being a double, sums can pick up rounding: 0.1 + 0.2 gives 0.30000000000000004. Round
         * before showing.
         */
        private double SJGZ;

        public double getSJGZ() {
            return SJGZ;
        }

        public void setSJGZ(double SJGZ) {
            this.SJGZ = SJGZ;
        }
    }
}
