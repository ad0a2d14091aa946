/*
 * Contract between the statistics screen and its presenter: getData takes a table expression,
 * column list, filter and an int tag, and rebacdData receives the response with that same tag.
 */
package com.norveza.tmall.activity.stockcontrol.inventorystatic;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface InventoryStaticControl {

    interface View extends BaseView {

        void rebacdData(JsonObject object, int type);

    }

    interface Presenter extends BasePresenter<InventoryStaticControl.View> {

        void getData(String tables, String fields, String filter, int type);

    }
}
