/*
 * Contract between the inventory-warning screen and its presenter. The presenter runs a generic
 * select and a generic update. The view gets each reply back as a JsonObject with the requesCode
 * it was sent with: through reFresh for selects and reChanStation for updates.
 */
package com.norveza.tmall.activity.stockcontrol.inventorywarn;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 库存预警
 */
public interface InventoryWarnControl {

    interface View extends BaseView {
        /**
         * 查询的回显
         */
        void reFresh(JsonObject jsonObject, int requesCode);

        /**
         * 修改上下限 / 消耗的回显
         */
        void reChanStation(JsonObject jsonObject, int requesCode);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 通用查询
         *
         * @param tableName 表名
         * @param keys      字段
         * @param where     条件
         */
        void getInventoryWarnList(String tableName, String keys, String where, int requesCode);

        /**
         * 通用更新(修改上下限 / 消耗)
         */
        void changeSXX(String sign, String tableName, String action, String json, int requesCode);
    }
}
