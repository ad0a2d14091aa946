/*
 * Issues the order-list query for DistOrderMapActivity and hands the raw JSON reply back to the
 * view.
 */
package com.norveza.tmall.activity.order.distordermap;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class DistOrderMapPresenter extends RxPresenter<DistOrderMapControl.View> implements DistOrderMapControl.Presenter {

    @Inject
    public DistOrderMapPresenter() {
    }

    @Override
    public void getOrderList(String tableName, String action, String userSql) {
        // The subscription is registered through add so RxPresenter can manage it.
        // CommonSubscriber gets mView, and each parsed reply goes straight to backData without
        // inspection.
        add(RetrofitHelper.getInstance().selectRequest(tableName, action, userSql, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.backData(jsonObject);
            }
        }));
    }
}
