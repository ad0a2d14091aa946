// Stand-in for the NewbieGuide library's NewbieGuide (not served by any registry here): a
// first-use overlay. show() dims the activity's window except for each page's highlighted views,
// draws the page's layout on top and moves on to the next page with a tap. How often a label has
// been shown is kept in SharedPreferences; after setShowCounts times (default 1) it no longer
// shows unless alwaysShow(true).
package com.app.hubert.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    private static final String PREFS = "NewbieGuide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public static class Builder {
        private final Activity activity;
        private String label;
        private int showCounts = 1;
        private boolean alwaysShow;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowCounts(int showCounts) {
            this.showCounts = showCounts;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /**
         * Returns nothing and never checks the label, unlike the library's show(), which returns a
         * Controller and throws when no label was set; here a missing label is simply used as the
         * preferences key.
         */
        public void show() {
            final SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            final int shown = sp.getInt(label, 0);
            if (pages.isEmpty() || (!alwaysShow && shown >= showCounts)) {
                return;
            }
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // 等界面布局完成后再盖上，高亮区域才有位置
            decor.post(new Runnable() {
                @Override
                public void run() {
                    if (activity.isFinishing()) return;
                    decor.addView(new GuideLayout(activity, pages), new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    sp.edit().putInt(label, shown + 1).apply();
                }
            });
        }
    }

    @SuppressLint("ViewConstructor")
    private static class GuideLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
        private final List<GuidePage> pages;
        private int index;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] selfLoc = new int[2];
        private final int[] viewLoc = new int[2];

        GuideLayout(Context context, List<GuidePage> pages) {
            super(context);
            this.pages = pages;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index + 1 < GuideLayout.this.pages.size()) {
                        showPage(index + 1);
                    } else {
                        ((ViewGroup) getParent()).removeView(GuideLayout.this);
                    }
                }
            });
            showPage(0);
        }

        private void showPage(int i) {
            index = i;
            removeAllViews();
            int res = pages.get(i).getLayoutResId();
            if (res != 0) {
                LayoutInflater.from(getContext()).inflate(res, this, true);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB0000000);
            getLocationInWindow(selfLoc);
            for (View view : pages.get(index).getHighLights()) {
                if (view.getVisibility() != VISIBLE) continue;
                view.getLocationInWindow(viewLoc);
                float left = viewLoc[0] - selfLoc[0], top = viewLoc[1] - selfLoc[1];
                canvas.drawRect(left, top, left + view.getWidth(), top + view.getHeight(), clearPaint);
            }
        }

        @Override
        public void onGlobalLayout() {
            invalidate();
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            super.onDetachedFromWindow();
        }
    }
}
