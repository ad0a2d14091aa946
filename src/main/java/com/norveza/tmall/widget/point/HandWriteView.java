/*
 * Signature pad view. Touches build a Path that onDraw shows live over an offscreen bitmap. On
 * finger up or cancel, the finished stroke is drawn into the bitmap through mCanvas and the path
 * is cleared, so the bitmap holds every completed stroke. onSizeChanged creates the bitmap and
 * carries old strokes over, clear erases it, and save composites it on white and writes it to a
 * file.
 */
package com.norveza.tmall.widget.point;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划过的笔画画进一张与视图同大的位图，可清空、判断是否已签、存成图片文件。
 */
public class HandWriteView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mLastX;
    private float mLastY;
    /**
     * Set by any move or finger lift and reset only by clear; isSign reports it.
     */
    private boolean mSigned;

    public HandWriteView(Context context) {
        this(context, null);
    }

    public HandWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size can occur before layout. No bitmap is made then, and strokes finished before
        // a real size arrives are not kept.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Old strokes are copied at 0,0 into the new bitmap. When the view shrinks, the part
        // outside the new size is lost.
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        mBitmap = bitmap;
        mCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as a scroll container from taking the gesture as a scroll
                // while drawing.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the last and current points, using the last point as
                // control, which smooths the stroke. Moving from (10,10) to (20,30), the segment
                // ends at (15,20).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                mSigned = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap from the last midpoint to the lift point before the stroke is
                // committed to the bitmap.
                mPath.lineTo(x, y);
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                mSigned = true;
                break;
            default:
                // Other actions, such as a second pointer going down, are not consumed and cause
                // no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * 是否画过
     */
    public boolean isSign() {
        return mSigned;
    }

    public void clear() {
        if (mBitmap != null) {
            // Erasing keeps the bitmap and its size, so drawing can continue at once.
            mBitmap.eraseColor(Color.TRANSPARENT);
        }
        mPath.reset();
        mSigned = false;
        invalidate();
    }

    /**
     * 存成白底PNG（.jpg结尾时存JPEG）
     */
    public void save(String path) throws IOException {
        // A null bitmap means the view never had a nonzero size.
        if (mBitmap == null) {
            throw new IOException("nothing drawn");
        }
        // The drawing bitmap has a transparent background. Painting it over white in a separate
        // copy gives the file a white background in both formats and leaves the view's bitmap
        // untouched.
        Bitmap out = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The format is chosen by extension, ignoring case: "a.JPG" and "a.jpeg" give JPEG, while
        // "a.png" or "a.webp" give PNG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".jpg") || path.toLowerCase().endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100; PNG is lossless and ignores this value.
            out.compress(format, 100, fos);
            fos.flush();
        }
        out.recycle();
    }
}
