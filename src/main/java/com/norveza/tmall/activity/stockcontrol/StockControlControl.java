/*
 * Pairs the stock-control view, which receives query results as JSON through reFresh, with a
 * presenter that starts the query from three strings.
 */
package com.norveza.tmall.activity.stockcontrol;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface StockControlControl {

    interface View extends BaseView {
        void reFresh(JsonObject resultBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getDataBaseData(String bm, String lx, String tjtj);
    }
}
