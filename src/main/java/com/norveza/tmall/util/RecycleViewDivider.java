/*
 * Draws a solid divider after each RecyclerView item. getItemOffsets reserves a gap below or to
 * the right of every child, depending on orientation. onDraw paints a rectangle into exactly that
 * gap, so both methods must use the same orientation test and thickness.
 */
package com.norveza.tmall.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线。orientation为线的方向：HORIZONTAL 每项下方一条横线，VERTICAL 每项右侧一条竖线；
 * dividerHeight为线宽（px），dividerColor为颜色。
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        // Anti-aliased fill paint, created once and reused for every rectangle drawn.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // The bottom inset equals the thickness, for example 2 px, which pushes items apart
            // and leaves room for the line.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            // Any value other than HORIZONTAL, not only VERTICAL, reserves space on the right.
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so items scrolled off screen draw nothing.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The decoration gap lies outside the margin. With a bottom of 100, a margin of 4
                // and a thickness of 2, the line fills y 104 to 106.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + mDividerHeight, mPaint);
            } else {
                // Same rule horizontally: the line starts past the right margin and spans the
                // child's height.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + mDividerHeight, child.getBottom(), mPaint);
            }
        }
    }
}
