package com.norveza.tmall.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.AppRequestBean;
import com.norveza.tmall.activity.bean.requestbody.ElectFormBean;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderBean;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderWXBean;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface LCAPI {

    /**
     * Sends the password as the psw query parameter, the one query value LoggingInterceptor masks.
     */
    @POST("utilController/login5.do")
    Flowable<JsonObject> login(@Query("name") String name, @Query("psw") String psw);

    /**
     * 获取用户服务类型
     */
    @POST("utilController/getServiceType.do")
    Flowable<JsonObject> getServiceType(@Query("type") int type, @Query("sfid") String sfid, @Query("pid") String pid, @Query("cid") String cid);

    /**
     * 上传的服务类型
     */
    @POST("utilController/getInsertBody.do")
    Flowable<JsonObject> getInsertBodyServiceType(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Body JsonArray body);

    /**
     * 提单时发送短信
     */
    @POST("utilController/sendSms.do")
    Flowable<JsonObject> getSMS(@Body RequestSmsBean body);

    /**
     * 安装维修、维修 接口
     */
    @POST("utilController/getInsertBody.do")
    Flowable<JsonObject> getInsertBodyAZDD(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Body RequestOrderBean body);

    /**
     * 微派单接口
     */
    @POST("utilController/getInsertBody.do")
    Flowable<JsonObject> getInsertBodyWXDD(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Body RequestOrderWXBean body);


    /**
     * 得到可用的服务项
     *
     * @return json对象，包含 reason
     */
    @POST("utilController/getMaintenanceReason.do")
    Flowable<JsonObject> getMaintenanceReason(@Body AppRequestBean body);

    /**
     * 用户验证是否正在服务
     *
     * @return 连接返回0表示正在服务 连接返回-1表示不在服务 并且返回错误信息
     */
    @POST("utilController/getOrderTypeFinish.do")
    Flowable<JsonObject> getOrderTypeFinish(@Body AppRequestBean body);

    /**
     * 判断用户是否签到
     *
     * @return 连接返回0表示已签到 连接返回-1表示未签到 并且返回错误信息
     */
    @POST("utilController/getOrderTypeSign.do")
    Flowable<JsonObject> getOrderTypeSign(@Body AppRequestBean body);

    /**
     * 订单预约时间
     *
     * @return timeList json 对象
     */
    @POST("utilController/appOrderTime.do")
    Flowable<JsonObject> appOrderTime(@Query("gsId") String id);

    /**
     * 微派单预约时间重置
     */
    @POST("utilController/getCorrectData.do")
    Flowable<JsonObject> getCorrectData(@Query("tablename") String tablename, @Query("tableid") String tableid, @Query("ddsign") String ddsign);

    /**
     * 查询是否可以操作
     *
     * @param id 被检测的表id
     * @param tableName 被检测的表名
     * @param opCode 被检测的操作类型
     */
    @POST("utilController/checkOrder.do")
    Flowable<JsonObject> checkOrder(@Query("opCode") String opCode, @Query("tableName") String tableName, @Query("id") String id);

    /**
     * 给工单表的执行更新接口
     */
    @POST("utilController/updateOrderStatus.do")
    Flowable<JsonObject> updateOrderStatus(@Query("sign") int sign, @Query("tablename") String tableName, @Query("action") String action, @Query("keyvalue") byte[] wArray,
                                           @Query("verifyCode") String verifyCode, @Query("opCode") String opCode);

    /**
     * 更新打卡定位表的数据
     *
     * @param sign      表示事务  事务安全
     * @param tablename 表名
     * @param action    update 或者  insertArray
     * @param wduArray  文档数组      定位表名
     */
    @POST("utilController/getInsert.do")
    Flowable<JsonObject> getInsert(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Query("keyvalue") byte[] wduArray);

    /**
     * 更新打卡定位表的数据
     * 添加多个内容
     *
     * @param sign 1 1 1 1
     * @param tablename wdu wdu wdu wdu
     * @param action insertArray insertArray insertArray  insertArray
     * @param keyvalue array array 不一定按照顺序，但是都有 打开排序
     */
    @POST("utilController/getInsertMany.do")
    Flowable<JsonObject> getInsertMany(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Query("keyvalue") byte[] keyvalue);

    /**
     * 更新打卡定位表的数据
     *
     * @param sign      表示事务  事务安全
     * @param tablename 表名
     * @param action    update 或者  insertArray
     * @param wduArray  文档数组      定位表名
     */
    @POST("utilController/getMultInsert.do")
    Flowable<JsonObject> getMultInsert(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Query("keyvalue") byte[] wduArray,
                                       @Query("mSign") int sign1, @Query("mTablename") String tablename1, @Query("mAction") String action1, @Query("mKeyvalue") byte[] wduArray1);

    /**
     * 使用课这个查询语句
     *
     * @param tablename wdu wdu
     * @param content   String*String  user+era
     * @param cond      String         xx=xx
     * @return json对象
     */
    @POST("utilController/getSelect.do")
    Flowable<JsonObject> getSelect(@Query("tablename") String tablename, @Query("content") String content, @Query("condsql") String cond);

    /**
     * 删除提交的巡检信息
     *
     * @param sign      表示事务  事务安全
     * @param tablename 表名
     * @param keyname    keyname
     * @param content     keyvalue
     */
    @POST("utilController/getDelete.do")
    Flowable<JsonObject> getDelete(@Query("sign") String sign, @Query("tablename") String tablename, @Query("keyname") String keyname,
                                   @Query("keyvalue") String content);

    /*
    提单时发送短信
    */
    @POST("utilController/sendSMS.do")
    Flowable<JsonObject> getSMSContent(@Query("nu") String phone, @Query("name") String name);

    // 核心搜索接口
    @POST("utilController/getSearchApp.do")
    Flowable<JsonObject> getSearch(@Body JsonObject params);

    /**
     * Returns a raw String, so the Retrofit instance needs a converter that can produce String.
     * Being a Long, phone loses any leading zero, and a null one is left out. All fields travel in
     * the URL, so they appear in LoggingInterceptor's log unmasked.
     */
    @POST("utilController/createWorkerAndoird.do")
    Flowable<String> getCreateWorker(@Query("ADDRESS") String address, @Query("ADDRESSDETAIL") String detailed,
                                     @Query("IDENTITYID") String identity, @Query("NAME") String name, @Query("PHONE") Long phone,
                                     @Query("COMETIME") String cometime, @Query("SERVICEAREAS") String serviceareas,
                                     @Query("SERVICETYPE") String servicetype, @Query("WORKTYPE") String worktype, @Query("PHOTO") String photo,
                                     @Query("IDCARDPICBACK") String idcardpicrk, @Query("IDCARDPIC") String idcardpic, @Query("HANDHELDCARDPIC") String handhelcardpic,
                                     @Query("CREATETIME") String createtime);


    //直接测试调用
    @POST("norveza/weChatController/executeRoute.do")
    Flowable<JsonObject> test(@Body Map<String,String> params);

    /**
     * 请求电箱报装
     *
     * @return json file
     */
    @POST("utilController/getInsertBody.do")
    Flowable<JsonObject> getInsertBodyElect(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Body JSONObject body);

    /**
     * Overload of the JSONObject version with the same path and query. The body's static type
     * picks which one is called, so a bare null argument does not compile. Retrofit rejects a null
     * body at call time.
     */
    @POST("utilController/getInsertBody.do")
    Flowable<JsonObject> getInsertBodyElect(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Body ElectFormBean body);

    /**
     * 修改预约时间
     *
     * @param workcardid wx32321fwef
     * @param type       TM 或者 GC
     * @param status     负责安装或者 负责维修
     * @param serviceDate 321414141241
     * @param comments 11111111
     */
    @POST("utilController/test11.do")
    Flowable<String> upGTMYYTIME(@Query("workcardid") String workcardid, @Query("type") String type, @Query("status") String status, @Query("serviceDate") long serviceDate, @Query("comments") String comments);

    /**
     * Same path and arguments as upGTMYYTIME, differing only in reading the reply as JsonObject
     * instead of String. serviceDate is a primitive long, so 0 is sent rather than left out.
     */
    @POST("utilController/test11.do")
    Flowable<JsonObject> upTMYYTIME(@Query("workcardid") String workcardid, @Query("type") String type, @Query("status") String status, @Query("serviceDate") long serviceDate, @Query("comments") String comments);

    // 8.获取非本表返回的数据
    @POST("utilController/getUnReadData.do")
    Flowable<JsonObject> getUnReadData(@Query("userid") int userid, @Query("cid") int cid);

    /**
     * userid and cid are primitive ints and always sent; a null tag is left out of the query.
     */
    @POST("utilController/getUpdateReadData.do")
    Flowable<JsonObject> getUpdateReadData(@Query("userid") int userid, @Query("cid") int cid, @Query("tag") String tag);


    /**
     * Each urlList entry becomes its own urlList query parameter; an empty list adds none.
     */
    @POST("utilController/getInsertImgUrl.do")
    Flowable<JsonObject> getInsertImgUrl(@Query("sign") int sign, @Query("tablename") String tablename, @Query("action") String action, @Query("AWSIGN") String awsign, @Query("TPSIGN") String tpsign,
                                         @Query("DDID") String ddid, @Query("CZID") String czid, @Query("CZTIME") String cztime, @Query("urlList") List<String> urlList);

    /**
     * 图片上传
     *
     * @return AWSSC_URL 返回的图片路径
     * @tpySign 要上传的图片
     * 和后台商定好的标识
     * newtp  newtpnoduo
     */
    @Multipart
    @POST("utilController/andtpyssc.do")
    Flowable<JsonObject> getPictureUpload(@Part MultipartBody.Part file);

    // 图片上传
    @Multipart
    @POST("utilController/tpyssc.do")
    Flowable<JsonObject> getUpLoadt(@Part MultipartBody.Part file);

    /**
     * All parts go in one multipart request. An empty list fails when the request is built,
     * because OkHttp requires a multipart body to have at least one part.
     */
    @Multipart
    @POST("utilController/tpysscmany.do")
    Flowable<JsonObject> getUpLoadt1(@Part List<MultipartBody.Part> file);

    /**
     * 工单表逻辑变更之后新增接口
     *
     * @return "true" 表示成功 "false" 表示失败
     * @tablename 表名
     * @opCode 操作类型
     * @id 工单id
     * @changeTime 变更时间
     */
    @POST("utilController/sendVerifyCode.do")
    Flowable<JsonObject> sendVerifyCode(@Query("opCode") String opCode, @Query("tableName") String tableName,
                                        @Query("id") String id, @Query("changeTime") String changeTime);


    /**
     * 支持验证码的发送短信接口
     *
     * @return "true" 表示成功 "false" 表示失败
     * @param nu    手机号
     * @param time  验证码有效时间 e.g.900s
     * @param smsCode 短信验证码
     */
    @POST("utilController/sendSMScode.do")
    Flowable<JsonObject> getSMS(@Query("nu") String nu, @Query("time") String time, @Query("smsCode") String smsCode);

    /**
     * 工改送验证码
     *
     * @return "true" 表示成功 "false" 表示失败
     * @param nu    手机号
     * @param time  验证码有效时间 e.g.900s
     * @param smsCode 短信验证码
     * @param ID 工单id
     * @param tabName 工改表名
     */
    @POST("utilController/sendGYSMScode.do")
    Flowable<JsonObject> sendGYSMScode(@Query("nu") String nu, @Query("time") String time, @Query("smsCode") String smsCode,
                                       @Query("ID") int ID, @Query("tabName") String tabName);


    /**
     * 变更预约发送短信接口
     *
     * @return "true" 表示成功 "false" 表示失败
     * @param phone    手机号
     * @param time  预约时间
     * @param hxm 核心码
     */
    @POST("utilController/sendSMSHXM.do")
    Flowable<JsonObject> getSMSHXM(@Query("nu") String phone, @Query("userid") String uid, @Query("time") String time, @Query("hxm") String hxm);

    /**
     * 微派单 二次变更短信接口
     *
     * @return "true" 表示成功 "false" 表示失败
     */
    @POST("utilController/sendSome.do")
    Flowable<JsonObject> getSMS();

    /**
     * 新建工单接口
     *
     * @return "true" 表示成功 "false" 表示失败
     * @param sfId int 类型的工单id
     */
    @POST("utilController/sendNewOrderSMS.do")
    Flowable<JsonObject> sendNewOrderSMS(@Query("sfId") int sfId);

    /**
     * 返回天猫信息
     *
     * @param tbid 传入天猫账号编号
     */

    @POST("utilController/tmallStatusQuery.do")
    Flowable<JsonObject> getTMinfo(@Query("TBID") Long tbid);


    /**
     * 天猫提现接口
     *
     * @param type      0：申请提现
     *                  1：交易记录
     * @param loginId   登录id
     * @param accountId 天猫有关的id
     * @param amount    提现金额
     */
    @POST("utilController/getCashOrder.do")
    Flowable<JsonObject> getCash(@Query("type") int type, @Query("loginId") String loginId, @Query("accountId") String accountId, @Query("amount") String amount);

    //  APP公告列表
    @POST("utilController/getBannerList.do")
    Flowable<JsonObject> getBannerList();



}
