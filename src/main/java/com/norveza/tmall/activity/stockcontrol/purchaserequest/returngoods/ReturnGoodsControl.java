/*
 * Defines the contract between the return order screen and its presenter. The presenter runs a
 * generic query or a generic update. The view gets each JSON reply through reBackData or reUpData,
 * tagged with the requestCode the caller passed in.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 退货单
 */
public interface ReturnGoodsControl {

    interface View extends BaseView {
        void reBackData(JsonObject data, int requestCode);

        void reUpData(JsonObject data, int requestCode);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 通用查询
         */
        void getData(String table, String columns, String where, int requestCode);

        /**
         * 通用更新
         */
        void upData(String sign, String table, String action, String data, int requestCode);
    }
}
