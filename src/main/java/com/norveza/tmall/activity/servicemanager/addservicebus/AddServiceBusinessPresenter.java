/*
 * Forwards the add-service-business screen's requests to the shared RetrofitHelper and hands each
 * parsed JsonObject back to the view through a matching callback, together with the caller's
 * requestCode. There are four requests: a select, a single update, a bulk insert and a multipart
 * file upload. Each subscription is registered through the inherited add(). Every callback
 * dereferences mView, so a view must be attached when a reply arrives.
 */
package com.norveza.tmall.activity.servicemanager.addservicebus;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class AddServiceBusinessPresenter extends RxPresenter<AddServiceBusinessControl.View>
        implements AddServiceBusinessControl.Presenter {

    @Inject
    public AddServiceBusinessPresenter() {
    }

    @Override
    public void getSelectData(String tableName, String keys, String where, final int requestCode) {
        // requestCode is final so the anonymous subscriber can capture it. The view uses it to
        // tell apart several outstanding selects that all answer through the same reBackData.
        add(RetrofitHelper.getInstance().selectRequest(tableName, keys, where, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBackData(jsonObject, requestCode);
            }
        }));
    }

    @Override
    public void getInsertData(String sign, String tableName, String action, String json, final int requestCode) {
        // Sent through updateRequest with the caller's sign and action. The reply comes back
        // through reBackInsert.
        add(RetrofitHelper.getInstance().updateRequest(sign, tableName, action, json, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBackInsert(jsonObject, requestCode);
            }
        }));
    }

    @Override
    public void getInsertDataMany(String sign, String tableName, String action, String json, final int requestCode) {
        // Uses insertManyRequest instead of updateRequest. The reply goes to reBackInsertMany, so
        // the view can handle bulk results separately from single ones.
        add(RetrofitHelper.getInstance().insertManyRequest(sign, tableName, action, json, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBackInsertMany(jsonObject, requestCode);
            }
        }));
    }

    @Override
    public void upLoadT(List<MultipartBody.Part> parts, final int requestCode) {
        // All parts go out in one uploadFiles request. The view receives the response in
        // rebackImagUrl, keyed by requestCode.
        add(RetrofitHelper.getInstance().uploadFiles(parts, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.rebackImagUrl(jsonObject, requestCode);
            }
        }));
    }
}
