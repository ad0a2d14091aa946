/*
 * A base class that wraps one PopupWindow around a view inflated from a layout id and offers
 * several ways to show it. Every constructor inflates the layout, builds mInstance, then calls
 * initEvent, initWindow and initView in that order. Subclasses set up listeners and child views in
 * those hooks. The nested LayoutGravity packs one horizontal and one vertical placement into a bit
 * mask, and turns that mask into x/y offsets that showBashOfAnchor passes to showAsDropDown.
 */
package com.norveza.tmall.widget;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * description ：通用PopupWindow
 * 在项目中如果有PopupWindow需要使用，则需要继承此类，传入必要参数，实现抽象方法
 */
public abstract class CommonPopupWindow {

    protected Context context;
    protected PopupWindow mInstance;//PopupWindow实例
    protected View contentView;//PopupWindow对应的View

    /**
     * 初始化必要参数
     *
     * @param context：上下文
     * @param layoutId：PopupWindow对应的View布局Id
     * @param width：宽度，为0时自适应内容
     * @param height：高度，为0时自适应内容
     */
    public CommonPopupWindow(Context context, int layoutId, int width, int height) {
        // A width or height of 0 falls back to WRAP_CONTENT, and each branch rebuilds the window.
        // If both are 0, the height branch keeps width WRAP_CONTENT, so both dimensions end up
        // WRAP_CONTENT.
        this.context = context;
        //从xml.layout布局中获取.contentView
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        // Only this constructor makes the window focusable, through its last argument true; the
        // two-argument-size forms used by the other constructors leave it non-focusable.
        mInstance = new PopupWindow(contentView, width, height, true);
        if (width == 0) {
            mInstance = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, height, true);
        }

        if (height == 0) {
            mInstance = new PopupWindow(contentView, width == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : width, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }

        // These hooks run inside the superclass constructor, before a subclass's own field
        // initializers and constructor body, so they can rely only on context, contentView and
        // mInstance.
        initEvent();
        initWindow();
        initView(contentView);
    }


    /**
     * 宽度铺满、高度自适应的构造
     *
     * @param context：上下文
     * @param layoutId：PopupWindow对应的View布局Id
     */
    public CommonPopupWindow(Context context, int layoutId) {
        this.context = context;
        //从xml.layout布局中获取.contentView
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        mInstance = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        initEvent();
        initWindow();
        initView(contentView);
    }

    /**
     * 初始化
     *
     * @param context
     * @param layoutId
     * @param wholeScreen 为true时宽度自适应内容，否则宽度铺满
     */
    public CommonPopupWindow(Context context, int layoutId, boolean wholeScreen) {
        this.context = context;
        //从xml.layout布局中获取.contentView
        contentView = LayoutInflater.from(context).inflate(layoutId, null, true);
        if (wholeScreen) {
            mInstance = new PopupWindow(contentView,
                    ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        } else {
            mInstance = new PopupWindow(contentView,
                    ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        }

        initEvent();
        initWindow();
        initView(contentView);
    }

    /**
     * 获取PopupWindow对应的View
     *
     * @return
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * 初始化View;
     * abstract类,初始化添加PopupWindow对应的View及必要的事件
     *
     * @param view
     */
    protected abstract void initView(View view);

    /**
     * 初始化Event,如监听事件、返回值等
     */
    protected abstract void initEvent();


    /**
     * 获取PopupWindow实例并设置相关参数
     */
    protected void initWindow() {
        // This method can be overridden. It runs after initEvent and before initView, so an
        // override sees mInstance already built but no views yet set up by initView.
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景透明
        mInstance.setOutsideTouchable(true);//设置可以在屏幕外触控
        mInstance.setTouchable(true);//可触控
    }


    /**
     * 利用LayoutGravity定位在锚点上
     *
     * @param layoutGravity：锚点上的相对位置
     * @param offsetX：横轴偏移量
     * @param offsetY：竖轴偏移量
     */
    public void showBashOfAnchor(View anchor, LayoutGravity layoutGravity, int offsetX, int offsetY) {
        // The offsets count from where showAsDropDown puts the popup by default, the anchor's
        // bottom-left corner, and the caller's offsets are added on top.
        int[] offset = layoutGravity.getOffset(anchor, mInstance);//偏移量数组
        mInstance.showAsDropDown(anchor, offset[0] + offsetX, offset[1] + offsetY);//定位PopupWindow
    }

    /**
     * 经典定位在锚点下方
     *
     * @param anchor
     * @param offsetX
     * @param offsetY
     */
    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        mInstance.showAsDropDown(anchor, offsetX, offsetY);
    }

    /**
     * 经典定位
     *
     * @param parent  :该PopupWindow的父组件,最终PopupWindow出现的位置与此紧密相关
     * @param gravity ：参数设置Gravity
     * @param x       :横轴偏移量
     * @param y       :纵轴偏移量
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        mInstance.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 获取PopupWindow实例
     *
     * @return
     */
    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    /**
     * 自定义便于锚点定位的Layout参数实体类
     */
    public static class LayoutGravity {

        /**
         * Horizontal flags use bits 0, 2, 4, 6 and 8 (1, 4, 16, 64 and 256, which sum to 0x155).
         * Vertical flags use bits 1, 3, 5, 7 and 9 (2, 8, 32, 128 and 512, which sum to 0x2aa).
         * One int can therefore hold one flag from each axis.
         */
        public final static int ALIGN_LEFT = 1 << 0;//左侧挨着
        public final static int ALIGN_ABOVE = 1 << 1;//上侧挨着
        public final static int ALIGN_RIGHT = 1 << 2;//右侧挨着
        public final static int ALIGN_BOTTOM = 1 << 3;//底侧挨着

        public final static int TO_LEFT = 1 << 4;//在左侧
        public final static int TO_ABOVE = 1 << 5;//在上侧
        public final static int TO_RIGHT = 1 << 6;//在右侧
        public final static int TO_BOTTOM = 1 << 7;//在下侧

        public final static int CENTER_HORI = 1 << 8;//横向居中
        public final static int CENTER_VERT = 1 << 9;//纵向居中

        private int layoutGravity;

        public LayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
        }

        public int getLayoutGravity() {
            return layoutGravity;
        }

        public void setLayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
        }

