/*
 * Contract between the fragment and its presenter: the view gets query answers in reFreshData and
 * update answers in reUpdata, each with the requestType it was started with, so several pending
 * requests can be told apart.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface PurchaseRequestPageFragmentControl {
    interface View extends BaseView {
        void reFreshData(JsonObject object,int requestType);

        void reUpdata(JsonObject object,int requestType);
    }

    interface Presenter extends BasePresenter<View> {
        void getPurechList(String tableName, String field, String where,int requestType);
        void upData(String token, String table_name, String type, String data,int requestType);

    }
}
