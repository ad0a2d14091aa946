/*
 * Static helpers that make blocking HTTP requests with HttpURLConnection and read the response as
 * UTF-8 text, each call blocking until the reply is read. gerPreOrder POSTs a string body and
 * parses the reply with CommUtils.decodeXml. gerLonLat POSTs with no body and returns the raw
 * text. httpRequest sends an optional UTF-8 body with any method. postUrlConnect form-encodes a
 * map and uses 30-second timeouts. Only a 200 reply is read: on other codes the first two helpers
 * produce empty text and the last two return null.
 */
package com.norveza.tmall.activity.order.finishorder;

import android.util.Log;

import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.LogUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtils {
	
	/**
	 * Returns null if an IOException occurs. If the reply is not 200, decodeXml is given an empty
	 * string.
	 */
	public static Map<String,String> gerPreOrder(String urlstr,String xmlStr) {

		String responseContent = null;
		
		try {
			URL url = new URL(urlstr);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			
			//设置连接信息
			conn.setDoOutput(true);
			conn.setDoInput(true);// 设置是否从httpUrl Connection读入，默认情况下是true
			conn.setUseCaches(false); // Post请求不能使用缓存
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			conn.setRequestProperty("Connection", "Keep-Alive"); // 维持长连接
			conn.setRequestProperty("Charset", "UTF-8");
			
			//连接，从postUrl.openConnection()至此的配置必须要在connect之前完成，
			conn.connect();
			
			//发送请求
			DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
			// getBytes() encodes with the platform default charset. Re-reading those bytes as
			// ISO8859-1 maps each byte to the char of the same value, so writeBytes, which writes
			// only the low 8 bits of each char, sends the original bytes unchanged.
			dos.writeBytes(new String(xmlStr.getBytes(),"ISO8859-1"));
			dos.flush();
			dos.close();
			
			//获取返回结果
			StringBuffer sb = new StringBuffer();
			int responseCode = conn.getResponseCode();
			// Any other response code skips reading, so sb stays empty.
			if(200 == responseCode){
				String readLine = new String();
  
				BufferedReader responseReader = new BufferedReader(  
				        new InputStreamReader(conn.getInputStream(), "UTF-8"));  
				while ((readLine = responseReader.readLine()) != null) {  
					// readLine strips line endings and each line gets "\n" added back. A two-line
					// reply "a", "b" therefore becomes "a\nb\n".
					sb.append(readLine).append("\n");
				}  
				responseReader.close(); 
				
				LogUtils.e(sb.toString());
			}
			responseContent = sb.toString();
			
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		
		return CommUtils.decodeXml(responseContent);
	}
	
	//获取经纬度
	public static String gerLonLat(String urlstr) {
		// Stays null only if an IOException occurs. A non-200 reply yields an empty string
		// instead.
		String responseContent = null;
		try {
				URL url = new URL(urlstr);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				
				//设置连接信息
				conn.setDoOutput(true);
				conn.setDoInput(true);// 设置是否从httpUrl Connection读入，默认情况下是true
				conn.setUseCaches(false); // Post请求不能使用缓存
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				conn.setRequestProperty("Connection", "Keep-Alive"); // 维持长连接
				conn.setRequestProperty("Charset", "UTF-8");
				
				//获取返回结果
				StringBuffer sb = new StringBuffer();
				// No body is written and connect() is never called, so getResponseCode opens the
				// connection and sends the POST with an empty body.
				int responseCode = conn.getResponseCode();
				if(200 == responseCode){
					String readLine = new String();
	  
					BufferedReader responseReader = new BufferedReader(  
					        new InputStreamReader(conn.getInputStream(), "UTF-8"));  
					while ((readLine = responseReader.readLine()) != null) {  
						sb.append(readLine).append("\n");
					}  
					responseReader.close(); 
					
					LogUtils.e(sb.toString());
				}
				responseContent = sb.toString();
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return responseContent;
	}

	/**
	 * Returns the reply text only on 200. It returns null on any other code, on a
	 * ConnectException, or on any other exception, including a malformed URL.
	 */
	public static String httpRequest(String requestUrl, String requestMethod, String output) {
		try {
			Log.e("requestUrl",requestUrl);
			URL url = new URL(requestUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("Content-Type", "application/json");
			conn.setRequestProperty("Charset", "utf-8");
			conn.setRequestMethod(requestMethod);
			// Only GET connects explicitly. Other methods connect when the output stream or the
			// response code is first requested.
			if ("GET".equalsIgnoreCase(requestMethod)) {
				conn.connect();
			}
			// 当有数据需要提交时
			if (null != output) {
				// Output must be enabled before getOutputStream is called, and the body is written
				// only when output is non-null.
				conn.setDoOutput(true);
				OutputStream outputStream = conn.getOutputStream();
				// 注意编码格式，防止中文乱码
				outputStream.write(output.getBytes("UTF-8"));
				outputStream.close();
			}


			//获取返回结果
			StringBuffer sb = new StringBuffer();
			int responseCode = conn.getResponseCode();
			if(200 == responseCode){
				String readLine = new String();

				BufferedReader responseReader = new BufferedReader(
						new InputStreamReader(conn.getInputStream(), "UTF-8"));
				while ((readLine = responseReader.readLine()) != null) {
					sb.append(readLine).append("\n");
				}
				responseReader.close();

				return sb.toString();

			}else{
				LogUtils.e("HTTP",conn.getResponseMessage());
			}



		} catch (ConnectException ce) {
			// A refused or timed-out connection is logged separately from other failures, and both
			// fall through to return null.
			LogUtils.e("HTTP", "Weixin server connection timed out.");
		} catch (Exception e) {
			LogUtils.e("HTTP", "https request error:{}", e);
		}
		return null;
	}
	
	
	/**
	 * Returns the reply text on 200, and null on any other code or on any exception.
	 */
	public static String postUrlConnect(String url, Map<String,Object> param){
		 StringBuffer params = new StringBuffer();
		 InputStream is = null;
	     java.net.HttpURLConnection urlConnection = null;
	     OutputStream out = null;  
          
	    if (param != null && param.size() > 0) {  
	        // Keys and values are appended as-is, without URL encoding, in the map's iteration
	        // order. For example, {a=1, b=x} builds "a=1&b=x&".
	        for (String key : param.keySet()){  
	            params.append(key).append("=").append(param.get(key)).append("&");  
	         }  
	     }  
	     // This drops the trailing '&', so "a=1&b=x&" becomes "a=1&b=x". An empty or null map
	     // sends an empty body.
	     String p = params.length() > 0 ? params.substring(0, params.length()-1) : "";//去除最后一个&符号
	    try {
	         URL realUrl = new URL(url);
	         urlConnection = (HttpURLConnection) realUrl.openConnection();
	         urlConnection.setRequestMethod("POST");
	         // Connect and read each time out after 30 seconds, and the other helpers set no
	         // timeout at all.
	         urlConnection.setConnectTimeout(30*1000);  
	         urlConnection.setReadTimeout(30*1000); 
	         urlConnection.setDoInput(true);
	         urlConnection.setDoOutput(true);
	         out = urlConnection.getOutputStream();
	         // getBytes() here uses the platform default charset, not UTF-8.
	         out.write(p.getBytes());
	         out.flush();
	         
	        //判断服务器返回的响应码，如果是200表示请求成功
	        if(urlConnection.getResponseCode() == 200){
	        	is = urlConnection.getInputStream();
                StringBuffer baos = new StringBuffer();
                InputStreamReader reader = new InputStreamReader(is, "utf-8");
                // The reply is read in 1024-char chunks, and only len chars are appended each
                // time, so a short final chunk adds no leftover chars from the previous read.
                char[] b = new char[1024];
                int len;
                while ((len = reader.read(b)) != -1) {
                    baos.append(b, 0, len);
                }
                // The streams are closed and the connection disconnected only on the 200 path.
                is.close();
                out.close();
                urlConnection.disconnect();

                return  baos.toString();
	        }
	         
	    } catch (Exception e) {
	    	Log.e("post","code:"+e.getMessage());
	    }
		return null;
	}
}
