/*
 * Defines the contract between the order page fragment and its presenter. The presenter starts
 * requests for the order list, YYSJ data, the SF list, the appointment-time update and SMS
 * sending, and the view receives each response as a raw JsonObject.
 */
package com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface QyTypeOrderPageFragmentControl {
    interface View extends BaseView {
        /**
         * backData and reYYSJxx also get back the pos that was given to the request, so the view
         * can tell which request has answered.
         */
        void backData(JsonObject jsonObject, int pos);
        void reYYSJxx(JsonObject jsonObject, int pos);
        void reUPTMYYTIME(JsonObject jsonObject);
        void reSFList(JsonObject jsonObject);
        void reSendSMD(JsonObject jsonObject);

    }

    interface Presenter extends BasePresenter<QyTypeOrderPageFragmentControl.View> {
        void getOrderList(String userId, String orderUserType, String orderType,  int pos);
        void loadSFList(String applyType, String pageNo, String pageSize);

        void sendSMS(String yyid,String num, String smd, String needsmd);
        void sendSMS(RequestSmsBean bean);

        void loadYYSJ(String orderTime, String orderUserType, String orderType, String regionID, int pos);
        void upTMYYTIME(String id, String yytime, String sfid, long time, String ip);
    }
}
