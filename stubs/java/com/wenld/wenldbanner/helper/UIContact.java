// Stand-in for the wenld banner library's UIContact (not served by any registry here): ties an
// AutoTurnViewPager to its page indicators and hands both the banner data.
package com.wenld.wenldbanner.helper;

import com.wenld.wenldbanner.AutoTurnViewPager;
import com.wenld.wenldbanner.DefaultPageIndicator;

import java.util.List;

public class UIContact {

    private final AutoTurnViewPager viewPager;
    private final DefaultPageIndicator[] indicators;

    private UIContact(AutoTurnViewPager viewPager, DefaultPageIndicator[] indicators) {
        this.viewPager = viewPager;
        this.indicators = indicators;
        for (DefaultPageIndicator indicator : indicators) {
            viewPager.addOnPageChangeListener(indicator);
        }
    }

    public static UIContact with(AutoTurnViewPager viewPager, DefaultPageIndicator... indicators) {
        return new UIContact(viewPager, indicators);
    }

    public UIContact setData(List<?> datas) {
        viewPager.setData(datas);
        for (DefaultPageIndicator indicator : indicators) {
            indicator.setCount(datas.size(), viewPager.getCurrentItem());
        }
        return this;
    }
}
