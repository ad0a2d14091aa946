/*
 * Sends the select request for the account list and forwards each parsed JSON reply to the
 * attached view with the caller's type code.
 */
package com.norveza.tmall.activity.home.myamount;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class AddBankCardFragmentPresenter extends RxPresenter<AddBankCardFragmentControl.View> implements AddBankCardFragmentControl.Presenter {

    @Inject
    public AddBankCardFragmentPresenter() {
    }

    @Override
    public void getData(String tableName, String params, String other,final int type) {
        // The CommonSubscriber base also receives mView, and the request is registered through
        // RxPresenter's add.
        add(RetrofitHelper.getInstance().selectRequest(tableName, params, other, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject t) {
                mView.rebackData(t,type);
            }
        }));


    }


}
