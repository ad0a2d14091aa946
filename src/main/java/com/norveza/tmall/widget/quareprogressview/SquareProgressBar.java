/*
 * FrameLayout holding one full-size, centre-cropped ImageView. After the children draw, it paints
 * an optional error overlay and a stroke along the border whose length is the progress share of
 * the outline. Setters store state and invalidate. setProgress and setOpacity also recompute the
 * image alpha through updateOpacity.
 */
package com.norveza.tmall.widget.quareprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 带方形进度边框的图片：进度沿边框从上边中点顺时针画出。
 * opacity打开时图片随进度由淡变实；出错时盖一层暗色并显示错误提示。
 */
public class SquareProgressBar extends FrameLayout {

    private final ImageView mImageView;
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mErrorBgPaint = new Paint();
    private final Paint mErrorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBorder = new Path();
    private final Path mSegment = new Path();
    private double mProgress;
    private boolean mOpacity;
    private boolean mShowProgress = true;
    private boolean mError;
    private String mErrorMsg = "";
    private float mStrokeWidth;

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setColor(Color.parseColor("#3089DD"));
        // Black with alpha 0x99, about 60% opaque.
        mErrorBgPaint.setColor(0x99000000);
        mErrorTextPaint.setColor(Color.WHITE);
        mErrorTextPaint.setTextAlign(Paint.Align.CENTER);
        mErrorTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        // The default border is 2dp; this also sets the stroke width in pixels.
        setWidth(2);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    /**
     * 进度 0..100
     */
    public void setProgress(double progress) {
        // Clamped to 0..100, so 150 becomes 100 and -3 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        updateOpacity();
        invalidate();
    }

    /**
     * 边框颜色，如 "#C9C9C9"
     */
    public void setColor(String color) {
        mProgressPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setOpacity(boolean opacity) {
        mOpacity = opacity;
        updateOpacity();
    }

    /**
     * 边框宽度（dp），0 不画边框
     */
    public void setWidth(int widthDp) {
        // Converts dp to pixels for the current display density; 2dp at density 3 is 6px.
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        requestLayout();
        invalidate();
    }

    public void showProgress(boolean show) {
        mShowProgress = show;
        invalidate();
    }

    public void setError(boolean error) {
        mError = error;
        invalidate();
    }

    public boolean isError() {
        return mError;
    }

    public void setErrorMsg(String msg) {
        mErrorMsg = msg == null ? "" : msg;
        invalidate();
    }

    private void updateOpacity() {
        // With opacity on, alpha runs linearly from 0.3 at 0% to 1.0 at 100% (0.65 at 50%). With
        // it off, the image is fully opaque.
        mImageView.setAlpha(mOpacity ? (float) (0.3 + 0.7 * mProgress / 100) : 1f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the overlay and border end up on top of the image.
        super.dispatchDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (mError) {
            canvas.drawRect(0, 0, w, h, mErrorBgPaint);
            Paint.FontMetrics fm = mErrorTextPaint.getFontMetrics();
            canvas.drawText(mErrorMsg, w / 2f, h / 2f - (fm.ascent + fm.descent) / 2, mErrorTextPaint);
        }
        // The border is skipped when hidden, when its width is zero or at zero progress. The error
        // overlay above is drawn regardless.
        if (!mShowProgress || mStrokeWidth <= 0 || mProgress <= 0) {
            return;
        }
        // Inset by half the stroke so the whole line lies inside the view rather than half of it
        // being clipped at the edges.
        float half = mStrokeWidth / 2;
        mBorder.reset();
        // Starts at the top middle and runs clockwise through the four corners; close returns to
        // the start along the top edge.
        mBorder.moveTo(w / 2f, half);
        mBorder.lineTo(w - half, half);
        mBorder.lineTo(w - half, h - half);
        mBorder.lineTo(half, h - half);
        mBorder.lineTo(half, half);
        mBorder.close();
        PathMeasure measure = new PathMeasure(mBorder, false);
        mSegment.reset();
        // Copies the first progress share of the outline. On a 100x100 view with a 6px stroke the
        // outline is 4*94=376, so 25% draws 94px: from the top middle to the top right corner,
        // then down to the middle of the right side.
        measure.getSegment(0, (float) (measure.getLength() * mProgress / 100), mSegment, true);
        canvas.drawPath(mSegment, mProgressPaint);
    }
}
