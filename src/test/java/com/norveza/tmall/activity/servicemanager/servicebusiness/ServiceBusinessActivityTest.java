/*
 * Checks the address picker reached from the search icon of the third tab. Province, city and
 * county are picked in turn from the selector's list, and the chosen names must show joined as one
 * address. Cancel must then finish the screen. Each pick polls, because the next level's names are
 * read from the same list position only after the previous pick.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;
import com.yiguo.adressselectorlib.CityInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceBusinessActivityTest {
    /**
     * Kept as a field so the polling lambda in pick can read the screen the test built.
     */
    private ServiceBusinessActivity activity;

    @Test
    public void providerPicksProvinceCityAndCountyFromTheSearchIcon() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.click(main.findViewById(R.id.main_rb3));
        StandIn.waitFor(() -> false, 300);
        StandIn.click(main.findViewById(R.id.search_fragment));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceBusinessActivity.class.getName(), next.getComponent().getClassName());

        activity = Robolectric.buildActivity(ServiceBusinessActivity.class, next).setup().get();
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertEquals("浙江省杭州市西湖区", ((TextView) activity.findViewById(R.id.tv_select_address)).getText().toString());
        StandIn.click(activity.findViewById(R.id.cancel_action));
        assertTrue(activity.isFinishing());
    }

    /** Waits for the picker's list to hold the name, then picks it. */
    private void pick(String name) {
        assertTrue(name, StandIn.waitFor(() -> {
            ViewGroup selector = activity.findViewById(R.id.address);
            // The list is taken as the selector's third child and is fetched anew on each poll.
            ListView list = (ListView) selector.getChildAt(2);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(((CityInterface) list.getAdapter().getItem(i)).getCityName())) {
                    // Clicking with a null view at position i and then returning true ends the
                    // wait; if no entry matches yet, the lambda returns false and polling goes on.
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            return false;
        }));
    }
}
