/*
 * Pairs the screen's view callbacks with the presenter requests that feed them. Each presenter
 * method takes a FunctionCode and hands it back unchanged to its matching view method, so a screen
 * can tell replies apart. getSearch feeds reFresh, getInsert feeds rebackIns, getInsertMany feeds
 * rebackInsMany, and getServiceType feeds rebackServiceType.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface AreaServiceTypeControl {
    interface View extends BaseView {

        void reFresh(JsonObject jsonObject, int FunctionCode);


        void rebackIns(JsonObject jsonObject, int FunctionCode);

        void rebackInsMany(JsonObject jsonObject, int FunctionCode);

        /**
         * FunctionCode is the value the caller passed to getServiceType, echoed back.
         */
        void rebackServiceType(JsonObject jsonObject, int FunctionCode);
    }

    interface Presenter extends BasePresenter<View> {
        void getSearch(String tableName, String key, String where, int FunctionCode);


        void getInsert(String action,
                       String tableName,
                       String data,
                       String t,
                       int FunctionCode);

        void getInsertMany(String action,
                           String tableName,
                           String data,
                           String t,
                           int FunctionCode);

        /**
         * The ids are strings so that a caller can send "-1" for an id it does not have.
         */
        void getServiceType(int type,String sfId,String pId,String cId, int FunctionCode);
    }

}
