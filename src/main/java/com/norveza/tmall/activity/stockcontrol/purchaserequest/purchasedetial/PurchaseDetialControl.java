/*
 * Contract between the purchase-detail screen and its presenter: the presenter loads or updates a
 * purchase batch and calls back into the view with the JSON reply.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface PurchaseDetialControl {
    interface View extends BaseView {
        /**
         * The position is echoed from the request, so the reply can be applied to the row that
         * started it.
         */
        void reUpData(JsonObject jsonObject, int position);
        void refresh(JsonObject jsonObject, int position);
    }

    interface Presenter extends BasePresenter<PurchaseDetialControl.View> {
        void getPDetialList(String cgpc, String name, String sex, int position);
        void upData(String cgpc, String name, String sex, String json, int position);
    }
}
