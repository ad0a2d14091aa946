/*
 * Declares the order-detail contract between the view and the presenter. Each Presenter request
 * has a View callback that receives the server's JsonObject. In OrderDetialPresenter, the int
 * position given to six of the nine requests is passed back unchanged, so the view can match a
 * reply to its item. rebackData is overloaded, with and without a photo position. An upload
 * reports progress through onLoadPro and its outcome through rebackUploadStatus.
 */
package com.norveza.tmall.activity.order.orderdeital;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface OrderDetialControl {

    interface View extends BaseView {

        void rebackData(JsonObject data,int phopos);

        void rebackDZData(JsonObject string, int position);

        void rebackData(JsonObject string);

        void rebackTData(JsonObject string);

        void rebackDelete(JsonObject string);

        void rebackInsert(JsonObject data, int position);

        void rebackInsertMany(JsonObject data,int position);

        void rebackUploadStatus(JsonObject o, int position);

        /**
         * bytesWritten and totalSize come from the upload's progress callback; position tells
         * which upload they belong to.
         */
        void onLoadPro(long bytesWritten, long totalSize, int position);
    }

    interface Presenter extends BasePresenter<OrderDetialControl.View> {

        void getData(String url, String timestamp, String data,int phopos);

        void getDZData(String url, String timestamp, String data, int position);

        void getCWData(String url,String timestamp,String data);

        void getTData(String url,String timestamp,String data);

        void getDeletTP(String url,String timestamp,String data,String rowkey);

        void getInsert(String url,String timestamp,String rowkey,String data,int position);

        void getInsertMany(String url,String timestamp,String rowkey,
                           String data, final int position);

        /**
         * No callback of its own: OrderDetialPresenter sends this reply to rebackDZData.
         */
        void getTMinfo(Long id, int position);

        void upLoadTProgressError(Bitmap bitmap, int position);

    }



}
