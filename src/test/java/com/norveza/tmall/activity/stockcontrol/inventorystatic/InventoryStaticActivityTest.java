/*
 * Robolectric test of InventoryStaticActivity for a provider: it seeds five finished orders of the
 * provider split over two cities, expects tiles showing 2 and 3 orders for this month, then picks
 * 舟山市 in the first tab's popup and expects the 3 to disappear while the 2 stays.
 */
package com.norveza.tmall.activity.stockcontrol.inventorystatic;

import android.content.Intent;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.StockScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norveza.tmall.activity.stockcontrol.StockScreens.signIn;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.tap;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InventoryStaticActivityTest {

    @Test
    public void providerSeesThisMonthsFiguresOfEveryCityThenOfTheCityChosen() {
        signIn(653001, 2, 653000);
        StandIn.exec("INSERT INTO d_city (ID, NAME, PID) VALUES (653002, '舟山市', 1)");
        // Five d_azdd rows for FWSID 653000 with DDSIGN 17 and WCTIME of now: three in city 1 and
        // two in city 653002 (舟山市), which gives the 3 and the 2 the tiles are checked for.
        StandIn.exec("INSERT INTO d_azdd (FWSID, CID, DDSIGN, WCTIME) VALUES (653000, 1, 17, NOW()), (653000, 1, 17, NOW()),"
                + " (653000, 1, 17, NOW()), (653000, 653002, 17, NOW()), (653000, 653002, 17, NOW())");

        InventoryStaticActivity activity = Robolectric.buildActivity(InventoryStaticActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        // A tile is checked through shows, so both "2单" and "2.00单" count as the figure 2.
        assertTrue(StandIn.waitFor(() -> shows(activity, "2")));
        assertTrue(shows(activity, "3"));
        assertTrue(texts(activity.recyclerview, R.id.tv_title).contains("总安装量"));

        StandIn.click(activity.llTab1);
        tap(StockScreens::popup, "舟山市");

        // Choosing 舟山市 leaves only that city's two orders, so no tile may show 3 any more.
        assertTrue(StandIn.waitFor(() -> !shows(activity, "3")));
        // The tile texts are passed as the failure message so a wrong figure is visible in the
        // test report.
        assertTrue(texts(activity.recyclerview, R.id.tv_num).toString(), shows(activity, "2"));
        assertEquals("舟山市", activity.tvTab1.getText().toString());
    }

    /** A tile shows this many orders ("7单", or "7.00单" from a decimal column). */
    private static boolean shows(InventoryStaticActivity activity, String orders) {
        // Checks each tv_num text of the list and stops at the first match; an empty list gives
        // false.
        for (String num : texts(activity.recyclerview, R.id.tv_num)) {
            // matches needs the whole text to fit, so orders "3" accepts "3单" and "3.00单" but not
            // "13单" or "3.5单".
            if (num.matches(orders + "(\\.00)?单")) return true;
        }
        return false;
    }
}
