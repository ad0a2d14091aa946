/*
 * Pairs the order-map screen with its presenter: getOrderList takes the three query strings, and
 * the reply returns through the view's backData.
 */
package com.norveza.tmall.activity.order.distordermap;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * 派单地图/个人地图的契约类
 */
public interface DistOrderMapControl {
    interface View extends BaseView {
        void backData(JsonObject data);
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderList(String tableName, String action, String userSql);
    }
}
