/*
 * Runs the generic select request for the activity: each call passes table text, column list and
 * condition to RetrofitHelper's search request, then hands the parsed JSON back to the view with
 * the caller's tag.
 */
package com.norveza.tmall.activity.servicemanager.lookservicemanager;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class LookServicePresenter extends RxPresenter<LookServiceControl.View>
        implements LookServiceControl.Presenter {

    @Inject
    public LookServicePresenter() {
    }


    @Override
    public void getSelect(final String tableName, final String keys, final String requir, final int tag) {
        // The request's subscription goes to RxPresenter's add.
        add(RetrofitHelper.getInstance().searchRequest(tableName, keys, requir, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                // The tag comes back unchanged so rebackSelect can tell the company answer from
                // the statistics answer.
                mView.rebackSelect(jsonObject, tag);

            }
        }));
    }
}
