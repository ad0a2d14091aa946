/*
 * Implements the stock count detail contract by sending the query and the update through the
 * shared Retrofit helper. Each parsed JsonObject goes to the attached view together with the
 * caller's requestCode. Each request's subscription is passed to add in RxPresenter.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class StockCountDetialPresenter extends RxPresenter<StockCountDetialControl.View>
        implements StockCountDetialControl.Presenter {

    @Inject
    public StockCountDetialPresenter() {
    }

    @Override
    public void getStockList(String tableName, String keys, String where, final int requestCode) {
        // The anonymous subscriber captures requestCode, and onAnalysisNext is the point where
        // CommonSubscriber hands over the response, so only responses that reach it get to
        // refresh.
        add(RetrofitHelper.getInstance().selectRequest(tableName, keys, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.refresh(jsonObject, requestCode);
            }
        }));
    }

    @Override
    public void upData(String sign, String tableName, String action, String json, final int requestCode) {
        // Follows the same pattern as getStockList, but the reply goes to reUpData.
        add(RetrofitHelper.getInstance().updateRequest(sign, tableName, action, json, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reUpData(jsonObject, requestCode);
            }
        }));
    }
}
