/*
 * Turns each contract call into a RetrofitHelper request and routes the reply back to the view.
 * Each call wraps its reply handler in a CommonSubscriber bound to the view and hands the result
 * to add from RxPresenter, so the base presenter holds the subscription. The request code is
 * captured as a final parameter and returned with the JSON.
 */
package com.norveza.tmall.activity.order.uploaddata;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class UploadDataPresenter extends RxPresenter<UploadDataControl.View> implements UploadDataControl.Presenter {

    /**
     * The constructor takes no arguments, so the dependency graph can build this presenter without
     * any inputs.
     */
    @Inject
    public UploadDataPresenter() {
    }

    @Override
    public void upLoadTstatus(List<MultipartBody.Part> filePartList, final int requestCode) {
        add(RetrofitHelper.getInstance().uploadFiles(filePartList, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jo) {
                mView.upLoadStatusTP(jo, requestCode);
            }
        }));
    }

    @Override
    public void upLoadImgurl(String ddID, String ddQB, String dataType, String imgurl, final int requestCode) {
        add(RetrofitHelper.getInstance().updateRequest(ddID, ddQB, dataType, imgurl, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jo) {
                mView.rebackInfo(jo, requestCode);
            }
        }));
    }

    @Override
    public void upLoadImgurl(int size, String key, String videourl, String ddID, String dataType, String dcID, String linkMan, String time,
                             List<String> imgurl, final int
                                 requestCode) {
        // The URL list and the other fields go to the request in the same order they arrive, so
        // the caller's positional mapping is kept as is.
        add(RetrofitHelper.getInstance().addImgUrlRequest(size, key, videourl, ddID, dataType, dcID, linkMan, time, imgurl, new CommonSubscriber<JsonObject>
            (mView) {
            @Override
            protected void onAnalysisNext(JsonObject jo) {
                mView.rebackImagUrl(jo, requestCode);
            }
        }));
    }
}
