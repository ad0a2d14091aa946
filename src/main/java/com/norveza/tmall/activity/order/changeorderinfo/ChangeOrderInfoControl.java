/*
 * Declares the contract between the order-info screen and its presenter. Each Presenter method
 * starts a request identified by requestID, cmd and sign, and View callbacks receive the
 * JsonObject replies.
 */
package com.norveza.tmall.activity.order.changeorderinfo;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface ChangeOrderInfoControl {

    interface  View extends BaseView{
        void refresh(JsonObject result);

        /**
         * position is the same value given to getAddress, handed back unchanged so the reply can
         * be matched to the element that asked for it.
         */
        void reBackData(JsonObject result, int position);

        void rebackFWSID(JsonObject result);

        void uploadStation(JsonObject result);

        /**
         * position round-trips from getBrandBus in the same way.
         */
        void rebackBrandBus(JsonObject result, int position);

        void rebackBrandType(JsonObject result);

        void rebackModel(JsonObject result);
    }
    interface  Presenter extends BasePresenter<View>{
        void upLoadData(String requestID,String cmd,String sign,String data);

        void getAddress(String requestID,String cmd,String sign,int position);

        void getFWSID(String requestID,String cmd,String sign);

        void loadNewOrder(String requestID,String cmd,String sign,String data);

        void getBrandBus(String requestID,String cmd,String sign,int position);

        void getBrandType(String requestID,String cmd,String sign);

        void getModle(String requestID,String cmd,String sign);
    }

}
