/*
 * The contract between the statistics view and its presenter. The presenter runs a query from
 * FROM, COLUMN and WHERE fragments, and the view receives the JSON answer tagged with the caller's
 * flag.
 */
package com.norveza.tmall.activity.order.areastatis;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface AreaStatisControl {

    interface Presenter extends BasePresenter<View> {

        void getData(String FROM, String COLUMN, String WHERE, int flag);
    }

    interface View extends BaseView {

        void reFresh(JsonObject result, int flag);
    }
}
