/*
 * Badge that draws itself in the ViewGroupOverlay of its target, or of the target's parent, rather
 * than taking part in layout. bindTarget detaches from any earlier target, adds the view to the
 * host's overlay and registers a layout listener that keeps the badge over the target.
 * setBadgeNumber stores the count and invalidates both the badge and the host. onDraw sizes the
 * pill from the measured text on each draw.
 */
package com.norveza.tmall.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * 红底白字的数字角标，画在目标视图的右上角；数字为0时不显示，大于99显示"99+"。
 * 绑定后作为目标所在ViewGroup的浮层绘制，不参与布局，也不接收触摸（没有拖动消除）。
 */
public class QBadgeView extends View implements Badge {

    private int mNumber;
    private View mTarget;
    private ViewGroup mHost;
    private OnDragStateChangedListener mDragListener;
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mPadding;
    private final float mMargin;

    /**
     * Runs layoutOverTarget on every layout pass of the target, so moves and resizes carry over to
     * the badge.
     */
    private final OnLayoutChangeListener mLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            layoutOverTarget();
        }
    };

    public QBadgeView(Context context) {
        super(context);
        mBgPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View target) {
        // Rebinding first undoes the previous registration, so the old target no longer moves the
        // badge and the badge leaves the old overlay.
        if (mTarget != null) {
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
            mHost.getOverlay().remove(this);
        }
        mTarget = target;
        // A target that is itself a ViewGroup hosts the badge in its own overlay. Any other view
        // must already have a parent ViewGroup to serve as host.
        mHost = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
        mHost.getOverlay().add(this);
        target.addOnLayoutChangeListener(mLayoutListener);
        layoutOverTarget();
        return this;
    }

    // 浮层里的视图不经过布局，按目标的位置手动摆放
    private void layoutOverTarget() {
        // Overlay coordinates are the host's. When the target is the host, the badge covers it
        // from 0,0; otherwise it copies the target's bounds within the parent.
        if (mTarget == mHost) {
            layout(0, 0, mTarget.getWidth(), mTarget.getHeight());
        } else {
            layout(mTarget.getLeft(), mTarget.getTop(), mTarget.getRight(), mTarget.getBottom());
        }
        invalidate();
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        invalidate();
        // Before bindTarget there is no host, so only the badge itself is invalidated.
        if (mHost != null) {
            mHost.invalidate();
        }
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mNumber;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        mDragListener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber <= 0) {
            return;
        }
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Pill height is the text height plus one padding. Width is at least the height, so one
        // digit gives a circle and "99+" a wider pill with padding on each side.
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + mPadding;
        float width = Math.max(height, mTextPaint.measureText(text) + mPadding * 2);
        // The pill sits at the top right, inset by the margin from the right and top edges.
        float right = getWidth() - mMargin;
        mRect.set(right - width, mMargin, right, mMargin + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBgPaint);
        canvas.drawText(text, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
