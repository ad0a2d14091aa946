/*
 * Sends the select request for the indicator-detail screen and passes each parsed JSON reply to
 * the attached view with the caller's type code.
 */
package com.norveza.tmall.activity.home.indicatedetial;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class IndicateDetialPresenter extends RxPresenter<IndicateDetialControl.View> implements IndicateDetialControl.Presenter {

    @Inject
    public IndicateDetialPresenter() {
    }

    @Override
    public void getData(String tabelName,String params,String other,final int type) {
        // type is captured as final so each reply carries the code of the request that made it;
        // the subscription goes to RxPresenter's add.
        add(RetrofitHelper.getInstance().selectRequest(tabelName, params, other, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject t) {
                mView.rebackData(t,type);
            }
        }));
    }


}
