/*
 * Pairs the screen with its presenter: the presenter takes a table, columns, a where clause and a
 * type tag, and the view gets the JSON reply back with that same tag.
 */
package com.norveza.tmall.activity.home.orderbenifit;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface OrderBenefitControl {
    interface View extends BaseView {
        void rebackData(com.google.gson.JsonObject s, int type);
    }

    interface Presenter extends BasePresenter<OrderBenefitControl.View> {
        /**
         * 拿数据的接口
         */
        void getData(String tablename, String columns, String where, int type);

        void getData1(String tablename, String columns, String where, int type);
    }
}
