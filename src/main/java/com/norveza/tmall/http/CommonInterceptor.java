/*
 * Adds a fixed User-Agent header and a User-Token header to every outgoing OkHttp request, then
 * passes the rebuilt request down the chain.
 */
package com.norveza.tmall.http;

import com.norveza.tmall.activity.bean.User;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonInterceptor implements Interceptor {
    /**
     * Filled lazily by getUserAgent. The empty string marks it as not yet set.
     */
    private static String USER_AGENT = "";

    private static String getUserAgent() {
        if (!"".equalsIgnoreCase(USER_AGENT)) {
            return USER_AGENT;
        }
        USER_AGENT = "com.norveza.tmall.activity[release_online] v1.5.30.80";
        return USER_AGENT;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", getUserAgent())
                .header("User-Token", getToken())
                .build();

        return chain.proceed(request);
    }

    /**
     * Reads the stored USER_TOKEN through SPUtils, with the current user's ID as the second
     * argument. With no user, the header is sent empty.
     */
    private static String getToken() {
        User user = CommUtils.getUser();
        if (user != null)
            return SPUtils.getString("USER_TOKEN", user.getID());
        else
            return "";
    }
}
