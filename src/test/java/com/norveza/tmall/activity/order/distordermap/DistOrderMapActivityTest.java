/*
 * Checks that the worker's map screen lists only one of two orders seeded for worker 45, the one
 * with DDSIGN 14, and shows its name, phone, address and coordinates. The test clears that
 * worker's rows in d_azdd and d_wxdd and inserts two d_wxdd orders. It stores the logged-in user
 * under USER_HOLDER, builds the activity, and reads the first row of its list.
 */
package com.norveza.tmall.activity.order.distordermap;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DistOrderMapActivityTest {

    @Test
    public void workersMapShowsTheOrdersWaitingForAVisitWithTheirPosition() {
        StandIn.pointApp();
        // Both order tables are cleared for SFID 45 so rows left by earlier runs cannot add to the
        // count checked below.
        StandIn.exec("DELETE FROM d_azdd WHERE SFID = 45");
        StandIn.exec("DELETE FROM d_wxdd WHERE SFID = 45");
        // The two orders differ in DDSIGN (14 and 17) and in contact data; the list must hold the
        // 14 row alone, so the 17 row is what tests the filter.
        StandIn.exec("INSERT INTO d_wxdd (DDSIGN, SFID, PPSID, FWLXID, XHID, PID, CID, CYID, LRCZYID, KHNAME, KHPHONE, ADDRESS, LONGITUDE, LATITUDE,"
                + " YYTIME, LRTIME) VALUES (14, 45, 2, 1, 1, 1, 1, 1, 2, '上门客户', '13900000045', '教工路3号', '120.13', '30.27', NOW(), NOW()),"
                + " (17, 45, 2, 1, 1, 1, 1, 1, 2, '完成客户', '13900000048', '教工路4号', '120.14', '30.28', NOW(), NOW())");
        // Stored before buildActivity so the screen starts as user ID 45, which matches the SFID
        // of the seeded rows.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"45\",\"YHLX\":\"4\",\"MC\":\"师傅己\",\"DH\":\"13800000045\",\"GSID\":\"2\",\"CID\":\"1\"}");
        DistOrderMapActivity activity = Robolectric.buildActivity(DistOrderMapActivity.class).setup().get();

        assertEquals("个人地图", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Rows arrive after setup, so the test waits until the position TextView of row 0 exists
        // before reading anything.
        assertTrue(StandIn.waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_order_position) != null));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("上门客户 13900000045", ((TextView) row.findViewById(R.id.item_order_name)).getText().toString());
        assertEquals("教工路3号", ((TextView) row.findViewById(R.id.item_order_address)).getText().toString());
        // LONGITUDE 120.13 and LATITUDE 30.27 from the insert, joined with two spaces.
        assertEquals("经度:120.13  纬度:30.27", ((TextView) row.findViewById(R.id.item_order_position)).getText().toString());
    }
}
