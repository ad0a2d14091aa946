/*
 * Sets out the contract between the add-goods screen and its presenter. The screen calls Presenter
 * methods to start requests, and each result comes back through the matching View method. The pos
 * value goes out with a request and returns unchanged with its reply.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import okhttp3.MultipartBody;

public interface AddGoodsControl {
    /**
     * Each callback receives the response as a raw Gson JsonObject, so the screen does its own
     * field parsing.
     */
    interface View extends BaseView {
        // 获取数据
        void getRefreshData(JsonObject jsonObject);

        //获取接口返回
        void rebackBrandName(JsonObject resbody, int pos);

        // 上传新品接口返回
        void rebackNewGoods(JsonObject resbody, int pos);

        //上传图片返回
        void rebackFile(JsonObject jsonObject);


    }

    /**
     * Binds the presenter to this View type through BasePresenter.
     */
    interface Presenter extends BasePresenter<View> {

        // 获取列表信息
        void getGoodsManageList(String url,String configtype, String key);

        //获取接口数据
        void getBrandName(String url, String configtype, String key, int pos);

        //上传新品
        void uploadNewGoods(String url, String configtype, String key, String btnAuthorizedPerson, int pos);

        //上传图片
        void uploadFile(MultipartBody.Part part);

    }
}
