/*
 * Shows a short toast through the application context, so no activity reference is needed.
 */
package com.norveza.tmall.util;

import android.widget.Toast;

import com.norveza.tmall.application.App;

/**
 * 短提示
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
