/*
 * Runs the screen's queries through RetrofitHelper.selectRequest and hands each JSON reply to the
 * view with the caller's type tag. getData and getData1 have the same body; each passes its
 * subscription to add from RxPresenter and gives the view to CommonSubscriber.
 */
package com.norveza.tmall.activity.home.orderbenifit;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class OrderBenefitPresenter extends RxPresenter<OrderBenefitControl.View> implements OrderBenefitControl.Presenter {

    @Inject
    public OrderBenefitPresenter() {
    }

    @Override
    public void getData(String tablename, String columns, String where, int type) {
        add(RetrofitHelper.getInstance().selectRequest(tablename, columns, where, new CommonSubscriber<com.google.gson.JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(com.google.gson.JsonObject s) {
                // The callback captures type, so replies arriving in any order still reach the
                // right branch of rebackData.
                mView.rebackData(s, type);
            }
        }));
    }

    @Override
    public void getData1(String tablename, String columns, String where, int type) {
        add(RetrofitHelper.getInstance().selectRequest(tablename, columns, where, new CommonSubscriber<com.google.gson.JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(com.google.gson.JsonObject s) {
                mView.rebackData(s, type);
            }
        }));
    }
}
