package com.norveza.tmall.activity.stockcontrol.newpurorder;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 选择商品
 */
public interface GoodsListDetialControl {

    /**
     * Answers from the presenter are passed to refresh.
     */
    interface View extends BaseView {
        /**
         * 商品列表的回显
         */
        void refresh(JsonObject jsonObject, int requestCode);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 通用查询
         *
         * @param tableName 表名
         * @param keys      字段
         * @param where     条件
         */
        void getGoodsList(String tableName, String keys, String where, int requestCode);
    }
}
