/*
 * Defines the contract for the reconsideration-sheet screen: the presenter starts a query or an
 * update request, and the view receives each result as a JsonObject through the matching callback.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface ReconsiderationSheetControl {
    interface View extends BaseView {
        // 查询请求的结果回调
        void reback(JsonObject jsonObject);

        // 更新请求的结果回调
        void rbUpLoadStation(JsonObject jsonObject);
    }

    interface Presenter extends BasePresenter<View> {
        // 发起查询请求
        void CZList(String sysid, String type,String deliveryMethod);

        // 发起更新请求
        void UpLoadData(String sysid, String deliveryMethod, String type, String stationId);
    }
}
