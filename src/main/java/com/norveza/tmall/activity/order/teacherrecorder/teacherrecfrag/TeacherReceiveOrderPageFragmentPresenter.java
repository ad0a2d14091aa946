package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

/**
 * Implements the contract by handing each call's arguments to the RetrofitHelper singleton. Every
 * handler is wrapped in a CommonSubscriber built with mView, and each returned subscription is
 * registered through RxPresenter's add. On success, onAnalysisNext forwards the JsonObject to the
 * matching View callback. Any int position or type is captured by the anonymous subscriber and
 * passed back unchanged when the response arrives, so results that come back in any order still
 * reach the right row.
 */
public class TeacherReceiveOrderPageFragmentPresenter extends RxPresenter<TeacherReceiveOrderPageFragmentControl.View> implements TeacherReceiveOrderPageFragmentControl.Presenter {

    /**
     * Takes no dependencies, so Dagger can build it with no arguments.
     */
    @Inject
    public TeacherReceiveOrderPageFragmentPresenter() {

    }

    @Override
    public void getOrderList(String pageIndex, String userAccount, String status, int position) {
        // Calls the same selectRequest as loadSFList. Only the caller decides whether the result
        // goes to backData with a position or to reSFList without one.
        add(RetrofitHelper.getInstance().selectRequest(pageIndex, userAccount, status, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.backData(jsonObject, position);
            }
        }));
    }

    @Override
    public void loadYYSJ(String user, String beginTime, String endTime, String roomChargingProtoid, int position) {
        // Arguments are passed to updateRequest by position, in the order received.
        add(RetrofitHelper.getInstance().updateRequest(user, beginTime, endTime, roomChargingProtoid, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reYYSJxx(jsonObject, position);
            }
        }));
    }

    @Override
    public void loadSFList(String orderId, String userAccount, String status) {
        add(RetrofitHelper.getInstance().selectRequest(orderId, userAccount, status, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reSFList(jsonObject);
            }
        }));
    }

    @Override
    public void sendSMS(String deviceItemCode, String facilityExpiredDate, String pin_name, String opensn) {
        // Differs from sendSms below only in letter case. This one sends four strings through
        // smsHXMRequest and reports to reSendSMD.
        add(RetrofitHelper.getInstance().smsHXMRequest(deviceItemCode, facilityExpiredDate, pin_name, opensn, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reSendSMD(jsonObject);
            }
        }));
    }

    @Override
    public void sendSms(RequestSmsBean requestSmsBean) {
        // Sends the whole RequestSmsBean through smsRequest and reports to rebackSms.
        add(RetrofitHelper.getInstance().smsRequest(requestSmsBean, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.rebackSms(jsonObject);
            }
        }));
    }

    @Override
    public void getTMinfo(Long jd_pin) {
        add(RetrofitHelper.getInstance().tmallInfoRequest(jd_pin, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {

            }
        }));
    }

    @Override
    public void appOrderTime(int roomId) {
        // The int room id is sent as text, so 42 becomes "42".
        add(RetrofitHelper.getInstance().appOrderTime(String.valueOf(roomId), new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.appOrderTime(jsonObject);
            }
        }));
    }

    @Override
    public void checkOrder(String id, String userAccount, String orderId) {
        // Both checkOrder overloads send the identical request. This one reports through the
        // single-argument View callback.
        add(RetrofitHelper.getInstance().checkOrder(id, userAccount, orderId, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.checkOrder(jsonObject);
            }
        }));
    }

    @Override
    public void checkOrder(String id, String userAccount, String orderId, int position) {
        // The captured position comes back with the result. For example, a call for row 3 reaches
        // checkOrder(json, 3).
        add(RetrofitHelper.getInstance().checkOrder(id, userAccount, orderId, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.checkOrder(jsonObject, position);
            }
        }));
    }

    @Override
    public void sendVerifyCode( String id,String yubcount, String mobile, String contine) {
        add(RetrofitHelper.getInstance().sendVerifyCode(id, yubcount, mobile, contine, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.sendVerifyCode(jsonObject);
            }
        }));
    }

    @Override
    public void updateOrderStatus(int status, String orderid, String finanType, String contine, String vertifyCode, String fee) {
        // The int status and the five strings go to updateOrderStatus unchanged, then the result
        // goes to the View's updateOrderStatus.
        add(RetrofitHelper.getInstance().updateOrderStatus(status, orderid, finanType, contine, vertifyCode,fee, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.updateOrderStatus(jsonObject);
            }
        }));
    }

}
