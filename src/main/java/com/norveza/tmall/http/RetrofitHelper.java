/*
 * Wraps the Retrofit service interface LCAPI behind a lazily created singleton and turns each app
 * request into a subscribed RxJava Flowable. The constructor sets up one shared
 * OkHttpClient.Builder with a disk cache, an offline cache-control interceptor, CommonInterceptor,
 * fixed timeouts and connection retry. rebuildApi then builds the client and the LCAPI proxy from
 * BASE_URL. Each request method only prepares arguments (GBK-encoded text bodies, a parsed numeric
 * sign, a JSON body), calls one LCAPI method and hands the Flowable to toSubscribe, or to
 * toSubscribeFile for the progress upload. The setCertificates overloads change the shared
 * builder's SSL settings and rebuild api, so only calls made afterwards use them.
 */
package com.norveza.tmall.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.AppRequestBean;
import com.norveza.tmall.activity.bean.requestbody.ElectFormBean;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderBean;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderWXBean;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.application.Constants;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.HttpsUtils;
import com.norveza.tmall.util.SystemUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Query;

public class RetrofitHelper {
    /**
     * Read only when rebuildApi runs, so a new value takes effect at the next rebuild
     * (setCertificates or rebuildInstance). Retrofit rejects a base URL whose path lacks a
     * trailing slash, so a replacement must keep one.
     */
    public static String BASE_URL = "http://203.0.113.10:30001/app/";
    public static String IMG_URL = "http://203.0.113.10:30001/app/";
    public static String VID_URL = "http://203.0.113.10:30001/app";
    /**
     * 用户协议
     */
    public static String ZCXY = "http://www.provider.example/fashion/app/agreement.html";
    /**
     * 隐私协议
     */
    public static String YSXY = "http://www.provider.example/fashion/app/privacy.html";
    /**
     * Created on the first getInstance call and replaced through rebuildInstance; both are
     * synchronized on the class, and they are the only places here that touch this field.
     */
    private static RetrofitHelper INSTANCE;
    /**
     * Reassigned by every rebuildApi call; each request method reads it at the moment it is
     * called.
     */
    private LCAPI api;
    /**
     * Kept after building so setCertificates can add SSL settings to the same cache, interceptor
     * and timeout configuration and build a new client from it.
     */
    private final OkHttpClient.Builder mOkHttpClientBuilder;

    /**
     * Private, so instances come only through getInstance. Every builder setting is applied before
     * the single rebuildApi call at the end, because a client built earlier would lack them.
     */
    private RetrofitHelper() {
        mOkHttpClientBuilder = new OkHttpClient.Builder();
        String PATH_CACHE = Constants.PATH_CACHE;
        // Responses are cached on disk under Constants.PATH_CACHE. The size given next, 1024 *
        // 1024 * 50, is 52,428,800 bytes (50 MiB), and OkHttp evicts older entries beyond that.
        File cacheFile = new File(PATH_CACHE);
        //设置缓存路径和缓存的大小
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        //网络拦截器
        Interceptor netInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Connectivity is checked per request. When offline, the request is copied with a
                // FORCE_CACHE cache-control before being passed on; otherwise it goes through
                // unchanged.
                if (!SystemUtil.isNetworkConnected()) {
                    //这里是设置如果没有网络要走的请求
                    //这里设置强制使用缓存，如果没有就请求失败
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                return chain.proceed(request);
            }
        };

