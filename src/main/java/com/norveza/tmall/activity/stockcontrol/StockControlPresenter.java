/*
 * getDataBaseData passes its three strings unchanged to RetrofitHelper.getInstance().selectRequest
 * with a CommonSubscriber tied to the current view. It registers the result through add, inherited
 * from RxPresenter. A parsed JsonObject is then handed to the view's reFresh.
 */
package com.norveza.tmall.activity.stockcontrol;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

/**
 * func：存货
 */

public class StockControlPresenter extends RxPresenter<StockControlControl.View> implements StockControlControl.Presenter {

    @Inject
    public StockControlPresenter() {
    }


    @Override
    public void getDataBaseData(String selectBody, String selectI, String where) {
        // getInstance is called on every request rather than kept in a field here.
        add(RetrofitHelper.getInstance().selectRequest(selectBody, selectI, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject object) {
                mView.reFresh(object);
            }
        }));
    }
}
