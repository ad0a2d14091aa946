/*
 * Pairs the salary screen's presenter and view contracts; the type given to getData comes back
 * unchanged in rebackData along with the JSON reply.
 */
package com.norveza.tmall.activity.home.workersalary;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface WorkerSalaryControl {

    interface Presenter extends BasePresenter<View> {
        void getData(String table  , String field , String condition , int type);
    }

    interface View extends BaseView {
        void rebackData(JsonObject jsondata, int type);
    }

}
