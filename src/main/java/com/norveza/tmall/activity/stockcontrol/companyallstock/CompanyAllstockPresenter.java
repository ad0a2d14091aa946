/*
 * Sends stock-list select requests through the RetrofitHelper singleton and forwards each JSON
 * reply to the bound view.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class CompanyAllstockPresenter extends RxPresenter<CompanyAllstockControl.View> implements CompanyAllstockControl.Presenter {

    @Inject
    public CompanyAllstockPresenter() {
    }

    @Override
    public void getList(String tableName, String columns, String selectCondition) {
        // add hands the request's subscription to RxPresenter. The CommonSubscriber receives
        // mView, and its only override, onAnalysisNext, passes the JSON unchanged to refresh,
        // where parsing and the success check happen.
        add(RetrofitHelper.getInstance().selectRequest(tableName, columns, selectCondition,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject o) {
                        mView.refresh(o);
                    }
                }));
    }
}
