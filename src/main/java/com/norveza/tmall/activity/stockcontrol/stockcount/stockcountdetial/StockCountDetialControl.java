/*
 * Pairs the view and presenter contracts for stock count detail. The result of getStockList comes
 * back through View.refresh and the result of upData through View.reUpData, each with the
 * requestCode the caller passed, so one view can tell several requests apart.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 盘点明细
 */
public interface StockCountDetialControl {

    interface View extends BaseView {
        /**
         * 库存明细的回显
         */
        void refresh(JsonObject jsonObject, int requestCode);

        /**
         * 盘点结果提交的回显
         */
        void reUpData(JsonObject jsonObject, int requestCode);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 库存明细查询
         */
        void getStockList(String tableName, String keys, String where, int requestCode);

        /**
         * 通用更新
         */
        void upData(String sign, String tableName, String action, String json, int requestCode);
    }
}
