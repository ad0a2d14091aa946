package com.norveza.tmall.activity.stockcontrol.stockcount;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 库存盘点
 */
public interface StockCountControl {

    /**
     * refresh carries no requestCode, so replies cannot be told apart by request; this contract
     * has a single query.
     */
    interface View extends BaseView {
        /**
         * 盘点列表的回显
         */
        void refresh(JsonObject jsonObject);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 盘点列表查询
         *
         * @param tableName 表名
         * @param keys      字段
         * @param where     条件
         */
        void getStockCountList(String tableName, String keys, String where);
    }
}
