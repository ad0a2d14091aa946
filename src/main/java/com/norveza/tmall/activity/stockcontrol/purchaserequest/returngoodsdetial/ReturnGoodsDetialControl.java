/*
 * Defines the contract for the return detail screen. The presenter runs one query for the return
 * lines, and the view gets the JSON reply through refresh with the caller's requestCode.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 退货详情
 */
public interface ReturnGoodsDetialControl {

    interface View extends BaseView {
        /**
         * 退货明细的回显
         */
        void refresh(JsonObject jsonObject, int requestCode);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 退货明细查询
         */
        void getTHDetialList(String tableName, String keys, String where, int requestCode);
    }
}
