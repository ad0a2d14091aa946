/*
 * Runs a select query through the shared RetrofitHelper and forwards the raw JsonObject to the
 * view, tagged with the request code. One view callback can therefore tell several requests apart.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class GoodsManagerPresenter extends RxPresenter<GoodsManagerControl.View> implements GoodsManagerControl.Presenter {
    @Inject
    public GoodsManagerPresenter() {
    }

    @Override
    public void getGoodsManageList(String table, String fields, String where, int REQUEST_CODE) {
        // The subscription is handed to RxPresenter's add, and CommonSubscriber receives mView for
        // its own handling.
        add(RetrofitHelper.getInstance().selectRequest(table, fields, where, new
                CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject object) {
                        // mView is read when the result arrives, not when the request starts.
                        mView.getRefreshData(object, REQUEST_CODE);
                    }
                }));
    }


}
