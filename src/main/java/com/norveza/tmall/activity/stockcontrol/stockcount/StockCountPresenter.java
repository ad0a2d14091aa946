/*
 * Forwards the stock-count list query to RetrofitHelper.selectRequest and passes each JSON reply
 * to the view's refresh. This contract has no requestCode. The subscription is handed to the
 * RxPresenter base through add.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class StockCountPresenter extends RxPresenter<StockCountControl.View> implements StockCountControl.Presenter {

    @Inject
    public StockCountPresenter() {
    }

    @Override
    public void getStockCountList(String tableName, String keys, String where) {
        // The reply is passed on unparsed, so the view decides what counts as success.
        add(RetrofitHelper.getInstance().selectRequest(tableName, keys, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.refresh(jsonObject);
            }
        }));
    }
}
