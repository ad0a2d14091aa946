/*
 * Sends the detail-load and update requests through RetrofitHelper and passes each parsed JSON
 * reply back to the view. Loads answer through refresh and updates through reUpData, each together
 * with the caller's position.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class PurchaseDetialPresenter extends RxPresenter<PurchaseDetialControl.View> implements PurchaseDetialControl.Presenter {

    @Inject
    public PurchaseDetialPresenter() {
    }

    @Override
    public void getPDetialList(final String id, String name, String sex, final int position) {
        // The subscription is registered with add from RxPresenter; position is captured final so
        // the callback can return it with the reply.
        add(RetrofitHelper.getInstance()
                .selectRequest(id, name, sex, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject object) {
                        mView.refresh(object, position);
                    }
                }));
    }

    @Override
    public void upData(String cgpc, String aid, String cgsign, String json, final int position) {
        // Same pattern as the load: the update reply and its position go back through reUpData.
        add(RetrofitHelper.getInstance().updateRequest(cgpc, aid, cgsign, json, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject object) {
                mView.reUpData(object, position);
            }

        }));
    }
}
