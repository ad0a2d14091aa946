/*
 * Runs the registration screen's network requests through the Retrofit helper singleton and hands
 * the parsed results back to the view. Each method starts one request with a CommonSubscriber
 * built on mView and, on success, calls the matching view callback, passing its position or type
 * argument through unchanged so the view can match the answer to its source. sendSMS reports
 * nothing to the view on success, and worker creation also reports errors.
 */
package com.norveza.tmall.activity.databasemanager.register;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.json.JSONObject;

public class SMSCodeRegisterPresenter extends RxPresenter<SMSCodeRegisterControl.View>
         implements SMSCodeRegisterControl.Presenter {
  @Inject
  public SMSCodeRegisterPresenter() {
  }
  @Override
  public void getAddress(String url, String authorization, String level, int postion) {
    RetrofitHelper.getInstance().selectRequest(url, authorization, level, new CommonSubscriber<JsonObject>(mView) {
      @Override
      protected void onAnalysisNext(JsonObject jsonObject) {
        // postion is captured by the subscriber and returned unchanged with the response.
        mView.reBackDate(jsonObject, postion);
      }
    });
  }

  @Override
  public void getUploadPic(MultipartBody.Part files, int type) {
    RetrofitHelper.getInstance().uploadAvatarRequest(files, new CommonSubscriber<JsonObject>(mView) {
      @Override
      protected void onAnalysisNext(JsonObject jsonObject) {
        // type comes back with the upload result unchanged.
        mView.reBackUpdata(jsonObject, type);
      }
    });
  }

  @Override
  public void sendSMS(String authorization, String mobile) {
    RetrofitHelper.getInstance().smsCodeRequest(authorization, mobile, new CommonSubscriber<JsonObject>(mView) {
      @Override
      protected void onAnalysisNext(JsonObject jsonObject) {

      }
    });
  }

  @Override
  public void upLoad(String url, String authorization, String id, JSONObject object, int type) {
    // The JSON body is sent as its string form.
    RetrofitHelper.getInstance().updateRequest(url, authorization, id, object.toString(), new CommonSubscriber<JsonObject>(mView) {
      @Override
      protected void onAnalysisNext(JsonObject jsonObject) {
        mView.reBack(jsonObject, type);
      }
    });
  }

  @Override
  public void getCreateWorker(String url, String authorization, String cellphone, String code, Long addressId, String idNo,
                              String worker, String image, String area, String postCode, String city, String address,
                              String logistics, String bankCard) {
    RetrofitHelper.getInstance().workerRegisterRequest(url, authorization, cellphone, code, addressId, idNo, worker, image
             , area, postCode, city, address, logistics, bankCard, new CommonSubscriber<String>(mView) {
      @Override
      protected void onAnalysisNext(String info) {
        mView.rebackCreatWork(info);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        mView.rebackCreatWork("fail");

      }
    });
  }

}
