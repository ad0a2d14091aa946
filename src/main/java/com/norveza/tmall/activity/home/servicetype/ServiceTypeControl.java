/*
 * Defines the contract between the service-type screen and its presenter: the View receives JSON
 * replies through its callbacks, and the Presenter issues the queries and inserts.
 * ServiceTypeActivity pairs getServiceType with rebackServiceType and getInsertMany with
 * rebackInsMany.
 */
package com.norveza.tmall.activity.home.servicetype;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface ServiceTypeControl {
    interface View extends BaseView {

        void rebackServiceType(JsonObject o);

        void reFresh(JsonObject o, int requestCode);

        void rebackIns(JsonObject o, int requestCode);

        void rebackInsMany(JsonObject o, int requestCode);
    }

    interface Presenter extends BasePresenter<View> {


        void getServiceType(int requestType, String id, String className, String fwlmid);

        void getSearch(String tag, String table, String field, int requestType);

        void getInsert(String tag, String table, String field, String orderPackges, int requestType);

        void getInsertMany(String tag, String tableName, String className, JsonArray jsonArray, int requestType);

    }
}
