/*
 * Attaches a text watcher that removes a leading zero after every edit.
 */
package com.norveza.tmall.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SetEditText {

    /**
     * 数字输入框不允许以0开头（如输入"05"变成"5"）
     */
    public static void setFirstNoZero(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && s.charAt(0) == '0') {
                    // Deleting inside afterTextChanged triggers the watcher again, so leading
                    // zeros go one per pass. Typing 005 ends as 5, and a lone 0 becomes empty.
                    s.delete(0, 1);
                }
            }
        });
    }
}
