/*
 * Passes the return screen's generic query and update calls to RetrofitHelper. Each JSON reply
 * goes back to the attached view together with the requestCode of the call that caused it, so one
 * view can tell several requests apart.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class ReturnGoodsPresenter extends RxPresenter<ReturnGoodsControl.View> implements ReturnGoodsControl.Presenter {

    @Inject
    public ReturnGoodsPresenter() {
    }

    @Override
    public void getData(String table, String columns, String where, final int requestCode) {
        // The subscription is registered through add so the RxPresenter base holds it. requestCode
        // is final so the anonymous subscriber can capture it and pass it back unchanged.
        add(RetrofitHelper.getInstance().selectRequest(table, columns, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.reBackData(data, requestCode);
            }
        }));
    }

    @Override
    public void upData(String sign, String table, String action, String data, final int requestCode) {
        // Works like getData but uses updateRequest and replies to reUpData. Inside the callback,
        // the reply parameter hides the outgoing data string of the same name.
        add(RetrofitHelper.getInstance().updateRequest(sign, table, action, data, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.reUpData(data, requestCode);
            }
        }));
    }
}
