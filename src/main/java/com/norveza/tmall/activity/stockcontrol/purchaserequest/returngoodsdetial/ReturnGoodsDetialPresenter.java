/*
 * Runs the return-detail query through RetrofitHelper.selectRequest and passes each JSON reply to
 * the view's refresh with the same requestCode. The subscription is handed to the RxPresenter base
 * through add.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class ReturnGoodsDetialPresenter extends RxPresenter<ReturnGoodsDetialControl.View>
        implements ReturnGoodsDetialControl.Presenter {

    @Inject
    public ReturnGoodsDetialPresenter() {
    }

    @Override
    public void getTHDetialList(String tableName, String keys, String where, final int requestCode) {
        // requestCode is final so the anonymous subscriber can capture it and pass it back in the
        // callback.
        add(RetrofitHelper.getInstance().selectRequest(tableName, keys, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.refresh(jsonObject, requestCode);
            }
        }));
    }
}
