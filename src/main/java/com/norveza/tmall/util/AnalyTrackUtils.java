/*
 * Both overloads write the throwable to Logcat at error level under one tag, the second with the
 * caller's message.
 */
package com.norveza.tmall.util;

import android.content.Context;
import android.util.Log;

/**
 * 错误上报：只写日志
 */
public class AnalyTrackUtils {

    private static final String TAG = "report";

    public static void reportError(Throwable tr) {
        Log.e(TAG, "error", tr);
    }

    public static void reportError(Context context, String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
