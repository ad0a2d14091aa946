/*
 * Contract between the finish-info screen and its presenter: the Presenter's five calls start
 * requests for address data, a picture upload, an SMS code, a data upload and worker creation. The
 * View's four callbacks receive the results. Three callbacks carry a JSON object plus an int, and
 * rebackCreatWork receives a plain string.
 */
package com.norveza.tmall.activity.databasemanager.register.finishtmallinfo;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import okhttp3.MultipartBody;

public interface FinishTmallInfoControl {
    interface View extends BaseView{

        /**
         * The int lets one screen tell which of its requests produced this result.
         */
        void reBack(JsonObject jsonObject,int type);

        void reBackDate(JsonObject jsonObject,int type);

        void reBackUpdata(JsonObject jsonObject,int type);

        void rebackCreatWork(String jsonObject);
    }

    interface Presenter extends BasePresenter<View>{

        void getAddress(String authorization, String fcode, String level,int type);

        void getUploadPic(MultipartBody.Part part, int type);

        void sendSMS(String mobile, String smsCode);

        void upLoad(String url, String idCardNumber, String realName, String vehicleNumber, int type);

        void getCreateWorker(String realName, String vehicleNumber, String idCardNumber, String fileName,
                             Long name, String age, String workAgeStart, String workAgeEnd, String phone,
                             String phoneBak, String bank, String bankName, String idCardLimitStart, String idCardLimitEnd);

    }

}
