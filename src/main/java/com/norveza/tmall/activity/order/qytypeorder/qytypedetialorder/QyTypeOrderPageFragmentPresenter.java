/*
 * Implements the order page presenter. Each method starts one request through the RetrofitHelper
 * singleton and registers the returned subscription with add. Every request uses a
 * CommonSubscriber built on mView, whose onAnalysisNext hands the parsed JsonObject to the
 * matching View callback. Results therefore arrive through the View contract, never as return
 * values.
 */
package com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class QyTypeOrderPageFragmentPresenter extends RxPresenter<QyTypeOrderPageFragmentControl.View> implements QyTypeOrderPageFragmentControl.Presenter {
    @Inject
    public QyTypeOrderPageFragmentPresenter() {
    }

    @Override
    public void getOrderList(String userId, String orderUserType, String orderType, int pos) {
        // The subscriber captures pos and passes it back unchanged with the response.
        add(RetrofitHelper.getInstance().selectRequest(userId, orderUserType, orderType, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.backData(jsonObject, pos);
            }
        }));
    }

    @Override
    public void loadYYSJ(String orderTime, String orderUserType, String orderType, String regionID, int pos) {
        add(RetrofitHelper.getInstance()
                .updateRequest(orderTime, orderUserType, orderType, regionID, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        mView.reYYSJxx(jsonObject, pos);
                    }
                })
        );
    }

    @Override
    public void loadSFList(String applyType, String pageNo, String pageSize) {
        // The page number and page size travel as strings, which is how selectRequest takes them.
        add(RetrofitHelper.getInstance().selectRequest(applyType, pageNo, pageSize, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reSFList(jsonObject);
            }
        }));
    }

    @Override
    public void upTMYYTIME(String id, String yytime, String sfid, long time, String ip) {
        // time and ip are sent along with the order id, the new appointment time and the SFID; the
        // result goes to reUPTMYYTIME.
        add(RetrofitHelper.getInstance().updateTmallYuYueTime(id, yytime, sfid, time, ip, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reUPTMYYTIME(jsonObject);
            }
        }));
    }

    @Override
    public void sendSMS(String yyid,String smd, String needsmd, String num) {
        // Both sendSMS overloads report to the same reSendSMD callback, so the view cannot tell
        // which one answered.
        add(RetrofitHelper.getInstance().smsHXMRequest(yyid,smd, needsmd, num,new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reSendSMD(jsonObject);
            }
        }));
    }

    @Override
    public void sendSMS(RequestSmsBean bean) {
        // This overload sends the whole RequestSmsBean to smsRequest instead of separate fields.
        add(RetrofitHelper.getInstance().smsRequest(bean, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reSendSMD(jsonObject);
            }
        }));
    }
}
