/*
 * Adds a county to city 1 and logs in as worker 47. It then walks the service area list from
 * province to city to county, saves, and checks the single d_sffwareadetial row written for this
 * worker. The list is refilled at each level, so each step waits for the next name to appear
 * before clicking it. row and withText find the item to click by its text.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AreaServiceTypeActivityTest {

    @Test
    public void workerPicksACountyOfACityAndSavesIt() {
        StandIn.pointApp();
        // The new county belongs to city CID 1, so it should appear under the city picked below,
        // and the saved row must carry CID 1 and PID 1.
        StandIn.exec("INSERT INTO d_county (NAME, CID) VALUES ('临平区', 1)");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"47\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        AreaServiceTypeActivity activity = Robolectric.buildActivity(AreaServiceTypeActivity.class).setup().get();
        View list = activity.findViewById(R.id.recyclerview);

        assertTrue(StandIn.waitFor(() -> withText(list, "浙江省") != null));
        StandIn.click(row(withText(list, "浙江省")));
        assertTrue(StandIn.waitFor(() -> withText(list, "杭州市") != null));
        StandIn.click(row(withText(list, "杭州市")));
        assertTrue(StandIn.waitFor(() -> withText(list, "临平区") != null));
        // The province and city are clicked on their whole rows, but the county is clicked through
        // its TextView's parent.
        StandIn.click((View) withText(list, "临平区").getParent());
        StandIn.click(activity.findViewById(R.id.tv_title_save));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        // The join on COUNTYID ties the saved row to the county inserted above, and exactly one
        // row must exist, so a duplicate save would fail.
        List<Map<String, Object>> rows = StandIn.query("SELECT co.NAME, s.CID, s.PID FROM d_sffwareadetial s JOIN d_county co ON co.ID = s.COUNTYID WHERE s.SFID = 47");
        assertEquals(1, rows.size());
        assertEquals("临平区", rows.get(0).get("NAME"));
        assertEquals(1, ((Number) rows.get(0).get("CID")).intValue());
        assertEquals(1, ((Number) rows.get(0).get("PID")).intValue());
    }

    /** The list row (the child of its RecyclerView) holding the view. */
    private static View row(View v) {
        // assertNotNull turns a missing text into an assertion failure rather than a
        // NullPointerException inside the loop.
        assertNotNull(v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Searches depth first and returns the first exact text match, or null when nothing matches.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
