package com.norveza.tmall.activity.stockcontrol.checklist;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class CheckListPresenter extends RxPresenter<CheckListControl.View> implements CheckListControl.Presenter {
    @Inject
    public CheckListPresenter() {
    }

    @Override
    public void getData(String table, String columns, String where, final int requestCode) {
        // The subscription is added to the presenter so its lifetime is tracked there. requestCode
        // is captured so the view can tell the two store lookups apart.
        add(RetrofitHelper.getInstance().selectRequest(table, columns, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.reBackData(data, requestCode);
            }
        }));
    }

    @Override
    public void upData(String SM, String table, String flag, String data, final int requestCode) {
        // Same pattern for the upload. The view gets the raw response and decides for itself
        // whether it succeeded.
        add(RetrofitHelper.getInstance().updateRequest(SM, table, flag, data, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.reUpData(data, requestCode);
            }
        }));

    }
}
