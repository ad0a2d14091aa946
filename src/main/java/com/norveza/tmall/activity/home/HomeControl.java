/*
 * Pairs the home screen's view callbacks with the presenter requests that feed them. The int code
 * passed to a Presenter request is echoed back in the matching View callback, so one view can tell
 * callers apart. getBannerList answers through rebackBannerList without a code, and sendSms has no
 * View callback.
 */
package com.norveza.tmall.activity.home;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import okhttp3.MultipartBody;

public interface HomeControl {

    /**
     * 更新UI
     */
    interface View extends BaseView {
        void reFresh(JsonObject data, int code);

        void rebackIns(JsonObject data, int code);

        void rebackTP(JsonObject data, int code);

        void rebackBannerList(JsonObject data);
    }


    interface Presenter extends BasePresenter<View> {
        void getHomeData(String authorization, String field, String table, int code);

        void getSearch(String authorization, String dateBegin, String dateEnd, int code);

        void getInsert(String table, String authorization, String fieldList, String dateStr, int code);

        void getUploadT(MultipartBody.Part files, int code);

        void getBannerList();

        void sendSms();
    }
}
