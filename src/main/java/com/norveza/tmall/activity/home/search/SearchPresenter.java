/*
 * Turns each search-screen action into a request through the shared RetrofitHelper instance and
 * forwards the JSON reply to the attached view. Every request's subscriber is handed to
 * RxPresenter's add. Each subscriber is built with mView, and mView is read again when the reply
 * arrives, so a view must be attached before any method runs. Values such as page and position are
 * captured by the anonymous subscribers and returned alongside the reply.
 */
package com.norveza.tmall.activity.home.search;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class SearchPresenter extends RxPresenter<SearchControl.View> implements SearchControl.Presenter {

    @Inject
    public SearchPresenter() {

    }

    /**
     * page is final so the anonymous subscriber can capture it; a call with page 2 makes backData
     * receive that reply together with 2.
     */
    @Override
    public void getOrderList(String empMobile, String invoiceState, String orderCode, final int page) {
        add(RetrofitHelper.getInstance().selectRequest(empMobile, invoiceState, orderCode, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.backData(jsonObject, page);
            }
        }));
    }

    @Override
    public void loadYYSJ(String time, String employCode, String orderCode, String customerCode, final int position) {
        add(RetrofitHelper.getInstance().updateRequest(time, employCode, orderCode, customerCode, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reYYSJxx(jsonObject, position);
            }
        }));
    }

    /**
     * Uses the same selectRequest call as getOrderList, but passes work code, employee and order
     * code, and the reply goes to reSFList with no page.
     */
    @Override
    public void loadSFList(String workCode, String employ, String orderCode) {
        add(RetrofitHelper.getInstance().selectRequest(workCode, employ, orderCode, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reSFList(jsonObject);
            }
        }));
    }

    @Override
    public void sendSMS(String customerCode, String employId, String customerId, String phoneNumber) {
        add(RetrofitHelper.getInstance().smsHXMRequest(customerCode, employId, customerId, phoneNumber, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reSendSMD(jsonObject);
            }
        }));
    }

    @Override
    public void sendGYSms(String ordercode, String phone, String customerName, int type, String address) {
        add(RetrofitHelper.getInstance().smsGaiYueCodeRequest(ordercode, phone, customerName, type, address, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {

            }

        }));
    }

    @Override
    public void sendSMS(RequestSmsBean requestSmsBean) {

        add(RetrofitHelper.getInstance().smsRequest(requestSmsBean, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {

            }
        }));
    }

    /**
     * The int date is sent as its decimal text, so 20 becomes "20" before reaching appOrderTime.
     */
    @Override
    public void appOrderTime(int date) {
        add(RetrofitHelper.getInstance().appOrderTime(String.valueOf(date), new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.appOrderTime(jsonObject);
            }
        }));
    }

    /**
     * Same request as the positioned overload, but the reply goes to the one-argument view
     * callback.
     */
    @Override
    public void checkOrder(String employCode, String orderCode, String customerCode) {
        add(RetrofitHelper.getInstance().checkOrder(employCode, orderCode, customerCode, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.checkOrder(jsonObject);
            }
        }));
    }

    /**
     * position is effectively final, so the subscriber can capture it and return it with the
     * reply; position 4 yields checkOrder(reply, 4) on the view.
     */
    @Override
    public void checkOrder(String employCode, String orderCode, String customerCode, int position) {
        add(RetrofitHelper.getInstance().checkOrder(employCode, orderCode, customerCode, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.checkOrder(jsonObject, position);
            }
        }));
    }


    @Override
    public void sendVerifyCode(String phoneNumber, String orgcode, String customerName, String orderCode) {
        // Arguments reach the helper in the order they arrive: phone number, org code, customer
        // name, order code.
        add(RetrofitHelper.getInstance().sendVerifyCode(phoneNumber, orgcode, customerName, orderCode, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.sendVerifyCode(jsonObject);
            }
        }));
    }

    /**
     * Sends the product id together with the order details in one request, and the view's
     * updateOrderStatus receives the unparsed JsonObject reply.
     */
    @Override
    public void updateOrderStatus(int productId, String orderCode, String employeeCode, String customerName, String customerAddress, String orderPrice) {
        add(RetrofitHelper.getInstance().updateOrderStatus(productId, orderCode, employeeCode, customerName, customerAddress, orderPrice, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {

                mView.updateOrderStatus(jsonObject);
            }
        }));
    }

}
