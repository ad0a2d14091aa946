/*
 * Checks that a brand user sees only its unassigned order on OneKeyListActivity and that
 * select-all ticks it. Company 46 is recreated and given two d_azdd orders, one of which is then
 * given SFID and QYFZRID. After the list loads, the test checks the single row's phone, address
 * and type label, presses select_all and reads that row's checkbox.
 */
package com.norveza.tmall.activity.order.onekeylist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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
public class OneKeyListActivityTest {

    @Test
    public void brandSeesItsUnassignedOrdersAndSelectsThemAll() {
        StandIn.pointApp();
        StandIn.exec("DELETE FROM d_company WHERE ID = 46");
        // Deleted and then inserted so that company 46 exists with this name on every run.
        StandIn.exec("INSERT INTO d_company (ID, MC) VALUES (46, '品牌戊')");
        StandIn.exec("DELETE FROM d_azdd WHERE PPSID = 46");
        StandIn.exec("INSERT INTO d_azdd (DDSIGN, PPSID, FWLXID, XHID, PID, CID, CYID, LRCZYID, KHNAME, KHPHONE, ADDRESS, SJXX, LRTIME)"
                + " VALUES (11, 46, 1, 1, 1, 1, 1, 2, '未派客户', '13900000046', '古墩路6号', '三扇门', NOW()),"
                + " (13, 46, 1, 1, 1, 1, 1, 2, '已派客户', '13900000047', '古墩路7号', '', NOW())");
        // Only the DDSIGN 13 order gets a worker and a QYFZRID, so a list of one must be the
        // DDSIGN 11 row.
        StandIn.exec("UPDATE d_azdd SET SFID = 4, QYFZRID = 3 WHERE PPSID = 46 AND DDSIGN = 13");
        // GSID 46 ties the user to the company whose orders were seeded.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"46\",\"YHLX\":\"1\",\"MC\":\"品牌戊\",\"DH\":\"13800000046\",\"GSID\":\"46\",\"CID\":\"1\"}");
        OneKeyListActivity activity = Robolectric.buildActivity(OneKeyListActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.one_key_list_recyclerview);
        assertTrue(StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getLayoutManager().findViewByPosition(0) != null));
        // Exactly one row, so the assigned order must not appear.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("13900000046", ((TextView) row.findViewById(R.id.item_order_phone)).getText().toString());
        assertEquals("古墩路6号", ((TextView) row.findViewById(R.id.item_order_address)).getText().toString());
        // The order's FWLXID is 1, and this label is what the row must show for it.
        assertEquals("安装", ((TextView) row.findViewById(R.id.item_order_status)).getText().toString());

        StandIn.click(activity.findViewById(R.id.select_all));
        // The condition never holds, so this waits out the full 300 ms and its result is ignored;
        // the checkbox is read afterwards.
        StandIn.waitFor(() -> false, 300);
        // Position 0 is looked up again instead of reusing row, which was taken before select_all.
        assertTrue(((CheckBox) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_one_key_list_checklist)).isChecked());
    }
}
