/*
 * Covers the worker's visit screen CheckCancelActivity, which open() starts as worker 4 with the
 * order's ID and a list-row copy (an OrderListEntity.DataBean parsed from JSON) in the intent. The
 * first test signs in at the door: DDSIGN moves from 14 to 15, QDTIME is set, XGRID becomes 4, and
 * HXM is kept. The second finishes a LOGO 10 order for brand 100042. It picks a repair reason,
 * method and material through pick(), draws a signature on ElectronicSignActivity, passes the
 * pad's result back, enters the HXM code and submits. DDSIGN then moves from 15 to 17, and the
 * three choices are stored in LVMTEXT. find() locates a shown TextView by exact text so that
 * pick() can tap inside dialogs.
 */
package com.norveza.tmall.activity.order.checkcancle;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.electsign.ElectronicSignActivity;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckCancelActivityTest {

    @Test
    public void workerSignsInAtTheCustomersDoor() {
        StandIn.pointApp();
        // HXM: the code made at booking and sent to the customer, asked for at 核销
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, PPSID, XHID, FWLXID, KHNAME, KHPHONE, ADDRESS, WPFY, YYTIME, HXM)"
                + " VALUES (4, 14, 2, 1, 1, '签到客户', '13922223333', '文一路 8 号', 100, NOW(), '2468')");
        // The ID is looked up by the customer name, which only this row uses, and goes into both
        // the intent and the JSON copy.
        Object id = StandIn.query("SELECT ID FROM d_azdd WHERE KHNAME = '签到客户'").get(0).get("ID");
        CheckCancelActivity activity = open(id, "{\"ID\":" + id + ",\"QB\":1,\"DDSIGN\":14,\"PPSID\":2,"
                + "\"FWLXID\":1,\"LOGO\":0,\"PPSBZ\":\"\",\"KHNAME\":\"签到客户\",\"KHPHONE\":\"13922223333\","
                + "\"WYM\":\"AZ-QD-1\",\"ADDRESS\":\"文一路 8 号\",\"YYTIME\":\"2026-12-14 09:00:00\",\"WPFY\":100}");

        // The address comes from the JSON copy, prefixed by the screen's label.
        assertEquals("服务地址：文一路 8 号", ((TextView) activity.findViewById(R.id.check_cancel_address)).getText().toString());
        StandIn.click(activity.findViewById(R.id.check_cancel_qiandao));

        // The screen closes itself once the sign-in succeeds, and "操作成功" is the last toast it
        // shows.
        assertTrue(StandIn.waitFor(activity::isFinishing));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = StandIn.query("SELECT DDSIGN, QDTIME, XGRID, HXM FROM d_azdd WHERE ID = ?", id).get(0);
        assertEquals(15, ((Number) order.get("DDSIGN")).intValue());
        assertNotNull(order.get("QDTIME"));
        assertEquals(4, ((Number) order.get("XGRID")).intValue());
        assertEquals("2468", order.get("HXM"));
    }

    // The brand 100042's orders (LOGO 10) take their repair reasons, methods and materials from the
    // brand's own service (getMaintenanceReason): the stand-in answers them from its brand tables.
    @Test
    public void workerFinishesABrandsOrderWithItsRepairDataAfterTheFeesAreReadAgain() {
        StandIn.pointApp();
        // REPLACE leaves exactly one brand row with ID 100042 on every run, with no duplicate-key
        // failure.
        StandIn.exec("REPLACE INTO d_company (ID, MC) VALUES (100042, '自有服务品牌')");
        // Removing the earlier run's order keeps the AZDDWYM lookup below down to one row.
        StandIn.exec("DELETE FROM d_azdd WHERE AZDDWYM = 'AZ-LOGO-1'");
        // The order starts at DDSIGN 15 with QDTIME set, the state the sign-in test leaves an
        // order in, with a stored WPFY of 150.
        StandIn.exec("INSERT INTO d_azdd (AZDDWYM, SFID, DDSIGN, PPSID, LOGO, XHID, FWLXID, PID, CID, CYID, LRCZYID, KHNAME, KHPHONE, ADDRESS,"
                + " WPFY, HXM, QDTIME) VALUES ('AZ-LOGO-1', 4, 15, 100042, 10, 1, 1, 1, 1, 1, 2, '品牌客户', '13955556666', '文三路 9 号',"
                + " 150, '2468', NOW())");
        Object id = StandIn.query("SELECT ID FROM d_azdd WHERE AZDDWYM = 'AZ-LOGO-1'").get(0).get("ID");
        // Attaches four d_ddtp picture rows (AWSIGN 1, TPSIGN 1, made by user 4) before
        // completion, in place of uploads through the screen.
        for (int i = 1; i <= 4; i++) {
            StandIn.exec("INSERT INTO d_ddtp (DDID, AWSIGN, TPSIGN, TPPATH, CZID, CZTIME) VALUES (?, 1, 1, ?, 4, NOW())", id, "upload/logo" + i + ".jpg");
        }
        // the list's copy of the order still has the old fee
        CheckCancelActivity activity = open(id, "{\"ID\":" + id + ",\"QB\":1,\"DDSIGN\":15,\"PPSID\":100042,"
                + "\"FWLXID\":1,\"LOGO\":10,\"PPSBZ\":\"\",\"WYM\":\"AZ-LOGO-1\",\"KHNAME\":\"品牌客户\",\"KHPHONE\":\"13955556666\","
                + "\"ADDRESS\":\"文三路 9 号\",\"WPFY\":100,\"HXM\":\"2468\"}");
        // The shown fee must become "150.0元" from the stored WPFY rather than the copy's 100; the
        // wait covers that reload.
        assertTrue(StandIn.waitFor(() -> "150.0元".equals(((TextView) activity.findViewById(R.id.tv_sffy)).getText().toString())));

        pick(activity, R.id.neworder_project_wxyy, "锁体卡死");
        pick(activity, R.id.neworder_project_wxmethod, "检测故障属实");
        pick(activity, R.id.neworder_project_xhwl, "锁体");

        // Granted just before the signature button is pressed, so the pad starts with write access
        // to external storage.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandIn.click(activity.findViewById(R.id.elec_sign_tv));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ElectronicSignActivity pad = Robolectric.buildActivity(ElectronicSignActivity.class, started.intent).setup().get();
        long t = SystemClock.uptimeMillis();
        // A down event and an up event at different points make a stroke, so the pad has something
        // to save.
        pad.findViewById(R.id.view).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 40, 0));
        pad.findViewById(R.id.view).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 90, 0));
        StandIn.click(pad.findViewById(R.id.save));
        // Robolectric does not pass results between activities by itself, so the pad's result code
        // and intent are handed to the visit screen here.
        shadowOf(activity).receiveResult(started.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        assertTrue(StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing())); // the signature's upload
        ((EditText) activity.findViewById(R.id.check_cancel_smscode)).setText("2468");
        StandIn.click(activity.findViewById(R.id.check_cancel_done));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        Map<String, Object> order = StandIn.query("SELECT DDSIGN, LVMTEXT FROM d_azdd WHERE ID = ?", id).get(0);
        assertEquals(17, ((Number) order.get("DDSIGN")).intValue());
        // The three picks are joined with ";" in the order reason, method, material.
        assertEquals("锁体卡死;检测故障属实;锁体", order.get("LVMTEXT"));
    }

    /** The check screen as a worker opens it from an order list. */
    private static CheckCancelActivity open(Object id, String bean) {
        // Worker 4 matches the SFID of both orders and is the XGRID expected after sign-in.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // The ID travels as a string, PAGE_TYPE and type are both "1", and the bean is passed as
        // the parsed list-row copy.
        Intent intent = new Intent(RuntimeEnvironment.application, CheckCancelActivity.class).putExtra("id", id + "").putExtra("PAGE_TYPE", "1")
                .putExtra("type", "1").putExtra("bean", GsonUtil.getInstance().fromJson(bean, OrderListEntity.DataBean.class));
        return Robolectric.buildActivity(CheckCancelActivity.class, intent).setup().get();
    }

    /** Opens the field's choices (the brand's service answers them), taps one and confirms. */
    private static void pick(CheckCancelActivity activity, int field, String choice) {
        StandIn.click(activity.findViewById(field));
        // The choices arrive asynchronously, so the test waits until the named one is shown
        // anywhere in the window.
        assertTrue(StandIn.waitFor(() -> find(activity.getWindow().getDecorView(), choice) != null));
        View tag = find(activity.getWindow().getDecorView(), choice);
        ((View) tag.getParent()).performClick(); // the tag's frame takes the tap
        // Climbs from the tag until an ancestor contains btnSubmit, the dialog's confirm button.
        View dialog = tag;
        while (dialog.findViewById(R.id.btnSubmit) == null) dialog = (View) dialog.getParent();
        StandIn.click(dialog.findViewById(R.id.btnSubmit));
        // After confirming, the field itself must display the picked text.
        assertEquals(choice, ((TextView) activity.findViewById(field)).getText().toString());
    }

    private static View find(View view, String text) {
        // isShown() requires the view and every ancestor to be visible, so hidden views carrying
        // the same text are passed over. contentEquals compares against the CharSequence without
        // needing a String.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
