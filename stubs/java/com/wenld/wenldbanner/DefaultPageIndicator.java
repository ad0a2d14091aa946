// Stand-in for the wenld banner library's DefaultPageIndicator (not served by any registry here):
// a row of dots, one per banner page; setPageIndicator takes {unselected, selected} drawable ids.
package com.wenld.wenldbanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DefaultPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private int[] pageIndicatorId;
    private int count;
    private int current;

    public DefaultPageIndicator(Context context) {
        this(context, null);
    }

    public DefaultPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public DefaultPageIndicator setPageIndicator(int[] pageIndicatorId) {
        this.pageIndicatorId = pageIndicatorId;
        build();
        return this;
    }

    public void setCount(int count, int current) {
        this.count = count;
        this.current = current;
        build();
    }

    private void build() {
        removeAllViews();
        if (pageIndicatorId == null) return;
        int margin = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(pageIndicatorId[i == current ? 1 : 0]);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            addView(dot, lp);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        if (pageIndicatorId == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(pageIndicatorId[i == position ? 1 : 0]);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
