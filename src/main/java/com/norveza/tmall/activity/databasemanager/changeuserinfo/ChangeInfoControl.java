/*
 * Contract between the worker profile screen and its presenter: the presenter makes the server
 * requests and reports each reply through the View callbacks. Each callback passes back the
 * integer id the caller gave, so one view can tell its requests apart.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import okhttp3.MultipartBody;

public interface ChangeInfoControl {
    interface View extends BaseView{
		/**
		 * Receives query results from getData; backID is the linkType given to that call.
		 */
		void reBackDate(JsonObject o, int backID);

		/**
		 * Receives the reply to upLoad, with the same backID the caller passed.
		 */
		void reBack(JsonObject o, int backID);

		void reBackUpdata(JsonObject o, int backID);

		void rebackCreatWork(String result);
    }

    interface Presenter extends BasePresenter<View>{
		void getData(String tables, String items, String whereStr, int linkType);

		void getUploadPic(MultipartBody.Part pic, int backID);

		void sendSMS(String funtion, String phone);

		void upLoad(String tables, String items, String whereStr, String index, int backID);

        void getCreateWorker(String name, String phone, String identityid, String worktype,
                             Long cometime,
                             String servicetype,
                             String address,
                             String addressdetail,
                             String serviceareas,
                             String photo,
                             String idcardpicback,
                             String idcardpic,
                             String handheldcardpic,
                             String userCount);

    }
}
