/*
 * Declares the contract between an order screen and its presenter: the presenter requests order
 * lists, updates and unread data, and the view receives each result as a JsonObject tagged with an
 * int id.
 */
package com.norveza.tmall.activity.order;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface OrderControl {

    interface View extends BaseView {
        void backData(JsonObject response,int id);

        void backUnReadData(JsonObject response,int id);
    }

    interface Presenter extends BasePresenter<OrderControl.View> {
        void getOrderData( String startTime,String endTime,String op, int page);

        void getUpdateData(int orderId, int timeId, String time);

        void getUnReadData(int page, int type, int pageSize);
    }

}
