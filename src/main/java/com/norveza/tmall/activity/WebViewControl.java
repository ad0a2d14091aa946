/*
 * Pairs a presenter that starts an insert request with a view that receives the JSON result,
 * tagged with the caller's type value.
 */
package com.norveza.tmall.activity;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface WebViewControl {
    interface Presenter extends BasePresenter<View> {
        public void getInsert(String name, String age, String key, String btn, int type);

    }

    interface View extends BaseView {

        public void rebackData(JsonObject data, int type);

    }
}
