/*
 * Sends a push notification about a new order to the alias given by SFID, and on success follows
 * up with a backend request for that SFID. sendAndroidCustomizedcast runs the static send on a new
 * thread. send builds the JSON request itself rather than going through PushClient, then signs and
 * posts it. It shows the result as a toast through a static handler. The activity passed to the
 * constructor is kept in a static field and used by the follow-up request's subscriber, so the
 * most recently constructed instance decides which view receives it.
 */
package com.norveza.tmall.util.push;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BaseView;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.wxutils.MD5;
import com.umeng.message.util.HttpRequest;

import org.json.JSONObject;

public class TSBean {
    private static BaseView activity;
    private PushClient client =new PushClient();
    private static final String TAG = "TSBean";
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler();
    private String appkey = null;
    private String appMasterSecret = null;
    
    /**
     * The cast requires act to implement BaseView.
     */
    public TSBean(String key,String secret, Activity act) {
        try {
            activity = (BaseView) act;
            this.appkey = key;
            this.appMasterSecret = secret;
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }
    
    /**
     * Does the network work off the calling thread; exceptions from send are printed and not
     * passed back, so the caller gets no result.
     */
    public void sendAndroidCustomizedcast(final Context context, final int SFID,final int qb,final String address) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    send(appkey, appMasterSecret,context, SFID,qb,address);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    public static void send(String appkey, String appMasterSecret,final Context mContext,final int SFID,final int qb,final String address) throws Exception {
        //通知推送参数
        JSONObject m = new JSONObject();
        m.put("appkey", appkey);
        // Unlike PushClient.send, this timestamp is in milliseconds.
        m.put("timestamp", (System.currentTimeMillis()) + "");
        m.put("type", "customizedcast");
        // The alias is SFID as text; alias_type is the logged-in user's GSID.
        m.put("alias", SFID+"");
        m.put("alias_type", CommUtils.getUser().getGSID());

        JSONObject payjo = new JSONObject();
        payjo.put("display_type", "notification");
        JSONObject bodyjo = new JSONObject();

        bodyjo.put("ticker", "你有一个居家的新订单");//通知栏提示文字
        bodyjo.put("title", String.format("%s派给了你一个新单子", CommUtils.getUser().getMC()));//通知标题
        // A qb of 1 selects the installation label; any other value selects repair.
        bodyjo.put("text", String.format("地址在：%s的%s单", address,1==qb?"安装":"维修"));//通知文字描述

        bodyjo.put("after_open", "go_activity");//点击"通知"的后续行为
        // Tapping the notification opens MainActivity by its class name, so renaming or moving
        // that activity breaks the tap action.
        bodyjo.put("activity", "com.norveza.tmall.activity.MainActivity");
        payjo.put("body", bodyjo);
        m.put("payload", payjo);

        JSONObject policy = new JSONObject();
        //6分钟后过期
        String s = (System.currentTimeMillis()+1000*60*6)+"";
        String e = DateUtils.getTime(s)+"";
        policy.put("expire_time",e);
        m.put("policy",policy);

        //发送备注
        m.put("description","订单通知-Android");

        String url = PushClient.host + PushClient.postPath;
        // Signed like PushClient.send but with the wxutils MD5; the signed text and the posted
        // body are both m.toString(), and they must stay identical.
        String postUrl = url + "?sign=" +
                MD5.md5("POST" + url + m.toString() + appMasterSecret);

        Log.e("url",postUrl);
        String response = HttpRequest.post(postUrl).acceptJson()
                .send(m.toString())
                .body("UTF-8");

        JSONObject respJson = new JSONObject(response);

        String ret = respJson.getString("ret");
        JSONObject data = respJson.getJSONObject("data");
        Log.e("ret",ret);
        Log.e("data",data.toString());


        if (!ret.equalsIgnoreCase("SUCCESS")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "指派失败", Toast.LENGTH_LONG).show();
                }
            });
        }else{
            // The follow-up request runs only after a successful push, from the handler's thread,
            // with the static activity as the subscriber's view; its reply is only logged.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "指派成功", Toast.LENGTH_LONG).show();
        
                    RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
                    retrofitHelper.sms2WorkerRequest(SFID, new CommonSubscriber<JsonObject>(activity) {
                        @Override
                        protected void onAnalysisNext(JsonObject jsonObject) {
                            Log.d(TAG,jsonObject.toString());
                        }
        
                        @Override
                        public void onError(Throwable t) {
                            Log.e(TAG,t.getMessage());
                            super.onError(t);
                        }
                    });
                }
            });
        }

    }
}
