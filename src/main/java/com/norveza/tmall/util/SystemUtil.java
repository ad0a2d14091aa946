/*
 * Checks connectivity through the application context, so callers need no Context of their own.
 */
package com.norveza.tmall.util;

import com.norveza.tmall.application.App;

public class SystemUtil {

    /**
     * 当前是否联网
     */
    public static boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(App.getInstance());
    }
}
