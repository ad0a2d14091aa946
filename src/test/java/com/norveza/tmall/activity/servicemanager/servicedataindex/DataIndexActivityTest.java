/*
 * Checks a provider's data-index screen. Indicator rows for company 3041 are written for this
 * month and for an old month, and the screen must show only this month's two figures as tiles. A
 * tap on the provider picker must raise a toast, and tapping the second tile must start a detail
 * screen with its count.
 */
package com.norveza.tmall.activity.servicemanager.servicedataindex;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.home.indicatedetial.IndicateDetialActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataIndexActivityTest {

    @Test
    public void providerSeesItsOwnIndicatorsAndCannotPickAnotherProvider() {
        // Old rows for 3041 are deleted first, so the tiles show only what this run inserts.
        StandIn.exec("DELETE FROM d_appazsmtime WHERE GSSFID = 3041");
        StandIn.exec("DELETE FROM d_jjaz WHERE GSSFID = 3041");
        StandIn.exec("INSERT INTO d_appazsmtime (GSSFID, CID, SIGN, YFTIME, AZSMTIME) VALUES (3041, 1, 2, DATE_FORMAT(NOW(), '%Y-%m'), 2.5)");
        StandIn.exec("INSERT INTO d_jjaz (GSSFID, CID, SIGN, YFTIME, AZL) VALUES (3041, 1, 2, DATE_FORMAT(NOW(), '%Y-%m'), 4)");
        // A 99 in the month 2000-01 must not show: the tile expects 4.00, the figure of the
        // current month's row alone.
        StandIn.exec("INSERT INTO d_jjaz (GSSFID, CID, SIGN, YFTIME, AZL) VALUES (3041, 1, 2, '2000-01', 99)");
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"3041\",\"CID\":\"1\"}");
        DataIndexActivity activity = Robolectric.buildActivity(DataIndexActivity.class).setup().get();

        RecyclerView tiles = activity.findViewById(R.id.recyclerview);
        assertTrue(StandIn.waitFor(() -> tiles(tiles).size() == 2));
        // The 2.5 hours inserted above shows with two decimals as "2.50小时".
        assertEquals("安装时长 2.50小时", tiles(tiles).get(0));
        assertEquals("紧急安装数 4.00单", tiles(tiles).get(1));

        StandIn.click(activity.findViewById(R.id.service_select));
        // The tap's outcome is checked only through this toast.
        assertEquals("您暂不支持选择服务商", ShadowToast.getTextOfLatestToast());
        // a tapped tile opens its detail with its title and figure
        StandIn.click(tiles.getChildAt(1));
        IndicateDetialActivity detail = Robolectric.buildActivity(IndicateDetialActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The second tile's 4.00 comes back as "4单" on the detail screen.
        assertEquals("4单", ((TextView) detail.findViewById(R.id.indicate_detial_num)).getText().toString());
    }

    private static List<String> tiles(RecyclerView list) {
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            tiles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tv_num)).getText());
        }
        return tiles;
    }
}
