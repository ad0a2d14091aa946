/*
 * Runs the history query for the view: getData sends the table, fields and condition through
 * RetrofitHelper's selectRequest and forwards each parsed JSON reply to the view.
 */
package com.norveza.tmall.activity.home.myamount.getcash.getcashhistory;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class GetCashHistoryPresenter extends RxPresenter<GetCashHistoryControl.View> implements GetCashHistoryControl.Presenter {
    @Inject
    public GetCashHistoryPresenter() {
    }

    @Override
    public void getData(String table, String filed, String condition, int requestCode) {
        // The subscription is handed to add from RxPresenter. The callback reads mView when the
        // reply arrives and passes along the requestCode captured here.
        add(RetrofitHelper.getInstance().selectRequest(table, filed, condition,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject stringResponseJsonResult) {
                        mView.rebackData(stringResponseJsonResult, requestCode);
                    }
                }));
    }
}
