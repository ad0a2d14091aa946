/*
 * Sends a prepared notification to the push service over HTTP and logs the outcome. send stamps
 * the message and signs it with an MD5 of method, URL, body and master secret. It then posts the
 * body as JSON and parses the reply's ret and data fields. Success or failure is logged on the
 * main thread through a handler.
 */
package com.norveza.tmall.util.push;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.util.HttpRequest;

import java.security.MessageDigest;

import org.json.JSONObject;

public class PushClient {
	protected static final String host = "http://msg.umeng.com";
	protected static final String postPath = "/api/send";
	
	/**
	 * Bound to the main looper, so the result runnables run on the UI thread whatever thread calls
	 * send.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	
	public boolean send(UmengNotification msg,String appTitle) throws Exception {
		// Timestamp in whole seconds, e.g. 1700000000123 ms divided by 1000 and cast gives
		// 1700000000.
		msg.setPredefinedKeyValue("timestamp", Integer.toString((int)(System.currentTimeMillis() / 1000)));

		String postBody = msg.getPostBody();
		String url = host + postPath;
		// The signature covers the exact body string that is posted, so the body must not change
		// between signing and sending.
		String postUrl = url + "?sign=" + 
			         md5("POST" + url + postBody + msg.getAppMasterSecret());

		Log.e("url",postUrl);
		
	              String response = HttpRequest.post(postUrl).acceptJson()
	                      .send(postBody)
	                      .body("UTF-8");
	              Log.e("response",response);
		JSONObject respJson = new JSONObject(response);

	          	String ret = respJson.getString("ret");
	          	JSONObject data = respJson.getJSONObject("data");
		Log.e("ret",ret);
		Log.e("data",data.toString());
	          	
		
		// Both branches end in return true; a non-success ret is only logged, while a missing ret
		// or data field throws from the JSON calls above.
		if (!ret.equalsIgnoreCase("SUCCESS")) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					Log.e("XXX","透传发送失败");
				}
			});
		}else{
			handler.post(new Runnable() {
				@Override
				public void run() {
					Log.e("XXX","透传发送成功");
				}
			});
		}
		
		return true;
	}

	public static String md5(String string) {
		byte[] hash;
		try {
			hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			hash = null;
		}
		StringBuilder hex = new StringBuilder(hash.length * 2);
	          for (byte b : hash) {
		     // Pads bytes below 0x10 with a leading zero so each byte yields two hex digits, e.g.
		     // 0x0a becomes 0a, giving 32 characters for the 16-byte digest.
		     if ((b & 0xFF) < 0x10)
		    	 hex.append("0");
	              hex.append(Integer.toHexString(b & 0xFF));
	          }
		return hex.toString();
	}
}
