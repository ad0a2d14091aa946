/*
 * Presenter that runs the service list query. It forwards the three SQL fragments to
 * RetrofitHelper.selectRequest and passes each parsed JSON result to the view's backData.
 */
package com.norveza.tmall.activity.servicemanager.servicefragment;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class ServiceManagerPageFragmentPresenter extends RxPresenter<ServiceManagerPageFragmentControl.View> implements ServiceManagerPageFragmentControl.Presenter{
    @Inject
    public ServiceManagerPageFragmentPresenter() {
    }

    /**
     * The subscription is registered through RxPresenter's add. CommonSubscriber is built with
     * mView, so mView must be attached before this call.
     */
    @Override
    public void getServiceListData(String TABLE_LINK, String TABLE_COLUMN, String TABLE_CONDITION) {
        add(RetrofitHelper.getInstance().selectRequest(TABLE_LINK, TABLE_COLUMN, TABLE_CONDITION, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.backData(jsonObject);
            }
        }));
    }
}
