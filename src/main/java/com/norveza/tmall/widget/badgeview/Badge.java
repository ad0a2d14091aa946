/*
 * Interface for a count badge attached to a target view. Its setters return the badge so calls can
 * be chained. The nested listener's constants number the drag states 1 to 5.
 */
package com.norveza.tmall.widget.badgeview;

import android.view.View;

/**
 * 角标
 */
public interface Badge {

    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    Badge bindTarget(View target);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_DRAGGING = 2;
        int STATE_DRAGGING_OUT_OF_RANGE = 3;
        int STATE_CANCELED = 4;
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
