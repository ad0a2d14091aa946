/*
 * Presenter for the city picker. getSelectData runs a select through RetrofitHelper and returns
 * the JsonObject to the view with the caller's requestCode, which the fragment uses to choose
 * which level's cache to fill. The subscription is registered through the inherited add().
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness.sfragment;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class CityPickerDialogPresenter extends RxPresenter<CityPickerDialogControl.View>
        implements CityPickerDialogControl.Presenter {

    @Inject
    public CityPickerDialogPresenter() {
    }

    @Override
    public void getSelectData(String tableName, String keys, String where, final int requestCode) {
        add(RetrofitHelper.getInstance().selectRequest(tableName, keys, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBackData(jsonObject, requestCode);
            }
        }));
    }
}
