/*
 * Pairs the indicator-detail presenter and view: the presenter takes a table name, params, other
 * clause and a type code, and the view receives a JSON object tagged with that code.
 */
package com.norveza.tmall.activity.home.indicatedetial;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface IndicateDetialControl {

    interface Presenter extends BasePresenter<View> {
        void getData(String tableName, String params, String other,int type);
    }

    interface View extends BaseView {
        void rebackData(JsonObject object,int type);

    }
}
