/*
 * Fulfils the home contract by starting RetrofitHelper requests. Each request is paired with a
 * CommonSubscriber bound to mView and registered through RxPresenter's add. When a response
 * arrives, onAnalysisNext forwards the JsonObject to the matching View callback along with the
 * caller's code.
 */
package com.norveza.tmall.activity.home;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class HomePresenter extends RxPresenter<HomeControl.View> implements HomeControl.Presenter {


    @Inject
    public HomePresenter() {
    }

    @Override
    public void getHomeData(String authorization, String field, String table, int code) {
        add(RetrofitHelper.getInstance().selectRequest(authorization, field, table, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                // getHomeData and getSearch both land in reFresh, so code is what tells the view
                // which request answered.
                mView.reFresh(data, code);
            }
        }));
    }

    @Override
    public void getSearch(String authorization, String dateBegin, String dateEnd, int code) {
        add(RetrofitHelper.getInstance().searchRequest(authorization, dateBegin, dateEnd, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.reFresh(data, code);
            }
        }));
    }

    @Override
    public void getInsert(String table, String authorization, String fieldList, String dateStr, int code) {
        add(RetrofitHelper.getInstance().updateRequest(table, authorization, fieldList, dateStr, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.rebackIns(data, code);
            }
        }));
    }

    @Override
    public void getUploadT(MultipartBody.Part files, int code) {
        add(RetrofitHelper.getInstance().uploadFile(files, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.rebackTP(data, code);
            }
        }));
    }

    @Override
    public void getBannerList() {
        add(RetrofitHelper.getInstance().bannersRequest(new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                // Banner results carry no code, so the view cannot tell repeated banner requests
                // apart.
                mView.rebackBannerList(data);
            }
        }));
    }

    @Override
    public void sendSms() {
        // The response is received but not passed to the view, so callers get no success callback.
        add(RetrofitHelper.getInstance().smsSomeRequest(new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {

            }
        }));
    }
}
