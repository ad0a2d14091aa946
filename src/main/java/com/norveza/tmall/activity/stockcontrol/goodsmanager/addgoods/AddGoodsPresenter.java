/*
 * Each method starts one network call through the RetrofitHelper singleton, with a
 * CommonSubscriber built around mView. It then passes that subscription to RxPresenter's add. When
 * a parsed JsonObject arrives, onAnalysisNext sends it to the View callback for that request.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class AddGoodsPresenter extends RxPresenter<AddGoodsControl.View> implements AddGoodsControl.Presenter{


    /**
     * Has no dependencies and is built by Dagger. The view is held in mView, which each request
     * reads both when it starts and when it returns.
     */
    @Inject
    public AddGoodsPresenter() {
    }

    // 获取列表信息
    @Override
    public void getGoodsManageList(String url,String configtype, String key) {
        add(RetrofitHelper.getInstance().selectRequest(url,configtype,key,new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject s) {
                mView.getRefreshData(s);
            }
        }));
    }

    @Override
    public void getBrandName(String url, String configtype, String key, int pos) {
        add(RetrofitHelper.getInstance().selectRequest(url,configtype,key,new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject s) {
                // pos is captured by the anonymous subscriber. Each overlapping call therefore
                // reports back the pos it was started with, for example two brand lookups for rows
                // 2 and 5 return 2 and 5.
                mView.rebackBrandName(s, pos);
            }
        }));
    }

    @Override
    public void uploadNewGoods(String url, String configtype, String key, String args, int pos) {
        // The fourth string, named args here, is passed on to updateRequest after url, configtype
        // and key.
        add(RetrofitHelper.getInstance().updateRequest(url,configtype,key,args,new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject s) {
                mView.rebackNewGoods(s, pos);
            }
        }));
    }

    @Override
    public void uploadFile(MultipartBody.Part filePart) {
        // Takes a ready-built multipart part; this method does no file reading or naming.
        add(RetrofitHelper.getInstance().uploadFile(filePart,new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject s) {
                mView.rebackFile(s);
            }
        }));

    }
}
