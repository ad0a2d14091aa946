/*
 * Runs statistic queries for the view. getData passes the table, column and filter strings to
 * RetrofitHelper.searchRequest and registers the subscription through RxPresenter.add. Each parsed
 * response goes to rebacdData with type unchanged.
 */
package com.norveza.tmall.activity.stockcontrol.inventorystatic;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class InventoryStaticPresenter extends RxPresenter<InventoryStaticControl.View> implements InventoryStaticControl.Presenter {

    @Inject
    public InventoryStaticPresenter() {
    }


    @Override
    public void getData(String tables, String sql, String fielter, int type) {
        add(RetrofitHelper.getInstance().searchRequest(tables, sql, fielter, new CommonSubscriber<JsonObject>(mView) {


            @Override
            protected void onAnalysisNext(JsonObject o) {
                // type is passed through untouched so the view can tell which request answered.
                mView.rebacdData(o, type);
            }
        }));

    }
}
