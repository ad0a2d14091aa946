/*
 * NestedScrollView that forwards every scroll-position change to one optional listener.
 * setOnScrollListener sets it, a later call replaces it, and null turns forwarding off.
 */
package com.norveza.tmall.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView，滚动时通知OnScrollListener
 */
public class MyNestedScrollView extends NestedScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollListener mOnScrollListener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the base view finishes its own handling before the listener sees
        // the change. l and t are the new scroll offsets; oldl and oldt are the previous ones.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
