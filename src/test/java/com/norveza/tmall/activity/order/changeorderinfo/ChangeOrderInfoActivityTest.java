/*
 * Tests the order-edit screen as provider 2 reaches it. From the 待接收单 list in
 * TeacherReceiveOrderActivity, a long press on the top row and then 确定 start
 * ChangeOrderInfoActivity, and the started intent is replayed into a new activity. order() inserts
 * one waiting install order with DDSIGN 11, and openFromList() returns only once the form and its
 * lookups are filled. The first test edits the customer fields and notes, then checks the saved
 * row and the list's reload. The second picks 特殊单 and checks the stored DDSIGN.
 */
package com.norveza.tmall.activity.order.changeorderinfo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderActivity;
import com.norveza.tmall.activity.stockcontrol.Dialogs;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeOrderInfoActivityTest {

    /**
     * Set by openFromList; after a save, a test hands a result back to this list activity so it
     * reloads.
     */
    private TeacherReceiveOrderActivity list;
    /**
     * The intent that opened the edit screen, kept so the later receiveResult call can match the
     * request.
     */
    private Intent change;

    @Test
    public void providerCorrectsTheCustomerOfAnInstallOrder() {
        Number id = order("AZ2030048");
        ChangeOrderInfoActivity activity = openFromList();
        EditText name = activity.findViewById(R.id.neworder_name);
        EditText merchant = activity.findViewById(R.id.neworder_brand_buiness);
        EditText serviceType = activity.findViewById(R.id.neworder_project_date);
        // The merchant and service type come from the lookups, while the phone and the KFBZ note
        // come from the stored row.
        assertEquals("示范服务商", merchant.getText().toString());
        assertEquals("智能锁", serviceType.getText().toString());
        assertEquals("13900000050", ((EditText) activity.findViewById(R.id.neworder_phone)).getText().toString());
        assertEquals("客服原注", ((EditText) activity.findViewById(R.id.neworder_add)).getText().toString());
        ((EditText) activity.findViewById(R.id.neworder_ppsadd)).setText("商户新注");
        ((EditText) activity.findViewById(R.id.neworder_add)).setText("客服新注");
        name.setText("改后客户");
        ((EditText) activity.findViewById(R.id.neworder_phone)).setText("13900000051");
        ((EditText) activity.findViewById(R.id.neworder_addresssdetial)).setText("莫干山路6号");
        // All five fields are changed before the single press of make_sure, so one save must write
        // all of them.
        StandIn.click(activity.findViewById(R.id.make_sure));

        // If the screen never finishes, the latest toast becomes the failure message, so a
        // rejected save reports its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), StandIn.waitFor(activity::isFinishing));
        Map<String, Object> order = StandIn.query("SELECT KHNAME, KHPHONE, XGRID, PPSBZ, KFBZ, ADDRESS FROM d_azdd WHERE ID = ?", id).get(0);
        assertEquals("改后客户", order.get("KHNAME"));
        assertEquals("13900000051", order.get("KHPHONE"));
        // XGRID records who made the edit: 2, the ID of the logged-in provider.
        assertEquals(2, ((Number) order.get("XGRID")).intValue());
        // The neworder_ppsadd field saves to PPSBZ, and neworder_add saves to KFBZ.
        assertEquals("商户新注", order.get("PPSBZ"));
        assertEquals("客服新注", order.get("KFBZ"));
        assertEquals("莫干山路6号", order.get("ADDRESS"));
        // the list reloads when the screen comes back
        shadowOf(list).receiveResult(change, Activity.RESULT_CANCELED, null);
        RecyclerView rows = list.findViewById(R.id.rv_disorpage);
        // Row 0 must show the new name once the list has reloaded.
        assertTrue(StandIn.waitFor(() -> "改后客户".equals(((TextView) rows.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.item_order_name)).getText().toString())));
    }

    @Test
    public void providerMarksAnOrderSpecial() {
        Number id = order("AZ2030049");
        ChangeOrderInfoActivity activity = openFromList();
        StandIn.click(activity.findViewById(R.id.neworder_ddsign));
        // Chooses "特殊单" in the dialog that the neworder_ddsign click opened.
        Dialogs.pick("特殊单");
        StandIn.click(activity.findViewById(R.id.make_sure));

        assertTrue(ShadowToast.getTextOfLatestToast(), StandIn.waitFor(activity::isFinishing));
        // The 特殊单 choice is stored as DDSIGN 89.
        assertEquals(89, ((Number) StandIn.query("SELECT DDSIGN FROM d_azdd WHERE ID = ?", id).get(0).get("DDSIGN")).intValue());
    }

    /** An install order waiting in the provider's 待接收单 list, entered last; the other test's order is gone. */
    private static Number order(String wym) {
        StandIn.pointApp();
        // Both tests' orders are removed first, so the list never holds the order left behind by
        // the other test.
        StandIn.exec("DELETE FROM d_azdd WHERE AZDDWYM IN ('AZ2030048', 'AZ2030049')");
        StandIn.exec("INSERT INTO d_azdd (AZDDWYM, DDSIGN, PPSID, FWSID, FWLXID, XHID, PID, CID, CYID, LRCZYID, KHNAME, KHPHONE, ADDRESS, SJXX, NUM,"
                + " KFBZ, LRTIME) VALUES (?, 11, 2, 2, 1, 1, 1, 1, 1, 2, '改前客户', '13900000050', '莫干山路5号', '双开门', '1', '客服原注', '2032-01-01')", wym);
        // Returns the generated ID, found through the unique AZDDWYM, for the checks against the
        // saved row.
        return (Number) StandIn.query("SELECT ID FROM d_azdd WHERE AZDDWYM = ?", wym).get(0).get("ID");
    }

    private ChangeOrderInfoActivity openFromList() {
        // Provider 2, with YHLX 2, logs in, and its ID is the XGRID expected after a save.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"MC\":\"服务商二\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // a long press on the order (the latest entered) in the provider's 待接收单 list, then 确定
        list = Robolectric.buildActivity(TeacherReceiveOrderActivity.class, new Intent()
                .putExtra("NEW_ORDER_TYPE", "daijieshou2").putExtra("order_type", "待接收单")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_disorpage);
        // The list loads asynchronously, so the test waits until row 0 exists and its name view is
        // bound before the long press.
        assertTrue(StandIn.waitFor(() -> rows.getLayoutManager().findViewByPosition(0) != null
                && rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_order_name) != null));
        rows.getLayoutManager().findViewByPosition(0).performLongClick();
        Dialogs.pick("确定");
        // Keeps the started edit intent both to build the activity and for the later receiveResult
        // call.
        change = shadowOf(list).getNextStartedActivity();
        ChangeOrderInfoActivity activity = Robolectric.buildActivity(ChangeOrderInfoActivity.class, change).setup().get();

        // The order's row fills the form and then sends the lookups for the merchant and service type
        // lists; the form is only complete (and 确定 only saves) once their answers are in too.
        EditText name = activity.findViewById(R.id.neworder_name);
        EditText merchant = activity.findViewById(R.id.neworder_brand_buiness);
        EditText serviceType = activity.findViewById(R.id.neworder_project_date);
        assertTrue(StandIn.waitFor(() -> "改前客户".equals(name.getText().toString())
                && merchant.getText().length() > 0 && serviceType.getText().length() > 0));
        return activity;
    }
}
