/*
 * Defines the contract for the goods-manager screen. The presenter runs a query from a table name,
 * field list and where clause. It then hands the JSON result back to the view along with the
 * caller's request code.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface GoodsManagerControl {
    interface View extends BaseView {
        void getRefreshData(JsonObject object, int requestCode);
    }

    interface Presenter extends BasePresenter<View> {
       void getGoodsManageList(String table, String fields, String where, int requestCode);
    }
}
