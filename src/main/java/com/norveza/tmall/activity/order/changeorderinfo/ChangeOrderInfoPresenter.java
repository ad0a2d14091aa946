/*
 * Sends order-info requests through the RetrofitHelper singleton and routes each JsonObject reply
 * to exactly one View callback. upLoadData and loadNewOrder use updateRequest with a data payload;
 * the other five methods use selectRequest with only requestID, cmd and sign. Every subscription
 * goes through add from RxPresenter, and each CommonSubscriber is given mView, the view the
 * replies are meant for.
 */
package com.norveza.tmall.activity.order.changeorderinfo;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class ChangeOrderInfoPresenter extends RxPresenter<ChangeOrderInfoControl.View> implements ChangeOrderInfoControl.Presenter {

    @Inject
    public ChangeOrderInfoPresenter() {
    }

    @Override
    public void upLoadData(String requestID, String cmd, String sign, String data) {
        // upLoadData and loadNewOrder send the same kind of update request and differ only in the
        // callback: refresh here, uploadStation there. The caller picks the reaction by choosing
        // which method to call.
        add(RetrofitHelper.getInstance().updateRequest(requestID, cmd, sign, data, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject result) {
                mView.refresh(result);
            }
        }));

    }

    @Override
    public void getAddress(String requestID, String cmd, String sign, int position) {
        add(RetrofitHelper.getInstance().selectRequest(requestID, cmd, sign, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject result) {
                // position is captured by the anonymous subscriber and returned unchanged, so
                // several lookups in flight can each be matched to the element that asked;
                // getBrandBus does the same.
                mView.reBackData(result, position);
            }
        }));
    }

    @Override
    public void getFWSID(String requestID, String cmd, String sign) {
        add(RetrofitHelper.getInstance().selectRequest(requestID, cmd, sign, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject result) {
                mView.rebackFWSID(result);
            }
        }));
    }

    @Override
    public void loadNewOrder(String requestID, String cmd, String sign, String data) {
        add(RetrofitHelper.getInstance().updateRequest(requestID, cmd, sign, data, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject result) {
                mView.uploadStation(result);
            }
        }));
    }

    @Override
    public void getBrandBus(String requestID, String cmd, String sign, int position) {

        add(RetrofitHelper.getInstance().selectRequest(requestID, cmd, sign, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject result) {
                mView.rebackBrandBus(result, position);
            }
        }));
    }

    @Override
    public void getBrandType(String requestID, String cmd, String sign) {

        add(RetrofitHelper.getInstance().selectRequest(requestID, cmd, sign, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject result) {
                mView.rebackBrandType(result);
            }
        }));
    }

    @Override
    public void getModle(String requestID, String cmd, String sign) {

        // getBrandType and getModle differ only in which callback receives the reply.
        add(RetrofitHelper.getInstance().selectRequest(requestID, cmd, sign, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject result) {
                mView.rebackModel(result);
            }
        }));
    }


}
