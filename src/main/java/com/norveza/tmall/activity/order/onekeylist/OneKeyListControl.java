/*
 * Pairs the one-key list view and presenter: a getOKListData request ends with the view receiving
 * the server's JsonObject through rebackData.
 */
package com.norveza.tmall.activity.order.onekeylist;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface OneKeyListControl {

    interface View extends BaseView {

        void rebackData(JsonObject string);

    }

    interface Presenter extends BasePresenter<OneKeyListControl.View> {

        void getOKListData(String url,String timestamp,String data);

    }



}
