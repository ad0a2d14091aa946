/*
 * Contract between the new-order screen's view and its presenter: each Presenter request method
 * leads to one View callback that receives the server's JsonObject reply, as NewOrderPresenter
 * wires them, and both upLoadData variants end in refresh. getAddress and getBrandType take an int
 * current that comes back unchanged in reBackData and rebackBrandType. upLoadData is overloaded on
 * the bean type, so the static type of the argument picks the variant and a bare null bean would
 * not compile.
 */
package com.norveza.tmall.activity.order.neworder;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderBean;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderWXBean;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface NewOrderControl {
    interface View extends BaseView {
        void refresh(JsonObject object);
        void reBackData(JsonObject object,int current);

        void rebackFWSID(JsonObject object);

        void uploadStation(JsonObject object);

        void rebackBrandBus(JsonObject object);

        void rebackBrandType(JsonObject object, int current);

        void rebackModel(JsonObject object);

        void rebackWPSF(JsonObject object);

        void rebackSMSContent(JsonObject object);
    }

    interface Presenter extends BasePresenter<View> {
        void upLoadData(String userId, String companyId, String bodyParam, RequestOrderBean bean);
        void upLoadData(String userId, String companyId, String bodyParam, RequestOrderWXBean bean);


        void getAddress(String userId, String companyId, String param, int current);

        void getFWSID(String userId, String companyId, String param);

        void loadNewOrder(String userId, String companyId,String stationNum, String ORDER_NUM);

        void getBrandBus(String userId, String companyId, String param);

        //3.品牌分类
        void getBrandType(String userId, String companyId, String param, int current);

        //4.品牌型号
        void getModle(String userId, String companyId, String param);

        //2.外拍师傅
        void wpSF(String userId, String companyId, String param);
        //查询短信信息
        void getSMSContent(String userId, String companyId);

    }
}
