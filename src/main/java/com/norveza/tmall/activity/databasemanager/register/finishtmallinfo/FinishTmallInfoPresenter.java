/*
 * Carries out the finish-info requests through the shared RetrofitHelper and hands each response
 * to the attached view. Each method builds a CommonSubscriber with mView and overrides its success
 * hook. getAddress answers through reBackDate, getUploadPic through reBackUpdata, upLoad through
 * reBack and getCreateWorker through rebackCreatWork, and the first three echo the caller's
 * requestCode. sendSMS forwards no response to the view. mView is read when a response arrives,
 * not when the call is made, so it must still be set at that point.
 */
package com.norveza.tmall.activity.databasemanager.register.finishtmallinfo;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class FinishTmallInfoPresenter extends RxPresenter<FinishTmallInfoControl.View>
        implements FinishTmallInfoControl.Presenter{

    /**
     * Takes no arguments, so the factory can construct it directly; the view is not passed here.
     */
    @Inject
    public FinishTmallInfoPresenter(){

    }

    @Override
    public void getAddress(String authorization, String fcode, String level,int requestCode) {
        // requestCode is captured by the subscriber and returned unchanged, so the view can tell
        // which address lookup answered.
        RetrofitHelper.getInstance().selectRequest(authorization, fcode, level, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBackDate(jsonObject,requestCode);
            }
        });

    }

    @Override
    public void getUploadPic(MultipartBody.Part part, int requestCode) {
        RetrofitHelper.getInstance().uploadAvatarRequest(part, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBackUpdata(jsonObject,requestCode);
            }


        });

    }
    @Override
    public void sendSMS(String mobile, String smsCode) {
        RetrofitHelper.getInstance().smsCodeRequest(mobile, smsCode, new CommonSubscriber<JsonObject>(mView) {
            // The success hook is empty, so a successful SMS request produces no view callback.
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
            }
        });
    }

    @Override
    public void upLoad(String realName, String idCardNumber, String filename,
                       String type, int requestCode) {
        RetrofitHelper.getInstance().updateRequest(realName, idCardNumber, filename, type, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                mView.reBack(jsonObject,requestCode);
            }
        });
    }

    @Override
    public void getCreateWorker(String realName, String vehicleNumber, String idCardNumber,
                                String fileName, Long name, String age, String workAgeStart,
                                String workAgeEnd, String phone, String phoneBak, String bank,
                                String bankName, String idCardLimitStart, String idCardLimitEnd) {
        RetrofitHelper.getInstance().workerRegisterRequest(realName, vehicleNumber, idCardNumber, fileName, name, age, workAgeStart, workAgeEnd, phone, phoneBak, bank, bankName, idCardLimitStart, idCardLimitEnd, new CommonSubscriber<String>(mView) {
            @Override
            protected void onAnalysisNext(String jsonObject) {
                mView.rebackCreatWork(jsonObject);
            }

            // super.onError runs first, so the base subscriber's own error handling still applies.
            // The view then receives the literal string "fail", which rebackCreatWork must treat
            // as the failure marker.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.rebackCreatWork("fail");
            }
        });
    }
}