        /**
         * 横轴定位相关Param重新赋值
         *
         * @param param：横向定位参数
         */
        public void setHoriGravity(int param) {
            // ANDing with 0x2aa keeps only the vertical bits, so every horizontal flag is dropped
            // before the new one is added; for example, ALIGN_LEFT|TO_BOTTOM (129) set to TO_RIGHT
            // becomes 128|64 = 192.
            layoutGravity = layoutGravity & 0x2aa;//清除横向定位
            layoutGravity = layoutGravity | param;//给横向定位赋值
        }

        /**
         * 纵轴定位相关param重新赋值
         *
         * @param param：纵向定位参数
         */
        public void setVertGravity(int param) {
            // ANDing with 0x155 keeps only the horizontal bits; for example, CENTER_HORI|TO_BOTTOM
            // (384) set to ALIGN_ABOVE becomes 256|2 = 258.
            layoutGravity = layoutGravity & 0x155;//清除纵向定位
            layoutGravity = layoutGravity | param;//给纵向定位赋值
        }

        /**
         * 判断某个定位param是否在
         *
         * @param param
         */
        public boolean isParamFit(int param) {
            return (layoutGravity & param) > 0;
        }

        /**
         * 得到横轴定位Param
         *
         * @return
         */
        public int getHoriParam() {
            int landParam = ALIGN_LEFT;
            // The loop steps i through 1, 4, 16, 64 and 256, that is ALIGN_LEFT, ALIGN_RIGHT,
            // TO_LEFT, TO_RIGHT and CENTER_HORI. The first flag that is set wins, and ALIGN_LEFT
            // is the result when none is set.
            for (int i = 1; i <= CENTER_HORI; i <<= 2) {
                if (isParamFit(i)) {
                    landParam = i;
                    break;
                }
            }
            return landParam;
        }

        /**
         * 得到纵轴定位Param
         *
         * @return
         */
        public int getVertParam() {
            int landParam = TO_BOTTOM;
            // The loop steps through 2, 8, 32, 128 and 512 (ALIGN_ABOVE, ALIGN_BOTTOM, TO_ABOVE,
            // TO_BOTTOM and CENTER_VERT). The first match wins, and TO_BOTTOM is the result when
            // none is set.
            for (int i = 2; i <= CENTER_VERT; i <<= 2) {
                if (isParamFit(i)) {
                    landParam = i;
                    break;
                }
            }
            return landParam;
        }

        /**
         * 获取该PopupWindow在锚点View的相对偏移量
         *
         * @param anchor
         * @param popupWindow
         * @return 数组为x,y
         */
        public int[] getOffset(View anchor, PopupWindow popupWindow) {
            int hoffset = 0;
            int voffset = 0;
            int anchorWidth = anchor.getWidth();
            int anchorHeight = anchor.getHeight();
            int width = popupWindow.getWidth();
            int height = popupWindow.getHeight();

            View contentView = popupWindow.getContentView();
            // WRAP_CONTENT and MATCH_PARENT are negative, so the content view's laid-out size is
            // used instead. Before that view has been laid out it reports 0, and the offsets are
            // then computed for a zero-size popup.
            if (width <= 0) {
                width = contentView.getWidth();
            }
            if (height <= 0) {
                height = contentView.getHeight();
            }

            switch (getHoriParam()) {
                case ALIGN_LEFT:
                    hoffset = 0;
                    break;
                case ALIGN_RIGHT:
                    hoffset = anchorWidth - width;
                    break;
                case TO_LEFT:
                    hoffset = -width;
                    break;
                case TO_RIGHT:
                    hoffset = anchorWidth;
                    break;
                case CENTER_HORI:
                    // For example, an anchor 100 wide and a popup 200 wide give (100 - 200) / 2 =
                    // -50, which centers the popup over the anchor.
                    hoffset = (anchorWidth - width) / 2;
                    break;
                default:
                    break;
            }

            // Vertical offsets count from the anchor's bottom edge. ALIGN_ABOVE lifts the popup's
            // top to the anchor's top, ALIGN_BOTTOM lines up both bottoms, TO_ABOVE places the
            // popup wholly above the anchor, and TO_BOTTOM keeps 0 so the popup hangs below.
            switch (getVertParam()) {
                case ALIGN_ABOVE:
                    voffset = -anchorHeight;
                    break;
                case ALIGN_BOTTOM:
                    voffset = -height;
                    break;
                case TO_ABOVE:
                    voffset = -height - anchorHeight;
                    break;
                case TO_BOTTOM:
                    break;
                case CENTER_VERT:
                    // For example, an anchor 40 high and a popup 60 high give (-40 - 60) / 2 =
                    // -50. The popup then reaches 10 px above the anchor's top and 10 px below its
                    // bottom.
                    voffset = (-anchorHeight - height) / 2;
                    break;
                default:
                    break;
            }

            return new int[]{hoffset, voffset};
        }
    }
}
