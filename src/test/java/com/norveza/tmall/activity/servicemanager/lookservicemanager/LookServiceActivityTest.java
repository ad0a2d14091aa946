/*
 * Checks what a provider sees of its own company. Rows for company 3040 and its finished orders
 * are written, the stored user points at that company, and the screen is built and polled until
 * its name and two figure tiles appear. The address and both tiles are then checked in order.
 * Tapping the first tile must start a detail screen that shows the same count.
 */
package com.norveza.tmall.activity.servicemanager.lookservicemanager;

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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LookServiceActivityTest {

    @Test
    public void providerSeesItsCompanyAndThisMonthsFigures() {
        // Each row is deleted before it is inserted, so a second run against the same database
        // starts from the same counts.
        StandIn.exec("DELETE FROM d_company WHERE ID = 3040");
        StandIn.exec("INSERT INTO d_company (ID, MC, GSDZ) VALUES (3040, '查看服务商', '杭州市西湖区文三路')");
        StandIn.exec("DELETE FROM d_azdd WHERE FWSID = 3040");
        StandIn.exec("DELETE FROM d_wxdd WHERE FWSID = 3040");
        // Two install rows here and one repair row below are what the tiles count: 2 shows as
        // "总安装量 2.00单" and 1 shows as "总维修单量 1.00单".
        StandIn.exec("INSERT INTO d_azdd (FWSID, CID, DDSIGN, WCTIME) VALUES (3040, 1, 17, NOW()), (3040, 1, 17, NOW())");
        StandIn.exec("INSERT INTO d_wxdd (FWSID, CID, DDSIGN, WCTIME) VALUES (3040, 1, 17, NOW())");
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"3040\",\"CID\":\"1\"}");
        LookServiceActivity activity = Robolectric.buildActivity(LookServiceActivity.class).setup().get();

        TextView name = activity.findViewById(R.id.neworder_name);
        RecyclerView tiles = activity.findViewById(R.id.recyclerview);
        assertTrue(StandIn.waitFor(() -> "查看服务商".equals(name.getText().toString()) && tiles(tiles).size() == 2));
        assertEquals("杭州市西湖区文三路", ((TextView) activity.findViewById(R.id.neworder_addresss)).getText().toString());
        assertEquals("总安装量 2.00单", tiles(tiles).get(0));
        assertEquals("总维修单量 1.00单", tiles(tiles).get(1));
        // a tapped tile opens its detail with its title and figure
        StandIn.click(tiles.getChildAt(0));
        // The detail screen is built from the intent the tap started, so it gets the tile's
        // extras; the figure 2.00 comes back as "2单".
        IndicateDetialActivity detail = Robolectric.buildActivity(IndicateDetialActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("2单", ((TextView) detail.findViewById(R.id.indicate_detial_num)).getText().toString());
    }

    /**
     * Reads only the child views the list has laid out, so before the data arrives it returns an
     * empty list and the wait keeps polling.
     */
    private static List<String> tiles(RecyclerView list) {
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            tiles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tv_num)).getText());
        }
        return tiles;
    }
}
