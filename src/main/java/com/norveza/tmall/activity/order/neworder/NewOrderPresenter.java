/*
 * Presenter that turns each new-order screen request into one RetrofitHelper call and routes the
 * JsonObject reply to a single View callback. Every method builds a CommonSubscriber bound to
 * mView, passes it as the last argument of selectRequest, updateRequest or smsRequest, and hands
 * what that call returns to add from RxPresenter. Replies reach the view only through
 * onAnalysisNext; any other outcome is left to CommonSubscriber. The class declares no fields, so
 * it imposes no call order of its own.
 */
package com.norveza.tmall.activity.order.neworder;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderBean;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderWXBean;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class NewOrderPresenter extends RxPresenter<NewOrderControl.View> implements NewOrderControl.Presenter {

  @Inject
  public NewOrderPresenter() {
  }

    /**
     * Sends bodyParam and the order bean through updateRequest and passes the reply to refresh;
     * Java picks this overload when the bean's static type is RequestOrderBean.
     */
    @Override
    public void upLoadData(String userId, String companyId, String bodyParam, RequestOrderBean bean) {
        add(RetrofitHelper.getInstance().updateRequest(
                userId,
                companyId,
                bodyParam,
                bean,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.refresh(cityEntities);
                    }
                }
        ));
    }

    /**
     * Same flow as the RequestOrderBean overload, but the RequestOrderWXBean selects a different
     * updateRequest overload; both end in refresh, so the callback alone does not show which bean
     * type was sent.
     */
    @Override
    public void upLoadData(String userId, String companyId, String bodyParam, RequestOrderWXBean bean) {
        add(RetrofitHelper.getInstance().updateRequest(
                userId,
                companyId,
                bodyParam,
                bean,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.refresh(cityEntities);
                    }
                }
        ));
    }

    /**
     * Captures current, which the anonymous subscriber can read because it is effectively final,
     * and returns it unchanged with the reply, e.g. a call with current 2 ends in
     * reBackData(reply, 2), letting the view tie a reply to its request.
     */
    @Override
    public void getAddress(String userId, String companyId, String param, int current) {
        add(RetrofitHelper.getInstance().selectRequest(
                userId,
                companyId,
                param,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.reBackData(cityEntities, current);
                    }
                }
        ));
    }

    @Override
    public void getFWSID(String userId, String companyId, String param) {
        add(RetrofitHelper.getInstance().selectRequest(
                userId,
                companyId,
                param,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.rebackFWSID(cityEntities);
                    }
                }
        ));
    }

    /**
     * Passes two strings, stationNum then ORDER_NUM, to updateRequest; since both are strings,
     * swapping them would still compile, so the argument order must be kept by hand.
     */
    @Override
    public void loadNewOrder(String userId, String companyId,  String stationNum,String ORDER_NUM) {
        add(RetrofitHelper.getInstance().updateRequest(
                userId,
                companyId,
                stationNum,
                ORDER_NUM,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.uploadStation(cityEntities);
                    }
                }
        ));
    }

    /**
     * getBrandBus, getFWSID, getModle and wpSF follow the same selectRequest pattern and differ
     * only in the callback their reply reaches.
     */
    @Override
    public void getBrandBus(String userId, String companyId, String param) {
        add(RetrofitHelper.getInstance().selectRequest(
                userId,
                companyId,
                param,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.rebackBrandBus(cityEntities);
                    }
                }
        ));
    }

    /**
     * Works like getAddress: current is captured and handed back with the reply in
     * rebackBrandType.
     */
    @Override
    public void getBrandType(String userId, String companyId, String param, int current) {
        add(RetrofitHelper.getInstance().selectRequest(
                userId,
                companyId,
                param,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.rebackBrandType(cityEntities,current);
                    }
                }
        ));
    }

    @Override
    public void getModle(String userId, String companyId, String param) {
        add(RetrofitHelper.getInstance().selectRequest(
                userId,
                companyId,
                param,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.rebackModel(cityEntities);
                    }
                }
        ));
    }

    @Override
    public void wpSF(String userId, String companyId, String param) {
        add(RetrofitHelper.getInstance().selectRequest(
                userId,
                companyId,
                param,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.rebackWPSF(cityEntities);
                    }
                }
        ));
    }

    /**
     * smsRequest takes no query string, only the user and company ids.
     */
    @Override
    public void getSMSContent(String userId, String companyId) {
        add(RetrofitHelper.getInstance().smsRequest(
                userId,
                companyId,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject cityEntities) {
                        mView.rebackSMSContent(cityEntities);
                    }
                }
        ));
    }
}