        // In OkHttp, network interceptors run after the cache layer. The application interceptor
        // added next runs first on every call, including calls answered from cache.
        mOkHttpClientBuilder.addNetworkInterceptor(netInterceptor);
        mOkHttpClientBuilder.addInterceptor(new CommonInterceptor());
        mOkHttpClientBuilder.cache(cache);
        // Connect, read and write each get their own 10-second limit. A phase that runs over fails
        // the call with an IOException, which reaches the subscriber's error path.
        mOkHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        mOkHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        mOkHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        // Allows OkHttp to retry certain connection failures, for example by trying another route,
        // before reporting an error.
        mOkHttpClientBuilder.retryOnConnectionFailure(true);
        // Must come last so the built client includes every setting above.
        rebuildApi();
    }

    /**
     * Lazily creates the singleton. Being synchronized means concurrent first calls still
     * construct only one instance.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RetrofitHelper();
        }
        return INSTANCE;
    }

    /**
     * 重新构建实例
     */
    public static synchronized RetrofitHelper rebuildInstance() {
        // Dropping the reference forces a brand-new builder, so SSL settings from earlier
        // setCertificates calls are lost and BASE_URL is read again. Anyone still holding the old
        // instance keeps its old client and proxy.
        INSTANCE = null;
        return getInstance();
    }

    /**
     * 登录
     */
    public CommonSubscriber<JsonObject> loginRequest(String tableName, String action, CommonSubscriber<JsonObject> subscriber) {
        // Table name and action are passed unchanged to LCAPI.login.
        Flowable<JsonObject> flowable = api.login(tableName, action);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 通用查询
     */
    public CommonSubscriber<JsonObject> selectRequest(String tableName, String action, String userSql, CommonSubscriber<JsonObject> subscriber) {

        Flowable<JsonObject> flowable = api.getSelect(tableName, action, userSql);
        return toSubscribe(flowable, subscriber);

    }

    /**
     * 获取滚动界面界面
     */
    public CommonSubscriber<JsonObject> bannersRequest(CommonSubscriber<JsonObject> subscriber) {

        Flowable<JsonObject> flowable = api.getBannerList();
        return toSubscribe(flowable, subscriber);

    }

    /**
     * 通用筛选
     * @param tableName 表名
     * @param content   搜索内容
     * @param condSql   过滤条件
     */
    public CommonSubscriber<JsonObject> searchRequest(String tableName, String content, String condSql, CommonSubscriber<JsonObject> subscriber) {

        // The JSON body takes the current user's ID from CommUtils.getUser(), so a user must be
        // available before searching. Gson stores a null content or condSql as JSON null.
        JsonObject json = new JsonObject();
        json.addProperty("userID", CommUtils.getUser().getID());
        json.addProperty("tablename", tableName);
        json.addProperty("content", content);
        json.addProperty("condsql", condSql);

        Flowable<JsonObject> flowable = api.getSearch(json);
        return toSubscribe(flowable, subscriber);

    }

    /**
     * 通用更新(新增/更新)
     */
    public CommonSubscriber<JsonObject> updateRequest(String sign, String tableName, String action, String content, CommonSubscriber<JsonObject> subscriber) {
        byte[] body;
        try {
            // Encodes the text as GBK so the bytes do not depend on the device default charset.
            // For example, "ab" plus one common Chinese character becomes 4 bytes (1 + 1 + 2). If
            // GBK is unsupported, the platform default charset is used instead.
            body = content.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            body = content.getBytes();
        }
        // sign must be a decimal integer string. Integer.parseInt throws NumberFormatException for
        // null or "" before any request is made.
        Flowable<JsonObject> flowable = api.getInsert(Integer.parseInt(sign), tableName, action, body);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 多个表更新
     */
    public CommonSubscriber<JsonObject> multiUpdateRequest(int sign, String tableName, String action,
                                                           String content, int mSign, String mTablename,
                                                           String mAction, String wtContent,
                                                           CommonSubscriber<JsonObject> subscriber) {
        // Both arrays start empty. There is no fallback charset here, so if GBK encoding fails the
        // exception is only printed and any array not yet encoded is sent empty.
        byte[] body = {};
        byte[] jsonwt = {};
        try {
            body = content.getBytes("GBK");
            jsonwt = wtContent.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The first table's update and the second table's (the m-prefixed arguments with
        // wtContent) go out in one LCAPI call.
        Flowable<JsonObject> flowable = api.getMultInsert(sign, tableName, action,
                body, mSign, mTablename, mAction, jsonwt);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 通过相应接口名，更新电梯信息
     *
     * @param elect 电梯信息
     */
    public CommonSubscriber<JsonObject> updateRequest(String sign, String tableName, String action, ElectFormBean elect, CommonSubscriber<JsonObject> subscriber) {
        // These updateRequest overloads differ only in the static type of the body argument. A
        // literal null body is therefore ambiguous at compile time unless cast. The bean is passed
        // unchanged to LCAPI.
        return toSubscribe(api.getInsertBodyElect(Integer.parseInt(sign), tableName, action, elect), subscriber);
    }

    /**
     * 提交认证信息
     */
    public CommonSubscriber<JsonObject> updateRequest(String sign, String tableName, String action, JSONObject object, CommonSubscriber<JsonObject> subscriber) {
        // Chosen for an org.json JSONObject body. It calls getInsertBodyElect, the same LCAPI
        // method name as the ElectFormBean overload.
        return toSubscribe(api.getInsertBodyElect(Integer.parseInt(sign), tableName, action, object), subscriber);
    }

    /**
     * 提交服务类型数据
     */
    public CommonSubscriber<JsonObject> updateRequest(String sign, String tableName, String action, JsonArray object, CommonSubscriber<JsonObject> subscriber) {
        // A Gson JsonArray body selects this overload, which goes to getInsertBodyServiceType,
        // with the same sign parsing as the others.
        return toSubscribe(api.getInsertBodyServiceType(Integer.parseInt(sign), tableName, action, object), subscriber);
    }


    /**
     * 修改安装故障维修的步骤
     */
    public CommonSubscriber<JsonObject> updateRequest(String sign, String tableName, String action, RequestOrderBean bean, CommonSubscriber<JsonObject> subscriber) {
        // A RequestOrderBean body is routed to getInsertBodyAZDD.
        return toSubscribe(api.getInsertBodyAZDD(Integer.parseInt(sign), tableName, action, bean), subscriber);
    }

    /**
     * 更新订单状态
     */
    public CommonSubscriber<JsonObject> updateRequest(String sign, String tableName, String action, RequestOrderWXBean bean, CommonSubscriber<JsonObject> subscriber) {
        // A RequestOrderWXBean body is routed to getInsertBodyWXDD.
        return toSubscribe(api.getInsertBodyWXDD(Integer.parseInt(sign), tableName, action, bean), subscriber);
    }

    /**
     * 通用更新(多条)
     */
    public CommonSubscriber<JsonObject> insertManyRequest(String sign, String tableName,
                                                          String action, String jsonee, CommonSubscriber<JsonObject> subscriber) {
        byte[] body = {};
        try {
            // Uses the same GBK-with-fallback encoding as updateRequest. The initial empty array
            // is always overwritten by one of the two branches.
            body = jsonee.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            body = jsonee.getBytes();
        }
        Flowable<JsonObject> flowable = api.getInsertMany(Integer.parseInt(sign), tableName, action, body);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 图片更新
     */
    public CommonSubscriber<JsonObject> addImgUrlRequest(@Query("sign") int sign, @Query("tablename") String tableName,
                                                         @Query("action") String action, @Query("AWSIGN") String awsign,
                                                         @Query("TPSIGN") String tpSign, @Query("DDID") String DDID,
                                                         @Query("CZID") String CZID, @Query("CZTIME") String CZTIME,
                                                         @Query("urlList") List<String> imgUrlList, CommonSubscriber<JsonObject> subscriber) {
        // Arguments are forwarded in the same order to getInsertImgUrl; sign is already an int
        // here, so no parsing happens.
        Flowable<JsonObject> flowable = api.getInsertImgUrl(sign, tableName, action, awsign, tpSign, DDID, CZID, CZTIME, imgUrlList);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 通用删除
     */
    public CommonSubscriber<JsonObject> deleteRequest(String sign, String tableName, String action, String id, CommonSubscriber<JsonObject> subscriber) {
        // Unlike the update methods, sign stays a String and is not parsed, so no
        // NumberFormatException can arise here.
        Flowable<JsonObject> flowable = api.getDelete(sign, tableName, action, id);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 图片上传
     */
    public CommonSubscriber<JsonObject> uploadFile(MultipartBody.Part part, CommonSubscriber<JsonObject> subscriber) {
        // Sends a single multipart part through getUpLoadt.
        Flowable<JsonObject> flowable = api.getUpLoadt(part);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 图片(多张)上传
     */
    public CommonSubscriber<JsonObject> uploadFiles(List<MultipartBody.Part> partMap, CommonSubscriber<JsonObject> subscriber) {
        // The whole part list is sent in one getUpLoadt1 call.
        Flowable<JsonObject> flowable = api.getUpLoadt1(partMap);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 带上传进度的图片上传
     */
    public CommonSubscriberFile<JsonObject> uploadFilesWithProgress(List<MultipartBody.Part> partMap, CommonSubscriberFile<JsonObject> subscriber) {
        // Makes the same LCAPI call as uploadFiles, but subscribes through toSubscribeFile so a
        // CommonSubscriberFile receives the events.
        Flowable<JsonObject> flowable = api.getUpLoadt1(partMap);
        return toSubscribeFile(flowable, subscriber);
    }

    /**
     * 预约时间
     *
     * @param mysign 系统标示
     * @param tbname 表名
     * @param CASql  语句
     * @param time   预约时间
     * @param ddId   订单ID
     */
    public CommonSubscriber<JsonObject> updateTmallYuYueTime(String mysign, String tbname, String CASql, long time, String ddId, CommonSubscriber<JsonObject> subscriber) {
        // The reservation time is forwarded unchanged as a long, with no conversion here.
        Flowable<JsonObject> flowable = api.upTMYYTIME(mysign, tbname, CASql, time, ddId);
        return toSubscribe(flowable, subscriber);
    }


    /**
     * 改约预约时间
     *
     * @param mysign 系统标示
     * @param tbname 表名
     * @param CASql  语句
     * @param time   预约时间
     * @param ddId   订单ID
     */
    public CommonSubscriber<String> updateTmallGaiYueTime(String mysign, String tbname, String CASql, long time, String ddId, CommonSubscriber<String> subscriber) {
        // The response is typed as String rather than JsonObject, so the caller's subscriber must
        // be a CommonSubscriber<String>.
        Flowable<String> flowable = api.upGTMYYTIME(mysign, tbname, CASql, time, ddId);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 信息转发 客服->天猫
     *
     * @param special 标识
     * @param type    订单信息
     * @param name    订单人姓名
     */
    public CommonSubscriber<JsonObject> smsHXMRequest(String special, String type, String name, String ID, CommonSubscriber<JsonObject> subscriber) {
        // Arguments reach getSMSHXM in the same order this method takes them: special, type, name,
        // ID.
        return toSubscribe(api.getSMSHXM(special, type, name, ID), subscriber);
    }

    public CommonSubscriber<JsonObject> smsRequest(String type, String special, CommonSubscriber<JsonObject> subscriber) {
        // Takes type before special, in the order getSMSContent expects.
        return toSubscribe(api.getSMSContent(type, special), subscriber);
    }

    /**
     * 新订单信息发送给服务人员
     */
    public CommonSubscriber<JsonObject> sms2WorkerRequest(int userID, CommonSubscriber<JsonObject> subscriber) {
        // Only the numeric user ID is sent. Which order is announced is left to the server.
        return toSubscribe(api.sendNewOrderSMS(userID), subscriber);
    }

    /**
     * 预约时间
     */
    public CommonSubscriber<JsonObject> appOrderTime(String ddid, CommonSubscriber<JsonObject> subscriber) {
        // Forwards the order ID to LCAPI.appOrderTime.
        return toSubscribe(api.appOrderTime(ddid), subscriber);
    }

    /**
     * 短信验证码(新)
     */
    public CommonSubscriber<JsonObject> smsRequest(RequestSmsBean bean, CommonSubscriber<JsonObject> subscriber) {
        // This getSMS overload takes the whole RequestSmsBean. The other two are chosen by their
        // argument lists.
        return toSubscribe(api.getSMS(bean), subscriber);
    }

    /**
     * 获取短信验证码
     */
    public CommonSubscriber<JsonObject> smsCodeRequest(String type, String special, CommonSubscriber<JsonObject> subscriber) {
        // The current time, System.currentTimeMillis() as a string, is formatted by
        // DateUtils.stampToDate and sent between type and special.
        return toSubscribe(api.getSMS(type, DateUtils.stampToDate(System.currentTimeMillis() + ""), special), subscriber);
    }

    /**
     * 无参数的短信请求
     */
    public CommonSubscriber<JsonObject> smsSomeRequest(CommonSubscriber<JsonObject> subscriber) {
        // Calls the zero-argument getSMS overload.
        return toSubscribe(api.getSMS(), subscriber);
    }

    /**
     * 获取短信验证码  改约短信
     */
    public CommonSubscriber<JsonObject> smsGaiYueCodeRequest(String orderID, String msgid, String service, int objID, String CASql, CommonSubscriber<JsonObject> subscriber) {
        // All five values are passed unchanged to sendGYSMScode.
        return toSubscribe(api.sendGYSMScode(orderID, msgid, service, objID, CASql), subscriber);
    }

    /**
     * 注册服务人员信息
     */
    public CommonSubscriber<String> workerRegisterRequest(String id, String mysign, String name, String birth,
                                                          Long cashInserial, String cashID, String AZDDLicense,
                                                          String WXDDLicense, String age, String AZDD, String WXDD,
                                                          String OrderLicenseNum, String ApprovalLicense, String CASql,
                                                          CommonSubscriber<String> subscriber) {

        // cashInserial is a boxed Long here, so null can reach LCAPI. cashOutRequest takes the
        // same-named value as a String.
        Flowable<String> flowable = api.getCreateWorker(id, mysign, name, birth, cashInserial, cashID, AZDDLicense,
                WXDDLicense, age, AZDD, WXDD, OrderLicenseNum, ApprovalLicense, CASql);
        return toSubscribe(flowable, subscriber);

    }

    /**
     * 更换头像
     */
    public CommonSubscriber<JsonObject> uploadAvatarRequest(MultipartBody.Part part,
                                                            CommonSubscriber<JsonObject> subscriber) {
        // The avatar part goes to getPictureUpload, separate from the general getUpLoadt upload.
        Flowable<JsonObject> flowable = api.getPictureUpload(part);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 获取天猫管家信息
     */
    public CommonSubscriber<JsonObject> tmallInfoRequest(Long tableIndex,
                                                         CommonSubscriber<JsonObject> subscriber) {
        // tableIndex is a boxed Long and is forwarded as is.
        Flowable<JsonObject> flowable = api.getTMinfo(tableIndex);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 余额提现申请
     */
    public CommonSubscriber<JsonObject> cashOutRequest(int mysign, String cashInserial,
                                                       String cashID, String AZDDLicense,
                                                       CommonSubscriber<JsonObject> subscriber) {
        // Forwards the withdrawal fields unchanged to getCash.
        Flowable<JsonObject> flowable = api.getCash(mysign, cashInserial, cashID, AZDDLicense);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 获取未读数据
     */
    public CommonSubscriber<JsonObject> unReadInfoRequest(int sign,
                                                          int special,
                                                          CommonSubscriber<JsonObject> subscriber) {
        // Both flags are ints passed directly to getUnReadData.
        Flowable<JsonObject> flowable = api.getUnReadData(sign, special);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 声明已读数据
     */
    public CommonSubscriber<JsonObject> getUpdateReadData(int sign,
                                                          int type,
                                                          String ddid,
                                                          CommonSubscriber<JsonObject> subscriber) {
        // Marks the data for ddid as read by forwarding sign, type and ddid.
        Flowable<JsonObject> flowable = api.getUpdateReadData(sign, type, ddid);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 安装故障维修服务类型
     */
    public CommonSubscriber<JsonObject> serviceTypeRequest(int sign, String tableName, String action, String d,
                                                           CommonSubscriber<JsonObject> subscriber) {
        // Unlike updateRequest, sign is already an int here.
        Flowable<JsonObject> flowable = api.getServiceType(sign, tableName, action, d);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 安装故障维修 服务类型的签到
     */
    public CommonSubscriber<JsonObject> orderSignInRequest(AppRequestBean requestBean,
                                                           CommonSubscriber<JsonObject> subscriber) {
        // Check-in, completion (the next method) and reason lookup all take the same
        // AppRequestBean type but call different LCAPI methods.
        Flowable<JsonObject> flowable = api.getOrderTypeSign(requestBean);
        return toSubscribe(flowable, subscriber);

    }

    /**
     * 安装故障维修 服务类型的核销
     */
    public CommonSubscriber<JsonObject> orderHeXiaoRequest(AppRequestBean requestBean,
                                                           CommonSubscriber<JsonObject> subscriber) {
        // Sends the bean to getOrderTypeFinish.
        Flowable<JsonObject> flowable = api.getOrderTypeFinish(requestBean);
        return toSubscribe(flowable, subscriber);

    }

    /**
     * 获取不同维保类型原因
     */
    public CommonSubscriber<JsonObject> lvmiAPIRequest(AppRequestBean requestBean,
                                                       CommonSubscriber<JsonObject> subscriber) {
        // The bean goes to getMaintenanceReason.
        Flowable<JsonObject> flowable = api.getMaintenanceReason(requestBean);
        return toSubscribe(flowable, subscriber);

    }

    /**
     * 检查保修状态
     */
    public CommonSubscriber<JsonObject> checkOrder(String tableName, String action, String ddid,
                                                   CommonSubscriber<JsonObject> subscriber) {
        // Forwards table, action and order ID to checkOrder.
        Flowable<JsonObject> flowable = api.checkOrder(tableName, action, ddid);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 发送验证码
     */
    public CommonSubscriber<JsonObject> sendVerifyCode(String type, String service, String sign, String tableName,
                                                       CommonSubscriber<JsonObject> subscriber) {
        // Arguments reach sendVerifyCode in the same order: type, service, sign, tableName.
        Flowable<JsonObject> flowable = api.sendVerifyCode(type, service, sign, tableName);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 更新订单状态
     */
    public CommonSubscriber<JsonObject> updateOrderStatus(int sign, String tableName, String action, String CASql,
                                                          String czid, String DDID, CommonSubscriber<JsonObject> subscriber) {
        byte[] body = {};
        try {
            // CASql is GBK-encoded with the same fallback as updateRequest, while czid and DDID
            // are passed as plain strings.
            body = CASql.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            body = CASql.getBytes();
        }
        Flowable<JsonObject> flowable = api.updateOrderStatus(sign, tableName, action, body, czid, DDID);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * 获取更正数据
     */
    public CommonSubscriber<JsonObject> getCorrectData(String tableName, String action, String sql,
                                                       CommonSubscriber<JsonObject> subscriber) {
        // The query text is passed as a String, not encoded to bytes as in the update methods.
        Flowable<JsonObject> flowable = api.getCorrectData(tableName, action, sql);
        return toSubscribe(flowable, subscriber);
    }

    public CommonSubscriber<JsonObject> test(Map<String, String> maps, CommonSubscriber<JsonObject> subscriber) {
        // The map is forwarded unchanged to LCAPI.test.
        Flowable<JsonObject> flowable = api.test(maps);
        return toSubscribe(flowable, subscriber);
    }

    /**
     * subscribeOn(io) starts the HTTP call on an IO thread, and unsubscribeOn(io) keeps
     * cancellation off the calling thread. observeOn(mainThread) delivers every event on the
     * Android main thread, so subscribers may touch views. subscribeWith returns the same
     * subscriber it was given, which each request method passes back to its caller.
     */
    private <T> CommonSubscriber<T> toSubscribe(Flowable<T> flowable, CommonSubscriber<T> subscriber) {
        return flowable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Uses the same scheduling as toSubscribe; this separate method handles the
     * CommonSubscriberFile type.
     */
    private <T> CommonSubscriberFile<T> toSubscribeFile(Flowable<T> flowable, CommonSubscriberFile<T> subscriber) {
        return flowable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * Convenience form that passes null for the keystore file and password and uses only the
     * certificate streams.
     */
    public RetrofitHelper setCertificates(InputStream... certificates) {
        return setCertificates(null, null, certificates);
    }

    /**
     * Convenience form that passes null for the keystore file and password and uses only the given
     * trust manager.
     */
    public RetrofitHelper setCertificates(X509TrustManager trustManager) {
        return setCertificates(null, null, trustManager);
    }

    public RetrofitHelper setCertificates(InputStream bksFile, String password, InputStream... certificates) {
        // Passes a null trustManager and the certificate streams; the overload below does the
        // reverse. The resulting socket factory and trust manager replace any earlier SSL settings
        // on the shared builder.
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, bksFile, password, certificates);
        mOkHttpClientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        // Rebuilding is required because the current api proxy holds a client built before this
        // change. Returning this allows chained calls.
        rebuildApi();
        return this;
    }

    public RetrofitHelper setCertificates(InputStream bksFile, String password, X509TrustManager trustManager) {
        // Passes null certificates and uses the supplied trust manager, then rebuilds the same way
        // as the overload above.
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(trustManager, bksFile, password, null);
        mOkHttpClientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        rebuildApi();
        return this;
    }

    private void rebuildApi() {
        // Builds a new OkHttpClient from the shared builder and a new LCAPI proxy. The Gson
        // converter maps JSON responses to types such as JsonObject, and the RxJava2 adapter lets
        // LCAPI methods return Flowable.
        api = new Retrofit.Builder()
                .baseUrl(BASE_URL)//设置主机域名
                .client(mOkHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LCAPI.class);
    }
}
