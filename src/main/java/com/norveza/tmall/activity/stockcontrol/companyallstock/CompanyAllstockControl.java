/*
 * Pairs the stock list screen with its presenter. The presenter runs a select built from a table
 * list, a column list and a where condition, and the view receives the raw JSON result through
 * refresh.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface CompanyAllstockControl {
    interface View extends BaseView {
        void refresh(JsonObject jsonObject);
    }

    interface Presenter extends BasePresenter<View> {
        void getList(String d_kcsz_d_kck_dp, String s, String selectCondition);
    }
}
