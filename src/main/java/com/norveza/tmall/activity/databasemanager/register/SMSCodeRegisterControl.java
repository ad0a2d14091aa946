/*
 * Contract between the first registration screen and its presenter. The View receives JsonObject
 * replies tagged with the type integer the caller passed in, so one callback can serve several
 * queries. The Presenter offers table queries, worker creation, picture upload, SMS sending and
 * record updates.
 */
package com.norveza.tmall.activity.databasemanager.register;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import okhttp3.MultipartBody;

import org.json.JSONObject;

/**
 * 注册第一步接口
 */
public interface SMSCodeRegisterControl {
    interface View extends BaseView {
        /**
         * The type passed back is the one supplied to the matching Presenter call, letting the
         * view tell replies apart.
         */
        void reBack(JsonObject result, int type);
        //查询结果回调，type 区分请求
        void reBackDate(JsonObject result, int type);

        void rebackCreatWork(String result);

        void reBackUpdata(JsonObject result,int type);
    }

    interface Presenter extends BasePresenter<View> {
        //按表名、字段和条件查询
        void getAddress(String tablename, String nameCode, String var, int type);

        void getCreateWorker(String userName, String sex, String identify, String phoneNum, Long timestampTime, String addressString, String bankCard, String bankName, String nation, String education, String email, String remark, String company, String deptno);

        void getUploadPic(MultipartBody.Part part ,int upType);

        void sendSMS(String phoneNum, String random6num);

        void upLoad(String table,String id,String field,JSONObject jsonObject, int type);
    }
}
