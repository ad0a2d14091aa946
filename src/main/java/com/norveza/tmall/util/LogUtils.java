/*
 * Thin wrappers over android.util.Log at debug, info and error levels. The one-argument forms log
 * under the shared TAG, and the others log under the caller's tag.
 */
package com.norveza.tmall.util;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    private static final String TAG = "tmall";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
