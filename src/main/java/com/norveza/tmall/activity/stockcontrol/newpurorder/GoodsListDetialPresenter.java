/*
 * Presenter for the goods picker: sends the caller's table, column and where strings through
 * RetrofitHelper's generic select and hands the JSON reply, together with the request code, to the
 * view's refresh. The subscription is registered through add so the base presenter holds it.
 */
package com.norveza.tmall.activity.stockcontrol.newpurorder;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class GoodsListDetialPresenter extends RxPresenter<GoodsListDetialControl.View>
        implements GoodsListDetialControl.Presenter {

    @Inject
    public GoodsListDetialPresenter() {
    }

    @Override
    public void getGoodsList(String tableName, String keys, String where, final int requestCode) {
        // requestCode is final so the anonymous subscriber can capture it and echo it back to the
        // view unchanged.
        add(RetrofitHelper.getInstance().selectRequest(tableName, keys, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.refresh(jsonObject, requestCode);
            }
        }));
    }
}
