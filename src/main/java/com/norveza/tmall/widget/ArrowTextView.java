/*
 * A TextView that paints its own bubble background under its text: a filled rounded rectangle that
 * stops 20 px above the view's bottom, plus a small triangle pointing down below it. The arrow
 * position picks where the triangle sits horizontally. Sizes and color come from styled attributes
 * in the two constructors that take an AttributeSet. Each setter changes a field and calls
 * invalidate so the next onDraw uses the new value, and any size still 0 at draw time gets a dp
 * default.
 */
package com.norveza.tmall.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.norveza.tmall.activity.R;

@SuppressLint("AppCompatCustomView")
public class ArrowTextView extends TextView {

    /**
     * 箭头的位置,对应Gravity.LEFT...
     */
    private int local = Gravity.CENTER;
    /**
     * 箭头宽度
     */
    private float arrowWidth;
    /**
     * 背景圆角矩形半径
     */
    private float radius;
    /**
     * 箭头高
     */
    private float arrowInHeight;

    /**
     * 背景颜色
     */
    private int color;

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini(context, attrs);
    }

    private void ini(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
        // 属性下标：0 箭头高，1 箭头宽，2 颜色，3 圆角半径
        radius = typedArray.getDimension(3, 0);
        arrowWidth = typedArray.getDimension(1, 0);
        arrowInHeight = typedArray.getDimension(0, 0);
        color = typedArray.getColor(2, Color.RED);
    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini(context, attrs);
    }

    /**
     * Reads no attributes, so every size starts at 0 and takes its default on the first draw, and
     * the color 0 is painted as red.
     */
    public ArrowTextView(Context c) {
        super(c);
    }

    /**
     * 设置箭头的位置
     *
     * @param local
     */
    public void setArrowLocal(int local) {
        this.local = local;
        invalidate();
    }

    /**
     * 设置箭头宽度
     *
     * @param arrowWidth
     */
    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    /**
     * 设置箭头高度
     *
     * @param arrowInHeight
     */
    public void setArrowInHeight(float arrowInHeight) {
        this.arrowInHeight = arrowInHeight;
        invalidate();
    }

    /**
     * 设置圆角矩形半径
     *
     * @param radius
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * 设置背景颜色
     *
     * @param color
     */
    public void setBgColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // A color of 0 falls back to red, so fully transparent black cannot be chosen as the
        // background.
        paint.setColor(color == 0 ? Color.RED : color);
        paint.setAntiAlias(true);

        // Each default is written back into its field, so it persists across draws; a setter given
        // 0 brings the default back on the next draw.
        if (radius == 0) {
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());
        }
        if (arrowWidth == 0) {
            arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics());
        }
        float newLineTop = 0;
        float newLineRight = getWidth();
        float newLineLeft = getPaddingLeft();
        // The bubble spans from the left padding to the full width and ends 20 px above the
        // bottom, which leaves room for the 20 px tall arrow.
        int newLineBottom = getHeight() - 20;
        RectF newOval = new RectF(newLineLeft, newLineTop, newLineRight, newLineBottom);
        canvas.drawRoundRect(newOval, radius, radius, paint);


        if (arrowInHeight == 0) {
            arrowInHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        }
        // The arrow tip sits at y = min(arrowInHeight, height). For example, height 100 px with
        // the 50 dp default at density 3 (150 px) puts the tip at y 100 and the base at y 80,
        // which is exactly the bubble's bottom edge.
        int arrowMove = getHeight() > arrowInHeight ? (int) arrowInHeight : getHeight();

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        // Only an exact Gravity.LEFT or Gravity.RIGHT moves the tip to a third or two thirds of
        // the width; any other value centers it. In every branch the triangle is 20 px wide and 20
        // px tall.
        if (local == Gravity.LEFT) {
            float startX = getWidth() / 3;
            float startY = arrowMove;
            float rightX = startX + 10;
            float leftX = startX - 10;
            float rightY = startY - 20;
            float leftY = startY - 20;
            path.moveTo(startX, startY);
            path.lineTo(rightX, rightY);
            path.lineTo(leftX, leftY);
        } else if (local == Gravity.RIGHT) {
            // The division is done on ints before the float conversion: width 100 gives startX 33
            // for LEFT and 100 / 3 * 2 = 66 here, not 66.67.
            float startX = getWidth() / 3 * 2;
            float startY = arrowMove;
            float rightX = startX + 10;
            float leftX = startX - 10;
            float rightY = startY - 20;
            float leftY = startY - 20;
            path.moveTo(startX, startY);
            path.lineTo(rightX, rightY);
            path.lineTo(leftX, leftY);
        } else {
            float startX = getWidth() / 2;
            float startY = arrowMove;
            float rightX = startX + 10;
            float leftX = startX - 10;
            float rightY = startY - 20;
            float leftY = startY - 20;
            path.moveTo(startX, startY);
            path.lineTo(rightX, rightY);
            path.lineTo(leftX, leftY);
        }

        path.close();
        canvas.drawPath(path, paint);
        // The superclass draws the text last, so the text appears on top of the bubble and arrow.
        super.onDraw(canvas);
    }
}
