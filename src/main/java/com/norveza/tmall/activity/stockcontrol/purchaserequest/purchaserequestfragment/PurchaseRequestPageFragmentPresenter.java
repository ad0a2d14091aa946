/*
 * Sends the fragment's requests through RetrofitHelper and hands each answer back to the view with
 * the caller's requestType, which the presenter itself never reads. getPurechList passes a table,
 * field list and where clause to selectRequest, and the answer goes to reFreshData. upData passes
 * a token, table name, type and JSON data to updateRequest, and the answer goes to reUpdata. Each
 * subscription is registered through add from RxPresenter.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class PurchaseRequestPageFragmentPresenter extends RxPresenter<PurchaseRequestPageFragmentControl.View>
        implements PurchaseRequestPageFragmentControl.Presenter {
    @Inject
    public PurchaseRequestPageFragmentPresenter() {
    }



    @Override
    public void getPurechList(String tableName, String field, String where,int requestType) {
        add(RetrofitHelper.getInstance()
                .selectRequest(tableName, field, where, new CommonSubscriber<JsonObject>(mView) {
                    // Only onAnalysisNext is overridden; any other outcome is left to
                    // CommonSubscriber.
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        mView.reFreshData(jsonObject,requestType);
                    }
                }));

    }

    @Override
    public void upData( String token, String table_name, String type, String data,int requestType) {
        add(RetrofitHelper.getInstance()
                .updateRequest(token, table_name, type, data, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        mView.reUpdata(jsonObject,requestType);
                    }
                }));
    }


}
