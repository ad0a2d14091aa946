// Stand-in for the FragmentBackHandler library's BackHandlerHelper (not served by any registry
// here): offers a back press to the visible fragments (topmost first) that implement
// FragmentBackHandler; if none takes it, pops the fragment back stack when there is one.
package com.github.ikidou.fragmentBackHandler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

public final class BackHandlerHelper {

    private BackHandlerHelper() {
    }

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    /**
     * 在 FragmentBackHandler.onBackPressed 里调用，把返回键再交给子 Fragment。
     */
    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            if (child != null && child.isVisible() && child.getUserVisibleHint()
                    && child instanceof FragmentBackHandler
                    && ((FragmentBackHandler) child).onBackPressed()) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
