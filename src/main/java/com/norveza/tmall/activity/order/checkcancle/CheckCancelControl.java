/*
 * Defines the view/presenter contract for the check-and-cancel screen. Presenter methods start
 * requests such as data fetches, uploads, signing and SMS codes. View methods receive their
 * results as JsonObject bodies, often with an int tag or, for uploads, progress counts. Most
 * requests take a trailing int tag and most callbacks carry one, letting one callback serve
 * several request kinds.
 */
package com.norveza.tmall.activity.order.checkcancle;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.AppRequestBean;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

public interface CheckCancelControl {
    /**
     * Implemented by the screen that displays results. Each callback takes the parsed JSON body
     * rather than a typed model.
     */
    interface View extends BaseView {
        void reBackData(JsonObject body, int tag);// 通过orderid和sn码请求后的返回的数据
        void checkFinish(JsonObject body);// 完成的信息
        void reBackUp(JsonObject body, int tag);// 传签名的结果
        void rebackSignData(JsonObject body);// 签约请求的返回结果
        void getCorrectData(JsonObject result);// 获取到已签约和已验收通过的返回结果
        void reBackT(JsonObject result, int tag);// 上传图片的返回结果
        void onLoadPro(long current, long total, int tag);// 进度条进度的回调
        void onLoadProError(long current, long total, int tag);// 上传失败的回调
        void rebackMultData(JsonObject result, int tag);// 选择具体的结果之后，上传数据的回调
        void rebackProgeres(JsonObject result, int... strings);// 文件上传过程的回调
        void rebackProgeresError(JsonObject result, int... tag);// 文件上传失败的回调
        void rebackDataD(JsonObject result, int tag);// 请求收费的回调
        void rebackImagUrl(JsonObject result, int tag);// 上传签名图片 和照片墙 组合支付方式 多收费用
        /**
         * The only member returning a value, so the presenter can query the view's state instead
         * of only pushing results to it.
         */
        int getLocalPicPro();
    }
    interface Presenter extends BasePresenter<View> {

        void getAddress(String provName, String cityName, String distName, int tag);// 获取到当前位置的区域信息
        /**
         * getData is overloaded: this form takes loose strings, while the AppRequestBean form
         * below packs the request fields into one bean.
         */
        void getData(String orderid, String sncode, String mac, int tag);// 请求更新数据
        void upLoadData(String orderid, String sncode, String zhangid, String signUrl, int tag);// 请求发送更新数据
        void getData(AppRequestBean bean, int tag);//请求更新数据
        /**
         * Carries payment type, amount and detail along with a pos index, alongside the order id,
         * sn code and zhangid.
         */
        void upMultLoadData(int pos,String orderid, String sncode, String zhangid, int tagStatus, String payType,String payNum,String detail, int tag);
        void checkFinish(AppRequestBean bean);// 确认验收完成
        void checkSign(AppRequestBean bean);// 点击了签约
        void getCorrectData(String orderid,String sncode,String zhangId);//获取到已签约和已验收通过的返回结果
        void upLoadT(List<MultipartBody.Part> parts, int tag);// 上传图片
        void upLoadImgurl(int pos,String orderid, String sncode, String zhangid, String signUrl,String payType,String payNum,String detail, List<String> images, int tag);// 上传签名图片 和照片墙 组合支付方式 多收费用,多了个位置
        void getSMS(String from, String action, String phone, String type);// 获取验证码
        /**
         * The tag is varargs, so callers may pass zero or several ints. The matching View
         * callbacks also take varargs.
         */
        void upLoadTProgress(List<String> strings, int... tag);// 上传文件的整个过程
        void upLoadTProgressError(String path, int type);// 上传已错误已经存储的文件进行的上传
        void sendOtherHxm(RequestSmsBean bean);// 发送自己选择的核销码
    }
}
