// Stand-in for the NewbieGuide library's GuidePage (not served by any registry here): one page of
// a first-use guide: the views to leave uncovered and the layout drawn over the dimmed screen.
package com.app.hubert.guide.model;

import android.support.annotation.LayoutRes;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    private final List<View> highLights = new ArrayList<>();
    private int layoutResId;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        highLights.add(view);
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int resId) {
        layoutResId = resId;
        return this;
    }

    public List<View> getHighLights() {
        return highLights;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
