/*
 * Declares the contract between the search screen and its presenter. Presenter methods start
 * server requests for order lists, appointment times, verification codes, SMS sends, order checks
 * and status changes. View methods receive the raw JSON replies. Several calls carry a page or
 * list position that the presenter hands back unchanged, so the view knows which page or row a
 * reply belongs to.
 */
package com.norveza.tmall.activity.home.search;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface SearchControl {

    /**
     * The type argument here is this interface's nested View, not android.view.View.
     */
    interface Presenter extends BasePresenter<View> {

        void getOrderList(String empMobile, String invoiceState, String orderCode, int page);

        void loadYYSJ(String time, String employCode, String orderCode, String customerCode, int position);

        void loadSFList(String workCode, String employ, String orderCode);

        void sendSMS(String customerCode, String employId, String customerId, String employName);

        void sendGYSms(String ordercode, String phone, String customerName, int indext, String address);

        void sendSMS(RequestSmsBean requestSmsBean);

        void appOrderTime(int date);

        void checkOrder(String employCode, String orderCode, String customerCode);

        void checkOrder(String employCode, String orderCode, String customerCode, int position);

        void sendVerifyCode(String phoneNumber, String orgcode, String customerCode, String orderCode);

        void updateOrderStatus(int productId, String orderCode, String employeeCode, String customerName, String customerAddress, String orderPrice);
    }

    interface View extends BaseView {
        void backData(JsonObject jsonObject, int position);

        void reYYSJxx(JsonObject jsonObject, int position);

        void reSFList(JsonObject jsonObject);

        void reSendSMD(JsonObject jsonObject);

        void appOrderTime(JsonObject jsonObject);

        /**
         * The two checkOrder overloads let a reply either be tied to a list row by position or be
         * handled without one.
         */
        void checkOrder(JsonObject jsonObject, int position);

        void checkOrder(JsonObject jsonObject);

        void sendVerifyCode(JsonObject jsonObject);

        void updateOrderStatus(JsonObject jsonObject);

    }

}
