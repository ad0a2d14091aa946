/*
 * Requests one page of inventory-flow records through the shared Retrofit helper and hands the
 * JSON result to the attached view. The subscription is registered with add so RxPresenter can
 * manage it. mView must be attached before getInvFList runs, since the subscriber is built with
 * it.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class InventoryFlowPresenter extends RxPresenter<InventoryFlowControl.View> implements InventoryFlowControl.Presenter {

  @Inject
  public InventoryFlowPresenter() {
  }

  @Override
  public void getInvFList(String pmtoken, String pagSize, String pagNo) {
    add(RetrofitHelper.getInstance().selectRequest(pmtoken, pagSize, pagNo, new CommonSubscriber<JsonObject>(mView) {
      @Override
      protected void onAnalysisNext(JsonObject result) {
        // Receives the whole JSON object; parsing into records is left to the view.
        mView.refresh(result);
      }
    }));
  }
}
