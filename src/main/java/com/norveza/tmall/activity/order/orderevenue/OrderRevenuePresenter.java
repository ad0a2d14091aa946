/*
 * Sends the query through RetrofitHelper and hands each parsed JsonObject back to the attached
 * view, together with the caller's timeIndex.
 */
package com.norveza.tmall.activity.order.orderevenue;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class OrderRevenuePresenter extends RxPresenter<OrderRevenueControl.View> implements OrderRevenueControl.Presenter {

    @Inject
    public OrderRevenuePresenter() {
    }

    @Override
    public void getData(String USNAME, String TOKEN, final String param, final int timeIndex) {
        // The subscription is registered through RxPresenter.add, and CommonSubscriber also
        // receives mView so it can report to the view.
        add(RetrofitHelper.getInstance().selectRequest(USNAME, TOKEN, param, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                // timeIndex is captured per call, so overlapping requests each report their own
                // index.
                mView.rebackData(data,timeIndex);
            }
        }));
    }
}
