/*
 * EditText that configures itself in its constructor as a single-line search field, without
 * needing XML attributes.
 */
package com.norveza.tmall.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

/**
 * 单行搜索输入框：左侧放大镜图标，键盘回车键为"搜索"
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context) {
        this(context, null);
    }

    /**
     * Passing editTextStyle as the default style keeps the normal EditText look when inflated from
     * XML. Both shorter constructors end in the three-argument one.
     */
    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_menu_search, 0, 0, 0);
        // A hint given in the layout is kept; only a missing one is replaced by the default.
        if (getHint() == null) {
            setHint("搜索");
        }
    }
}
