/*
 * Trims the view's current text and treats zero remaining characters as no input, so a field
 * holding only spaces counts as empty.
 */
package com.norveza.tmall.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 输入框是否没有内容（只有空白也算）
 */
public class INputNUll {

    public static boolean ifNUll(TextView view) {
        return TextUtils.isEmpty(view.getText().toString().trim());
    }
}
