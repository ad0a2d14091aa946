/*
 * LinearLayoutManager subclass that adds no behaviour. Its two constructors pass their arguments
 * straight to the parent's matching ones.
 */
package com.norveza.tmall.util.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在滚动容器里的列表用：LinearLayoutManager 自动测量，wrap_content 时量出全部子项，高度随内容
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
