/*
 * Defines the contract between the add-service-provider screen and its presenter. The presenter
 * runs a generic query, a single insert, a batch insert and an image upload, and the screen
 * receives each JSON reply through its matching View callback. Both sides carry an int requestCode
 * so that a reply can be matched to the call that asked for it.
 */
package com.norveza.tmall.activity.servicemanager.addservicebus;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @名称: 添加服务商
 */
public interface AddServiceBusinessControl {

    interface View extends BaseView {
        /**
         * 通用查询的回显
         */
        void reBackData(JsonObject jsonObject, int requestCode);

        /**
         * 新增服务商的回显
         */
        void reBackInsert(JsonObject jsonObject, int requestCode);

        /**
         * 批量新增(服务区域)的回显
         */
        void reBackInsertMany(JsonObject jsonObject, int requestCode);

        /**
         * 图片上传的回显
         */
        void rebackImagUrl(JsonObject jsonObject, int requestCode);
    }

    /**
     * Inherits its attach and detach handling from BasePresenter, typed to this screen's View.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 通用查询
         *
         * @param tableName 表名
         * @param keys      字段
         * @param where     条件
         */
        void getSelectData(String tableName, String keys, String where, int requestCode);

        /**
         * 通用新增
         */
        void getInsertData(String sign, String tableName, String action, String json, int requestCode);

        /**
         * 批量新增
         */
        void getInsertDataMany(String sign, String tableName, String action, String json, int requestCode);

        /**
         * 上传图片
         */
        void upLoadT(List<MultipartBody.Part> parts, int requestCode);
    }
}
