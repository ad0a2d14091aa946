/*
 * Runs the screen's query through RetrofitHelper.selectRequest and returns each parsed JSON result
 * to the view. Each result carries the flag it was requested under.
 */
package com.norveza.tmall.activity.order.areastatis;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class AreaStatisPresenter extends RxPresenter<AreaStatisControl.View>
        implements AreaStatisControl.Presenter {

    @Inject
    public AreaStatisPresenter() {
    }

    @Override
    public void getData(final String FROM, final String COLUMN, final String WHERE, final int flag) {
        // The flag is captured for each call, so the view can tell the flag-1 and flag-2 answers
        // apart in reFresh.
        CommonSubscriber<JsonObject> subscriber = new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject o) {
                mView.reFresh(o, flag);
            }
        };


        // The subscription returned by selectRequest is registered with the presenter through add.
        add(RetrofitHelper.getInstance().selectRequest(FROM, COLUMN, WHERE, subscriber));


    }
}
