/*
 * Contract for the withdrawal-history screen: the presenter's getData queries a table with a field
 * list and a condition, and the JSON reply goes back to the view's rebackData with the caller's
 * request code.
 */
package com.norveza.tmall.activity.home.myamount.getcash.getcashhistory;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface GetCashHistoryControl {
    interface View extends BaseView {
        void rebackData(JsonObject response, int requestCode);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String table, String filed, String condition, int requestCode);
    }
}
