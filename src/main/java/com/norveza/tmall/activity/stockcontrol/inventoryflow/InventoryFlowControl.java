/*
 * Contract between the inventory-flow screen and its presenter: the presenter fetches one page of
 * records, and the view receives the raw JSON result through refresh.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface InventoryFlowControl {

  interface View extends BaseView {
    void refresh(JsonObject result);
  }

  interface Presenter extends BasePresenter<View> {
    /**
     * Page size and number are passed as strings, unchanged, to the request.
     */
    void getInvFList(String pmtoken, String pagSize, String pagNo);
  }
}
