/*
 * Sends service-type, search and update requests through the shared RetrofitHelper and passes each
 * parsed JSON reply back to the attached view. Each method wraps its callback in a
 * CommonSubscriber built from mView and registers the resulting subscription with add(), so the
 * RxPresenter base holds it. Where a method takes an int type, that value is carried unchanged
 * into the view callback, so the view can tell which request a reply answers.
 */
package com.norveza.tmall.activity.home.servicetype;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class ServiceTypePresenter extends RxPresenter<ServiceTypeControl.View> implements ServiceTypeControl.Presenter {

    @Inject
    public ServiceTypePresenter() {

    }

    @Override
    public void getServiceType(int type, String category, String field, String condition) {
        // All four arguments go straight to serviceTypeRequest, and the reply reaches
        // rebackServiceType without any type tag, unlike the other three methods.
        add(RetrofitHelper.getInstance()
                .serviceTypeRequest(type, category, field, condition, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        mView.rebackServiceType(jsonObject);
                    }
                })
        );
    }


    @Override
    public void getSearch(String table, String field, String condition, int type) {
        // The type argument is used only by the callback and is captured there, so reFresh
        // receives the same value the caller passed in.
        add(RetrofitHelper.getInstance()
                .searchRequest(table, field, condition, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        mView.reFresh(jsonObject, type);
                    }
                })
        );
    }


    @Override
    public void getInsertMany(String table, String field, String reSearchCondition, JsonArray values, final int type) {
        // Sends a JsonArray of values through updateRequest. getInsert below sends a single String
        // instead; the two differ only in the form of the values and in which view callback
        // receives the reply.
        add(RetrofitHelper.getInstance()
                .updateRequest(table, field, reSearchCondition, values, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        mView.rebackInsMany(jsonObject, type);
                    }
                })
        );
    }

    @Override
    public void getInsert(String table, String field, String reSearchCondition, String values, final int type) {
        add(RetrofitHelper.getInstance()
                .updateRequest(table, field, reSearchCondition, values, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        mView.rebackIns(jsonObject, type);
                    }
                })
        );
    }
}
