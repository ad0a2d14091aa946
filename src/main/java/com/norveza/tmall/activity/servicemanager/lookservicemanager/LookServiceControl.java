package com.norveza.tmall.activity.servicemanager.lookservicemanager;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * Contract between the activity and the presenter. The tag given to getSelect comes back unchanged
 * in rebackSelect, so one callback can serve several queries.
 */
public interface LookServiceControl {
    interface View extends BaseView {
        /**
         * 查询接口的 回显
         * @param o
         * @param tag
         */
        void rebackSelect(JsonObject o, int tag);


    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 通用查询接口
         * @param tableName 表名
         * @param keys 字段
         * @param requir 条件
         * @param tag 标签
         */
        void getSelect(String tableName, String keys, String requir, int tag);

    }

}
