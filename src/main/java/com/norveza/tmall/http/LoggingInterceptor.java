/*
 * OkHttp interceptor that logs each request and its response at debug level under the network tag.
 * It copies the request body into a buffer to print it and masks the psw query parameter and the
 * User-Token header. It then times the call and prints the response headers, plus up to 1 MB of
 * the body for text-like content types.
 */
package com.norveza.tmall.http;

import android.support.annotation.NonNull;

import com.norveza.tmall.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        String requestBody = null;
        RequestBody body = request.body();
        if (null != body) {
            Buffer requestBuffer = new Buffer();
            // The body is copied into a local buffer only to print it. The request object passed
            // on to proceed is the original one.
            body.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
                if (charset != null && ("application".equalsIgnoreCase(contentType.type()) || "text".equalsIgnoreCase(contentType.type()))) {
                    requestBody = requestBuffer.readString(charset);
                } else {
                    requestBody = "[" + contentType.toString() + "]";
                }
            } else {
                // With no content type, the bytes are read as UTF-8.
                requestBody = requestBuffer.readString(charset);
            }
        }
        long t1 = System.nanoTime();    //请求发起的时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
        Date date = new Date();
        // Only the logged copies of the URL and headers are masked. For example, a URL with
        // name=a&psw=123 is logged with psw replaced by ***, while the request keeps the real
        // value.
        String reqMsg = String.format("%s\n%s %s\n%s\n%s", dateFormat.format(date), request.method(), maskUrl(request.url()), maskHeaders(request.headers()), requestBody);

        Response response = chain.proceed(request);     //发起请求

        // The nanosecond difference is divided by one million and printed with one decimal. For
        // example, 12,345,678 ns appears as 12.3ms.
        long t2 = System.nanoTime();    //收到响应的时间

        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，所以用peekBody读取
        ResponseBody responseBody;
        final String MIME_OCTET_STREAM = "application/octet-stream;charset=" + UTF8.displayName();
        // A missing Content-Type is treated as octet-stream with UTF-8, which matches the first
        // test, so such responses are logged with their body.
        String contentType = response.header("Content-Type", MIME_OCTET_STREAM).toLowerCase();
        if (MIME_OCTET_STREAM.equalsIgnoreCase(contentType) || contentType.contains("json") || contentType.contains("text") || contentType.contains("text") || contentType.contains("javascript") || contentType.contains("html")) {
            // peekBody copies at most 1024*1024 bytes, so longer bodies are cut at that size in
            // the log.
            responseBody = response.peekBody(1024 * 1024);
            String rspMsg = String.format("%s(%.1fms)\n%s\n%s\n", dateFormat.format(new Date()), (t2 - t1) / 1e6d, response.headers(), responseBody.string());
            LogUtils.d("network", String.format("%s\n\n%s", reqMsg, rspMsg));
        } else {
            // Other content types, such as images, are logged with only their timing and headers.
            String rspMsg = String.format("%s(%.1fms)\n%s\n", dateFormat.format(new Date()), (t2 - t1) / 1e6d, response.headers());
            LogUtils.d("network", String.format("%s\n\n%s", reqMsg, rspMsg));
        }

        return response;
    }

    /**
     * Returns the URL unchanged when it has no psw parameter, so no rebuild is needed.
     */
    private static String maskUrl(HttpUrl url) {
        if (url.queryParameter("psw") == null) {
            return url.toString();
        }
        return url.newBuilder().setQueryParameter("psw", "***").build().toString();
    }

    /**
     * set removes every User-Token value and adds a single *** entry in its place.
     */
    private static Headers maskHeaders(Headers headers) {
        if (headers.get("User-Token") == null) {
            return headers;
        }
        return headers.newBuilder().set("User-Token", "***").build();
    }
}
