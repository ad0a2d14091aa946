/*
 * Pairs a View and a Presenter for order handling. Presenter methods start server requests, and
 * the View receives each result as a raw Gson JsonObject. The callbacks that take an int get back
 * the value that was passed into the matching presenter call, so the view can tell which row or
 * request a response belongs to.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * 订单接单处理相关的契约类
 */

public interface TeacherReceiveOrderPageFragmentControl {
    /**
     * Each callback receives the unparsed JsonObject from the server, so any field access is left
     * to the implementation.
     */
    interface View extends BaseView {
        void reYYSJxx(JsonObject basebean, int type);

        void backData(JsonObject loadSFListEntity, int type);

        void reSFList(JsonObject loadSFListEntity);

        void reSendSMD(JsonObject sendSMSEntity);

        void appOrderTime(JsonObject appOrderTime);

        /**
         * Pairs with the four-argument checkOrder on the Presenter. The int echoes that call's
         * position, while the overload below carries none.
         */
        void checkOrder(JsonObject checkOrder, int type);

        void checkOrder(JsonObject checkOrder);

        void sendVerifyCode(JsonObject jsonObject);

        void updateOrderStatus(JsonObject jsonObject);

        void rebackSms(JsonObject jsonObject);
    }

    /**
     * Each method starts one request and reports its result through a View callback, not through a
     * return value.
     */
    interface Presenter extends BasePresenter<View> {
        void getOrderList(String pageIndex, String userAccount, String orderType, int type);

        void loadYYSJ(String orderNo, String finalUserAccountnum, String sfpddtime, String finalUserAccount, int i);

        void loadSFList(String finalUserAccount, String finalUserAccountnum, String partner_code);

        void sendSMS(String deviceItemCode, String facilityExpiredDate, String pin_name, String opensn);

        void getTMinfo(Long jd_pin);

        void appOrderTime(int serverid);

        void checkOrder(String s, String userAccount, String orderId, int position);

        void checkOrder(String s, String userAccount, String orderId);

        void sendVerifyCode(String userAccount, String appId, String appSign, String timestamp);

        void updateOrderStatus(int selected, String orderId, String finanType, String supplierCode, String timestampSdf, String productTotalPrice);

        void sendSms(RequestSmsBean requestSmsBean);
    }
}
