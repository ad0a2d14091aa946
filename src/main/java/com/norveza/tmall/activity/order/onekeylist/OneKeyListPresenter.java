/*
 * Sends the one-key list query through RetrofitHelper.selectRequest and hands each parsed
 * JsonObject to the view's rebackData. The subscription is registered through RxPresenter's add,
 * and mView is read only when the reply arrives.
 */
package com.norveza.tmall.activity.order.onekeylist;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class OneKeyListPresenter extends RxPresenter<OneKeyListControl.View> implements OneKeyListControl.Presenter {

    @Inject
    public OneKeyListPresenter() {

    }



    @Override
    public void getOKListData(String url, String timestamp, String data) {

        add(RetrofitHelper.getInstance().selectRequest(url,timestamp,data,new CommonSubscriber<JsonObject>(mView){

            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.rebackData(data);
            }
        }));

    }

}
