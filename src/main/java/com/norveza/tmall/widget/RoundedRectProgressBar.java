/*
 * Custom view drawing a pill-shaped bar: a light grey full-width track, a blue fill whose length
 * follows the progress, and the percentage text centred on top. setProgress clamps the value and
 * triggers a redraw. onDraw reuses one RectF for both rounded rectangles.
 */
package com.norveza.tmall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆角矩形进度条，中间显示百分比
 */
public class RoundedRectProgressBar extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public RoundedRectProgressBar(Context context) {
        this(context, null);
    }

    public RoundedRectProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgressPaint.setColor(Color.parseColor("#3089DD"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * 进度 0..100
     */
    public void setProgress(int progress) {
        // Out-of-range values clamp: -5 becomes 0 and 130 becomes 100.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A corner radius of half the height makes both ends semicircles.
        float radius = h / 2;
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);
        if (mProgress > 0) {
            // The fill is never narrower than the height, so a small progress still draws a full
            // circle instead of a squashed shape. At 1% on a 300x20 view the width is max(20,
            // 3)=20.
            mRect.set(0, 0, Math.max(h, w * mProgress / 100f), h);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Below 50% the fill ends before the centre, so the text sits on the light track and needs
        // a dark colour.
        mTextPaint.setColor(mProgress >= 50 ? Color.WHITE : Color.DKGRAY);
        // Subtracting half of ascent+descent puts the text's vertical middle on the view's middle.
        canvas.drawText(mProgress + "%", w / 2, h / 2 - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
