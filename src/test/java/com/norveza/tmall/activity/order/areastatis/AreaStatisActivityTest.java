/*
 * Builds providers and completed orders in a city and checks the horizontal bar chart that
 * AreaStatisActivity draws for them. bars() logs in a user for a city, opens the activity with a
 * type extra ("qy" or "gr"), waits for chart data, and reads each bar as its x-axis label mapped
 * to its stacked values. The first value is the negated sum of NUM over this month's DDSIGN 17
 * orders across d_azdd and d_wxdd. Orders from earlier months, other cities and providers without
 * YHXZ are left out.
 */
package com.norveza.tmall.activity.order.areastatis;

import android.content.Intent;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AreaStatisActivityTest {

    @Test
    public void areaOwnerSeesEachProvidersFinishedAndSpecialOrdersThisMonth() {
        StandIn.pointApp();
        // city 105 of company 2: two providers that count, one of another kind, one elsewhere
        Object a = provider("统计服务商甲", "13800001081", 3, 105);
        Object b = provider("统计服务商乙", "13800001082", 4, 105);
        Object other = provider("统计服务商丙", "13800001083", null, 105);
        Object away = provider("统计服务商丁", "13800001084", 3, 106);
        // Provider a's current DDSIGN 17 orders have NUM 2 and 1, which sum to 3 and give -3.0.
        // Its NUM 5 order is two months old and does not count.
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, NUM, WCTIME) VALUES (?, 17, '2', NOW()), (?, 17, '1', NOW()), (?, 17, '5', NOW() - INTERVAL 2 MONTH)", a, a, a);
        // The single DDSIGN 89 order gives a the second value of 1.0, and b's only order gives
        // -4.0.
        StandIn.exec("INSERT INTO d_wxdd (SFID, DDSIGN, NUM, WCTIME) VALUES (?, 89, '1', NOW()), (?, 17, '4', NOW())", a, b);
        // These orders belong to a provider with YHXZ null and to one in city 106, and neither may
        // produce a bar.
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, NUM, WCTIME) VALUES (?, 17, '7', NOW()), (?, 17, '8', NOW())", other, away);
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("统计服务商乙", "[-4.0, 0.0]");
        expected.put("统计服务商甲", "[-3.0, 1.0]");
        // With type "qy", user 3 sees a bar for each qualifying provider of city 105 rather than
        // its own orders. Map equality ignores the insertion order of the expected map.
        assertEquals(expected, bars(3, 105, "qy"));
    }

    @Test
    public void areaOwnerAndWorkerEachSeeTheirOwnFinishedOrdersThisMonth() {
        StandIn.pointApp();
        Object owner = provider("个人区域", "13800001085", 3, 107);
        Object worker = provider("个人师傅", "13800001086", 4, 107);
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, NUM, WCTIME) VALUES (?, 17, '2', NOW()), (?, 17, '3', NOW()), (?, 89, '1', NOW())", owner, worker, worker);

        // With type "gr", each user sees only a bar for themselves. The worker's DDSIGN 89 order
        // adds the 1.0, and the owner has none, so its second value is 0.0.
        assertEquals("{个人区域=[-2.0, 0.0]}", bars(owner, 107, "gr").toString());
        assertEquals("{个人师傅=[-3.0, 1.0]}", bars(worker, 107, "gr").toString());
    }

    /** The chart's bars (name → this month's orders, negated, and special orders) the user sees. */
    private static Map<String, String> bars(Object user, int city, String type) {
        // The saved user carries only ID, GSID and CID, and CID picks the city whose providers are
        // charted.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"" + user + "\",\"GSID\":\"2\",\"CID\":\"" + city + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, AreaStatisActivity.class).putExtra("type", type);
        HorizontalBarChart chart = Robolectric.buildActivity(AreaStatisActivity.class, intent).setup().get().findViewById(R.id.chart1);
        assertTrue(StandIn.waitFor(() -> chart.getData() != null));
        Map<String, String> bars = new LinkedHashMap<>();
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            // The x value is turned back into the provider name through the axis formatter, as the
            // chart labels it. getYVals returns the stacked values, printed for example as [-3.0,
            // 1.0].
            bars.put(chart.getXAxis().getValueFormatter().getFormattedValue(e.getX()), Arrays.toString(e.getYVals()));
        }
        return bars;
    }

    /**
     * Inserts a YHFL 2 user in company 2, with the kind stored in YHXZ (which may be null). The
     * generated ID is read back by phone, so each call needs its own phone number.
     */
    private static Object provider(String name, String phone, Integer kind, int city) {
        StandIn.exec("INSERT INTO dd_user (MC, DH, SFZZ, GSID, CID, YHFL, YHXZ) VALUES (?, ?, 1, 2, ?, 2, ?)", name, phone, city, kind);
        return StandIn.query("SELECT ID FROM dd_user WHERE DH = ?", phone).get(0).get("ID");
    }
}
