/*
 * Turns each view request into a network call through RetrofitHelper and routes the JSON reply
 * back to the view. Every method wraps its call in a CommonSubscriber built on mView and registers
 * the result with the base presenter's add. In onAnalysisNext it forwards the reply with the
 * caller's FunctionCode, captured as a final parameter, so the view can match each reply to its
 * request.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class AreaServiceTypePresenter extends RxPresenter<AreaServiceTypeControl.View>
        implements AreaServiceTypeControl.Presenter {


    @Inject
    public AreaServiceTypePresenter() {
    }


    @Override
    public void getSearch(String tableName, String key, String where, final int FunctionCode) {
        // Replies to searchRequest go to reFresh.
        add(RetrofitHelper.getInstance().searchRequest(tableName, key, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reFresh(jsonObject, FunctionCode);
            }

        }));
    }

    @Override
    public void getInsert(String action, String tableName, String data, String t, final int FunctionCode) {
        // getInsert is carried out through updateRequest, and its replies go to rebackIns.
        add(RetrofitHelper.getInstance().updateRequest(action, tableName, data, t, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.rebackIns(jsonObject, FunctionCode);
            }

        }));
    }

    @Override
    public void getInsertMany(String action, String tableName, String data, String t, final int FunctionCode) {
        // The four strings are passed to insertManyRequest in the same order they were received.
        add(RetrofitHelper.getInstance().insertManyRequest(action, tableName, data, t, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.rebackInsMany(jsonObject, FunctionCode);
            }

        }));
    }

    @Override
    public void getServiceType(int type,String sfId,String pId,String cId, final int FunctionCode) {
        // The string ids pass through unchanged, so the activity's "-1" reaches the request as is.
        add(RetrofitHelper.getInstance().serviceTypeRequest(type,sfId,pId,cId, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.rebackServiceType(jsonObject, FunctionCode);
            }

        }));
    }

}
