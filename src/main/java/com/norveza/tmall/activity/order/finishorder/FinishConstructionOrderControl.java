/*
 * Declares the contract between the finish-construction-order screen and its presenter. Presenter
 * methods take tokens, ids and payloads such as strings, multipart parts or an ElectFormBean, and
 * the view receives each reply as a Gson JsonObject.
 */
package com.norveza.tmall.activity.order.finishorder;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.ElectFormBean;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;

public interface FinishConstructionOrderControl {
    interface View extends BaseView {
        void rebackData(JsonObject object, int num);

        void rebackImagUrl(JsonObject object, int num);

        void reBackT(JsonObject object, int num);

        /**
         * Unlike the other callbacks, this one may throw JSONException, so callers must handle it.
         */
        void rebackT(JsonObject object) throws JSONException;
    }

    interface Presenter extends BasePresenter<View> {

        void upLoadImgurl(int num, String pts, String pts1, String ORDER_ID_KEY, String TOKEN_ID, String token_projuli, String orderId_projuli, String time, List<String> listFuze, int flag);

        /**
         * upLoadT is overloaded: one form takes a file name, the other a list of multipart parts
         * and an int.
         */
        void upLoadT(String file_name);

        void upLoadT(List<MultipartBody.Part> partList, int j);

        void upLoadaw(String TOKEN_ID_KEY, String userId, String ORDER_ID_KEY, String firstWater);

        void upLoadElecticForm(String TOKEN_ID_KEY, String userId, String ORDER_ID_KEY,  String form);

        void upLoadElecticBody(String TOKEN_ID_KEY, String userId, String ORDER_ID_KEY, ElectFormBean bean);

        void getDZDJ(String TOKEN_ID_KEY, String userId, String ORDER_ID_KEY, int order_id_key);
    }

}
