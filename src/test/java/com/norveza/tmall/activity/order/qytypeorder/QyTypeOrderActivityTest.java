/*
 * Drives the area owner's open-order list (NEW_ORDER_TYPE area_unfinish) through assigning a
 * repair order to a worker, then checks the database and outbox. The test first clears and reseeds
 * the rows it depends on: worker 44, owner 43's repair orders and earlier outbox rows. This way a
 * rerun starts from the same state. Once the list shows the seeded order, tapping its 区域指派 button
 * opens a dialog of workers. Picking one is expected to set DDSIGN and SFID on the order and leave
 * a push and an SMS in d_outbox. The two find overloads search a dialog's decor view for a
 * TextView by exact text.
 */
package com.norveza.tmall.activity.order.qytypeorder;

import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QyTypeOrderActivityTest {

    // Picking the worker writes the assignment, then util/push/TSBean sends the push (umeng.push.host
    // points the push service at the stand-in, which records it in d_outbox) and, once it is taken,
    // the SMS to the worker.
    @Test
    public void areaOwnerAssignsTodaysOpenOrderToAnAreaWorkerWhoGetsThePush() {
        StandIn.pointApp();
        // The regex keeps only the scheme, host and any port of StandIn.URL, dropping whatever
        // path follows.
        System.setProperty("umeng.push.host", StandIn.URL.replaceFirst("^(https?://[^/]+).*$", "$1"));
        // Outbox rows from earlier runs would make the waits below pass at once, so the push and
        // SMS expected from this run are deleted first.
        StandIn.exec("DELETE FROM d_outbox WHERE ENDPOINT = 'push' AND CONTENT LIKE '%文二路8号%'");
        StandIn.exec("DELETE FROM d_outbox WHERE ENDPOINT = 'sendNewOrderSMS' AND PHONE = '13800000044'");
        // Deleting before inserting keeps the fixed ID 44 from clashing with a row left by an
        // earlier run.
        StandIn.exec("DELETE FROM dd_user WHERE ID = 44");
        StandIn.exec("INSERT INTO dd_user (ID, MC, DH, SFZZ, GSID, CID, YHFL) VALUES (44, '外派师傅丙', '13800000044', 1, 2, 1, 6)");
        // Clearing owner 43's repair orders makes the seeded one the only row, so position 0 and
        // the later get(0) both refer to that order.
        StandIn.exec("DELETE FROM d_wxdd WHERE QYFZRID = 43");
        StandIn.exec("INSERT INTO d_wxdd (DDSIGN, QYFZRID, PPSID, FWSID, FWLXID, XHID, PID, CID, CYID, KCID, LRCZYID, KHNAME, KHPHONE, ADDRESS,"
                + " YYTIME, LRTIME) VALUES (11, 43, 2, 2, 1, 1, 1, 1, 1, 1, 2, '维修客户', '13900000043', '文二路8号', NOW(), NOW())");
        // Logs in as user 43, the QYFZRID of the seeded order, with YHLX 3.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"43\",\"YHLX\":\"3\",\"MC\":\"区域丁\",\"DH\":\"13800000043\",\"GSID\":\"2\",\"CID\":\"1\"}");
        Intent intent = new Intent().putExtra("NEW_ORDER_TYPE", "area_unfinish").putExtra("order_type", "区域未完成");
        QyTypeOrderActivity activity = Robolectric.buildActivity(QyTypeOrderActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_disorpage);
        // The row and its name view may not exist until the load finishes and layout runs, so both
        // are checked inside the wait.
        assertTrue(StandIn.waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_order_name) != null));
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("维修客户", ((TextView) row.findViewById(R.id.item_order_name)).getText().toString());
        TextView dispatch = row.findViewById(R.id.item_order_dispatch);
        assertEquals("区域指派", dispatch.getText().toString());
        StandIn.click(dispatch);
        // The worker list arrives after a load, so the dialog is searched until worker 44's name
        // appears. The latest dialog is null before any opens.
        assertTrue(StandIn.waitFor(() -> find(ShadowDialog.getLatestDialog(), "外派师傅丙") != null));
        assertNotNull(find(ShadowDialog.getLatestDialog(), "师傅四")); // the seed worker of the city is offered too
        StandIn.click(find(ShadowDialog.getLatestDialog(), "外派师傅丙"));

        // The SMS is the last effect expected, so once it is there the order and push rows read
        // below are in place.
        assertTrue(StandIn.waitFor(() -> !StandIn.query("SELECT 1 FROM d_outbox WHERE ENDPOINT = 'sendNewOrderSMS' AND PHONE = '13800000044'").isEmpty()));
        Map<String, Object> order = StandIn.query("SELECT DDSIGN, SFID FROM d_wxdd WHERE QYFZRID = 43").get(0);
        assertEquals(12, ((Number) order.get("DDSIGN")).intValue());
        assertEquals(44, ((Number) order.get("SFID")).intValue());
        String push = StandIn.query("SELECT CONTENT FROM d_outbox WHERE ENDPOINT = 'push' AND CONTENT LIKE '%文二路8号%'").get(0).get("CONTENT").toString();
        // The push text is passed as the assertion message, so a failure shows the whole recorded
        // content.
        assertTrue(push, push.contains("\"alias\":\"44\"") && push.contains("文二路8号的维修单"));
    }

    /**
     * Returns null when no dialog has been shown yet, letting waitFor keep polling.
     */
    private static View find(Dialog dialog, String text) {
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly.
     * contentEquals compares the CharSequence without converting it. Returns null when nothing
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
