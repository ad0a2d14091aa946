/*
 * Runs a table search through RetrofitHelper.searchRequest and passes the JSON reply to the view's
 * rebackData, together with the caller's type. The subscription is registered with add(), so the
 * RxPresenter base holds it, and the CommonSubscriber is built from mView.
 */
package com.norveza.tmall.activity.home.workersalary;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class WorkerSalaryPresenter extends RxPresenter<WorkerSalaryControl.View> implements WorkerSalaryControl.Presenter {
    @Inject
    public WorkerSalaryPresenter(){

    }

    @Override
    public void getData(String table, String field, String condition, final int type) {
        add(RetrofitHelper.getInstance()
                .searchRequest(table, field, condition, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        mView.rebackData(jsonObject, type);
                    }
                }));
    }
}
