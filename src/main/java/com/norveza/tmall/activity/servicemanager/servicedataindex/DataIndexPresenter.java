/*
 * Runs each query through RetrofitHelper.searchRequest and returns the JSON reply to the view
 * along with the caller's request code, so one callback can serve several queries. add registers
 * the subscription with the RxPresenter base. requestCode is final because the anonymous
 * subscriber reads it.
 */
package com.norveza.tmall.activity.servicemanager.servicedataindex;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class DataIndexPresenter extends RxPresenter<DataIndexControl.View> implements DataIndexControl.Presenter {


    @Inject
    public DataIndexPresenter() {
    }

    @Override
    public void getSelect(String table,String row,String id,final int requestCode) {
        add(RetrofitHelper.getInstance().searchRequest(
                table,
                row,
                id,
                new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.rebackData(data,requestCode);
            }
        })
        );
    }

}
