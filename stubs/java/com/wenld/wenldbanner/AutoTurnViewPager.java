// Stand-in for the wenld banner library's AutoTurnViewPager (not served by any registry here): a
// support ViewPager whose pages come from a ViewHolderCreator and the data handed over by
// UIContact; while turning is on it moves to the next page (wrapping round) every few seconds and
// pauses while touched.
package com.wenld.wenldbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.wenld.wenldbanner.helper.Holder;
import com.wenld.wenldbanner.helper.ViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class AutoTurnViewPager extends ViewPager {

    private static final long TURN_INTERVAL = 5000;

    private ViewHolderCreator holderCreator;
    private List<?> datas = new ArrayList<>();
    private boolean canTurn = true;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = datas.size();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count);
            }
            postDelayed(this, TURN_INTERVAL);
        }
    };

    public AutoTurnViewPager(Context context) {
        super(context);
    }

    public AutoTurnViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTurnViewPager setPages(ViewHolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        setAdapter(new HolderAdapter());
        return this;
    }

    public AutoTurnViewPager setCanTurn(boolean canTurn) {
        this.canTurn = canTurn;
        if (canTurn) {
            startTurning();
        } else {
            stopTurning();
        }
        return this;
    }

    public AutoTurnViewPager setPageTransformer(PageTransformer transformer) {
        setPageTransformer(true, transformer);
        return this;
    }

    public void setData(List<?> datas) {
        this.datas = datas;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        if (canTurn) {
            startTurning();
        }
    }

    public void startTurning() {
        removeCallbacks(turnTask);
        postDelayed(turnTask, TURN_INTERVAL);
    }

    public void stopTurning() {
        removeCallbacks(turnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canTurn) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopTurning();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startTurning();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (canTurn) {
            startTurning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private class HolderAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Holder holder = holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.updateUI(container.getContext(), position, datas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
