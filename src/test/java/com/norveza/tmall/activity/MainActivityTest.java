/*
 * Checks the bottom tabs MainActivity shows to a signed-in worker. The test points the app at
 * StandIn.URL and stores a user record in SPUtils under USER_HOLDER. It then builds the activity,
 * clicks tabs and reads which fragment sits in fl_main_container. Before each lookup, current
 * spends half a second of looper time so that the fragment change posted by a tab click has run.
 */
package com.norveza.tmall.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.databasemanager.DataBaseManagerFragment;
import com.norveza.tmall.activity.home.HomeFragment;
import com.norveza.tmall.activity.order.OrderFragment;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void workerSeesHomeOrdersAndMeTabs() {
        StandIn.pointApp();
        // The user is written before the activity is built, so it is already stored when setup
        // runs.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(current(main) instanceof HomeFragment);
        assertEquals(View.GONE, main.findViewById(R.id.main_rb3).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_rb4).getVisibility());
        StandIn.click(main.findViewById(R.id.main_rb2));
        assertTrue(current(main) instanceof OrderFragment);
        StandIn.click(main.findViewById(R.id.main_rb5));
        assertTrue(current(main) instanceof DataBaseManagerFragment);
    }

    private static Fragment current(MainActivity main) {
        // The condition never holds, so this always idles the main looper for the full 500 ms and
        // lets posted fragment commits run.
        StandIn.waitFor(() -> false, 500);
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }
}
