/*
 * Sends the four strings to RetrofitHelper.updateRequest and, on a parsed result, hands the
 * JsonObject to the view together with the type passed in.
 */
package com.norveza.tmall.activity;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class WebViewPresenter extends RxPresenter<WebViewControl.View> implements WebViewControl.Presenter {
    @Inject
    public WebViewPresenter()

    {
    }

    @Override
    public void getInsert(String name, String age, String key, String btn, int type) {

        add(RetrofitHelper.getInstance().updateRequest(name, age, key, btn
                , new CommonSubscriber<JsonObject>(mView) {

                    @Override
                    protected void onAnalysisNext(JsonObject data) {

                        // type is never sent with the request; it is passed back unchanged so one
                        // view can tell its calls apart.
                        mView.rebackData(data, type);
                    }
                }));

    }


}
