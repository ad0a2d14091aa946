/*
 * Forwards the screen's query and update requests to the shared RetrofitHelper and passes each
 * parsed JsonObject to the view's matching callback. Each returned subscription goes to add,
 * inherited from RxPresenter, which keeps it with the presenter.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class ReconsiderationSheetPresenter extends RxPresenter<ReconsiderationSheetControl.View>
        implements ReconsiderationSheetControl.Presenter {
    @Inject
    public ReconsiderationSheetPresenter() {
    }

    @Override
    public void CZList(String sysid, String type , String deliveryMethod) {
        // Argument order here is sysid, type, deliveryMethod, whereas UpLoadData takes
        // deliveryMethod before type; each call passes its parameters on in its own order.
        add(RetrofitHelper.getInstance().selectRequest(sysid,type,deliveryMethod,new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reback(jsonObject);
            }
        }));
    }

    @Override
    public void UpLoadData(String sysid, String deliveryMethod, String type, String stationId) {
        add(RetrofitHelper.getInstance().updateRequest(sysid, deliveryMethod, type, stationId, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.rbUpLoadStation(jsonObject);
            }
        }));
    }
}
