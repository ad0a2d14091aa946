/*
 * Recreates worker 41 with a fixed set of orders, opens MainActivity, switches to the order tiles
 * and checks the badge counts before tapping the 待上门单 tile. Two d_azdd rows and one d_wxdd row
 * carry DDSIGN 14, and one row carries 13. The expected badge of 3 on the fifth tile therefore
 * sums both tables, and the fourth tile shows 1. The tap must start TeacherReceiveOrderActivity
 * with "order_wait_updoor" in NEW_ORDER_TYPE.
 */
package com.norveza.tmall.activity.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    @Test
    public void workerSeesHowManyOrdersWaitForAVisitAndOpensThatList() {
        StandIn.pointApp();
        // Deleting worker 41's user row and orders before inserting makes the counts below depend
        // only on the rows inserted here.
        StandIn.exec("DELETE FROM dd_user WHERE ID = 41");
        StandIn.exec("INSERT INTO dd_user (ID, MC, DH, SFZZ, GSID, CID, YHFL, MM) VALUES (41, '师傅甲', '13800000041', 1, 2, 1, 4, MD5('123456'))");
        StandIn.exec("DELETE FROM d_azdd WHERE SFID = 41");
        StandIn.exec("DELETE FROM d_wxdd WHERE SFID = 41");
        StandIn.exec("INSERT INTO d_azdd (DDSIGN, SFID, KHNAME, LRTIME) VALUES (14, 41, '客户一', NOW()), (14, 41, '客户二', NOW()), (13, 41, '客户三', NOW())");
        StandIn.exec("INSERT INTO d_wxdd (DDSIGN, SFID, KHNAME, LRTIME) VALUES (14, 41, '客户四', NOW())");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"41\",\"YHLX\":\"4\",\"MC\":\"师傅甲\",\"DH\":\"13800000041\",\"GSID\":\"2\",\"CID\":\"1\",\"YJ\":\"0\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Clicking main_rb2 brings up the fragment that holds order_fragment_recyclerview1.
        StandIn.click(main.findViewById(R.id.main_rb2));
        RecyclerView tiles = main.findViewById(R.id.order_fragment_recyclerview1);
        OrderList1Adapter adapter = (OrderList1Adapter) tiles.getAdapter();
        // the worker's tiles: 待预约单 (4th) and 待上门单 (5th) carry the stand-in's counts
        assertTrue(StandIn.waitFor(() -> adapter.getListQ().size() > 4 && adapter.getListQ().get(4).getBadgeNumber() == 3));
        // The fourth tile (index 3) counts the single DDSIGN 13 order.
        assertEquals(1, adapter.getListQ().get(3).getBadgeNumber());

        // findViewByPosition only returns bound views; the badge wait above has already let the
        // tiles bind.
        View visitTile = tiles.getLayoutManager().findViewByPosition(4);
        assertEquals("待上门单", ((TextView) visitTile.findViewById(R.id.tv_title)).getText().toString());
        StandIn.click(visitTile);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherReceiveOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("order_wait_updoor", next.getStringExtra("NEW_ORDER_TYPE"));
    }
}
