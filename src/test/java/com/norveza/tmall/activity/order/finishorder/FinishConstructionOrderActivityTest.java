/*
 * Follows the finish flow for an install order linked to a d_dzdj form.
 * FinishConstructionOrderActivity loads the form, the worker picks a door type from a dialog and
 * fills in a size, then saves, after which the form row must hold those values plus links back to
 * the order. The save then starts CheckCancelActivity for a result. The test builds it, opens
 * CaptureActivity from its scan button, types a code into the scanner and returns the scanner's
 * result, checking that the code lands in the new-serial field. withText searches the dialog's
 * view tree for the option to click.
 */
package com.norveza.tmall.activity.order.finishorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.activity.order.finishorder.scanqcode.CaptureActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinishConstructionOrderActivityTest {

    @Test
    public void measuringFormIsSavedThenTheNewLocksCodeIsScanned() {
        StandIn.pointApp();
        // The form starts with only MH 50 and the customer name; the screen's MH field must show
        // 50, which proves the form was loaded.
        StandIn.exec("INSERT INTO d_dzdj (MH, KHNAME) VALUES ('50', '测量客户')");
        Object form = StandIn.query("SELECT ID FROM d_dzdj WHERE KHNAME = '测量客户'").get(0).get("ID");
        // DZDJID ties the order to this form row, and the save is checked on that same row below.
        StandIn.exec("INSERT INTO d_azdd (AZDDWYM, SFID, DDSIGN, PPSID, XHID, FWLXID, KHNAME, KHPHONE, ADDRESS, WPFY, DZDJID)"
                + " VALUES ('AZ-CL-1', 4, 15, 2, 1, 1, '测量客户', '13966667777', '文四路 4 号', 100, ?)", form);
        Object id = StandIn.query("SELECT ID FROM d_azdd WHERE AZDDWYM = 'AZ-CL-1'").get(0).get("ID");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The bean carries DZDJID and XHNAME; XHNAME X1 智能锁 must reappear in the saved form.
        OrderListEntity.DataBean bean = GsonUtil.getInstance().fromJson("{\"ID\":" + id + ",\"QB\":1,\"DDSIGN\":15,\"PPSID\":2,"
                + "\"FWLXID\":1,\"LOGO\":0,\"PPSBZ\":\"\",\"WYM\":\"AZ-CL-1\",\"SFID\":\"4\",\"XHNAME\":\"X1 智能锁\",\"DZDJID\":\"" + form + "\","
                + "\"KHNAME\":\"测量客户\",\"KHPHONE\":\"13966667777\",\"ADDRESS\":\"文四路 4 号\",\"WPFY\":100}", OrderListEntity.DataBean.class);
        // as TeacherReceiveOrderPageFragment.startFinishStruct starts it
        Intent intent = new Intent(RuntimeEnvironment.application, FinishConstructionOrderActivity.class)
                .putExtra("bean", bean).putExtra("type", "finish_one");
        FinishConstructionOrderActivity activity = Robolectric.buildActivity(FinishConstructionOrderActivity.class, intent).setup().get();

        EditText thickness = activity.findViewById(R.id.neworder_project_mh);
        // Waits until the form's MH value has reached the field before any input is entered.
        assertTrue(StandIn.waitFor(() -> "50".equals(thickness.getText().toString())));
        StandIn.click(activity.findViewById(R.id.neworder_project_mlx));
        // The door-type field opens a dialog, and the option is found by its exact text in the
        // dialog's decor view.
        StandIn.click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "防盗门"));
        ((EditText) activity.findViewById(R.id.neworder_project_stbt)).setText("240*24");
        StandIn.click(activity.findViewById(R.id.tv_title_save));

        // The toast marks the end of the save; the form row is read only after it appears.
        assertTrue(StandIn.waitFor(() -> "上传电子单据完成".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, Object> saved = StandIn.query("SELECT MLX, STGG, MH, XWBDZDJID, XWBDZDJTABLE, SFID, XHNAME FROM d_dzdj WHERE ID = ?", form).get(0);
        assertEquals("防盗门", saved.get("MLX"));
        assertEquals("240*24", saved.get("STGG"));
        assertEquals("50", saved.get("MH"));
        // Both sides are turned into strings so that a numeric ID and a text column compare equal.
        assertEquals(String.valueOf(id), String.valueOf(saved.get("XWBDZDJID")));
        assertEquals("1", saved.get("XWBDZDJTABLE"));
        assertEquals("X1 智能锁", saved.get("XHNAME"));

        // the check screen of the same order opens next; the new lock's code is scanned there
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // The finish screen starts the check screen for a result, and that intent is used
        // unchanged, so its extras come from the finish screen.
        assertEquals(CheckCancelActivity.class.getName(), next.intent.getComponent().getClassName());
        CheckCancelActivity check = Robolectric.buildActivity(CheckCancelActivity.class, next.intent).setup().get();
        // item_order_dispatch2 on the check screen starts the scanner for a result.
        StandIn.click(check.findViewById(R.id.item_order_dispatch2));
        ShadowActivity.IntentForResult scan = shadowOf(check).getNextStartedActivityForResult();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        ((EditText) scanner.findViewById(R.id.capture_result)).setText("SN20261214001");
        // The code is typed into capture_result instead of being scanned with the camera, and
        // capture_sure sets the scanner's result.
        StandIn.click(scanner.findViewById(R.id.capture_sure));
        // Robolectric does not deliver a result between hand-built activities, so the scanner's
        // result is passed back here.
        shadowOf(check).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("SN20261214001", ((EditText) check.findViewById(R.id.neworder_project_newSn)).getText().toString());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none does. The root is tested before its children and the children in index order,
     * so when two views match, the one earlier in the tree wins.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Also reached for a leaf that does not match, so a null from one child just moves the
        // loop on to the next.
        return null;
    }
}
