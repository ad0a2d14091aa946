/*
 * Contract between the upload screen and its presenter. Each Presenter call starts a request and
 * answers through one View callback, passing the request code back unchanged. upLoadTstatus
 * answers through upLoadStatusTP, the five-argument upLoadImgurl through rebackInfo, and the
 * ten-argument one through rebackImagUrl.
 */
package com.norveza.tmall.activity.order.uploaddata;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

public interface UploadDataControl {

    interface View extends BaseView {
        void upLoadStatusTP(JsonObject jsonObject, int requestCode);

        void rebackInfo(JsonObject jsonObject, int requestCode);

        void rebackImagUrl(JsonObject jsonObject, int requestCode);

    }

    interface Presenter extends BasePresenter<View> {
        void upLoadTstatus(List<MultipartBody.Part> filePartList, int requestCod);

        /**
         * Arguments are taken by position. UploadDataPresenter names them ddID, ddQB, dataType and
         * imgurl.
         */
        void upLoadImgurl(String status, String json, String key, String id, int requestCode);

        void upLoadImgurl(int size, String key, String videourl, String ddID, String dataType, String dcID, String linkMan, String time, List<String> imgurl, int
            requestCode);
    }

}
