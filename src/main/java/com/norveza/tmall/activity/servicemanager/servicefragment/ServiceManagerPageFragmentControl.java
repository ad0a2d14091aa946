/*
 * Contract between the service list screen and its presenter: the presenter takes three SQL
 * fragments for a paged query, and the view receives the raw JSON response through backData.
 */
package com.norveza.tmall.activity.servicemanager.servicefragment;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface ServiceManagerPageFragmentControl {
    public interface View extends BaseView{
        /**
         * 返回服务列表数据
         */
        void backData(JsonObject responseData);
    }

    public interface Presenter extends BasePresenter<View>{
        /**
         * 分页查询服务列表数据
         */
        void getServiceListData(String TABLE_LINK, String TABLE_COLUMN,String TABLE_CONDITION);
    }

}
