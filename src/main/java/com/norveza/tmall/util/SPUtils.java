/*
 * Reads and writes single string, boolean and int values in one private preferences file, which is
 * fetched from the application instance on every call. Each getter returns the default when the
 * key is absent.
 */
package com.norveza.tmall.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norveza.tmall.application.App;
import com.norveza.tmall.application.Constants;

/**
 * 读写 SharedPreferences（文件名 Constants.SP_NAME）
 */
public class SPUtils {

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk asynchronously, but the in-memory value is visible to the next get
        // at once.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
