/*
 * Pairs a view that receives JSON results with a presenter that requests them; timeIndex passes
 * through unchanged so the view can tell which request answered.
 */
package com.norveza.tmall.activity.order.orderevenue;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface OrderRevenueControl {
    interface View extends BaseView {
        void rebackData(JsonObject data ,int timeIndex);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String USNAME,String TOKEN,String param,int timeIndex);
    }
}
