/*
 * Presenter for the inventory-warning screen. getInventoryWarnList sends a select and changeSXX
 * sends an update through RetrofitHelper, each subscription registered via the inherited add().
 * Replies reach reFresh or reChanStation with the caller's requesCode unchanged, so the activity
 * can route several queries through one callback.
 */
package com.norveza.tmall.activity.stockcontrol.inventorywarn;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class InventoryWarnPresenter extends RxPresenter<InventoryWarnControl.View>
        implements InventoryWarnControl.Presenter {

    @Inject
    public InventoryWarnPresenter() {
    }

    @Override
    public void getInventoryWarnList(String tableName, String keys, String where, final int requesCode) {
        add(RetrofitHelper.getInstance().selectRequest(tableName, keys, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reFresh(jsonObject, requesCode);
            }
        }));
    }

    @Override
    public void changeSXX(String sign, String tableName, String action, String json, final int requesCode) {
        // sign, action and json are passed to updateRequest exactly as given. This presenter does
        // not inspect them.
        add(RetrofitHelper.getInstance().updateRequest(sign, tableName, action, json, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reChanStation(jsonObject, requesCode);
            }
        }));
    }
}
