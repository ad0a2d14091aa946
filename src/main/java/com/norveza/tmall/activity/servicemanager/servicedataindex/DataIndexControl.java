/*
 * Links screen and presenter: getSelect sends a query tagged with a request code, and rebackData
 * gets the raw JSON reply back with that code.
 */
package com.norveza.tmall.activity.servicemanager.servicedataindex;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface DataIndexControl {
    interface View extends BaseView {
        void rebackData(JsonObject data,int requestCode);
    }

    interface Presenter extends BasePresenter<DataIndexControl.View> {
        void getSelect(String table,String row,String id,int requestCode);
    }
}
