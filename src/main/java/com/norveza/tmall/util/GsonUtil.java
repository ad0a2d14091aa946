/*
 * Lazily creates a single Gson under the class lock and returns that same instance to every
 * caller.
 */
package com.norveza.tmall.util;

import com.google.gson.Gson;

/**
 * 全局共用的Gson
 */
public class GsonUtil {

    private static Gson gson;

    public static synchronized Gson getInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
