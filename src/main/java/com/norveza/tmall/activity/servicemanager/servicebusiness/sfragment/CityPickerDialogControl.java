package com.norveza.tmall.activity.servicemanager.servicebusiness.sfragment;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 城市选择
 */
public interface CityPickerDialogControl {

    /**
     * requestCode is 1, 2 or 3 for province, city or county, the level the returned data fills.
     */
    interface View extends BaseView {
        /**
         * 省/市/区查询的回显
         */
        void reBackData(JsonObject jsonObject, int requestCode);
    }

    /**
     * An empty where is what the top-level province query passes.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 通用查询
         *
         * @param tableName 表名
         * @param keys      字段
         * @param where     条件
         */
        void getSelectData(String tableName, String keys, String where, int requestCode);
    }
}
