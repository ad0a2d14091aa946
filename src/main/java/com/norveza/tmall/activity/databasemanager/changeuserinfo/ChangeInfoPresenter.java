/*
 * Turns each screen request into a call on the shared RetrofitHelper and passes the parsed reply
 * to the attached view. Every request gets a CommonSubscriber built with mView. Its onAnalysisNext
 * sends the result to the matching View callback, together with the caller's id unchanged. mView
 * is read when the reply arrives, not when the request is made.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ChangeInfoPresenter extends RxPresenter<ChangeInfoControl.View> implements ChangeInfoControl.Presenter {
    /**
     * Has no dependencies, so injection can build it with this bare constructor.
     */
    @Inject
    public ChangeInfoPresenter() {

    }


    @Override
    public void getData(String tables, String items, String whereStr, final int linkType) {
        // linkType is final so the anonymous subscriber can capture it and echo it back; the
        // activity uses the value to tell which query a reply answers.
        RetrofitHelper.getInstance().selectRequest(tables, items, whereStr, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBackDate(jsonObject,linkType);
            }

        });
    }

    @Override
    public void getUploadPic(MultipartBody.Part pic, int backID) {
        RetrofitHelper.getInstance().uploadFile(pic, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBackUpdata(jsonObject,backID);
            }

        });
    }

    @Override
    public void sendSMS(String funtion, String phone) {
        // The reply is not passed to the view, so the caller gets no result callback for this
        // request.
        RetrofitHelper.getInstance().smsCodeRequest(funtion, phone, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
            }

        });
    }

    @Override
    public void upLoad(String tables, String items, String whereStr, String index, int backID) {
        RetrofitHelper.getInstance().updateRequest(tables, items, whereStr, index, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBack(jsonObject,backID);
            }

        });
    }

    @Override
    public void getCreateWorker(String name, String phone, String identityid, String worktype,
                                Long cometime, String servicetype, String address, String addressdetail,
                                String serviceareas, String photo, String idcardpicback, String idcardpic,
                                String handheldcardpic, String userCount) {
        // Registers a worker from the given fields, passed on in the same order. Unlike the other
        // requests, this one expects a plain String reply, which goes to rebackCreatWork as is.
        RetrofitHelper.getInstance().workerRegisterRequest(
                name, phone, identityid, worktype,
                cometime,servicetype, address,  addressdetail,
                serviceareas, photo, idcardpicback, idcardpic,
                handheldcardpic,userCount,
                new CommonSubscriber<String>(mView) {
                    @Override
                    protected void onAnalysisNext(String s) {
                        mView.rebackCreatWork(s);
                    }

                });
    }
}
