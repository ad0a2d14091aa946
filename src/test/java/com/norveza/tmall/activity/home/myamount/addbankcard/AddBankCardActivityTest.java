/*
 * Adds a signed Alipay account in two steps. The first step fills in the name, account number and
 * account type, accepts the terms and collects a signature from ElectronicSignActivity. The
 * signature screen is built from the intent this screen started for a result, a stroke is drawn on
 * its pad with three touch events, and its result code is passed back by hand. Once the upload
 * dialog closes, the next step saves the account and shows a success title. The test ends by
 * checking the d_zfbaccount row for user 2.
 */
package com.norveza.tmall.activity.home.myamount.addbankcard;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.home.HomeFragment;
import com.norveza.tmall.activity.order.electsign.ElectronicSignActivity;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    @Test
    public void signedAlipayAccountIsSavedInTwoSteps() {
        StandIn.pointApp();
        // The sign pad saves to FinishConstructionOrderActivity.path and this screen reads
        // HomeFragment.path: both are set once, when their class loads, from the external storage
        // directory, as a fresh app process would. Robolectric keeps loaded classes between tests
        // but gives each test its own (later deleted) storage directory, so set them for this one.
        String signFile = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "esingn.png";
        // Both static paths point at one file, so the file the pad writes is the same file this
        // screen reads.
        FinishConstructionOrderActivity.path = signFile;
        HomeFragment.path = signFile;
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // AddBankCardFragment's footer "添加支付宝账号" opens this screen so
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class,
                new Intent().putExtra("change_info_type", "1").putExtra("type", 1)).setup().get();
        ((EditText) add.findViewById(R.id.item_content1)).setText("服务商二");
        ((EditText) add.findViewById(R.id.item_content2)).setText("13900000002");
        StandIn.click(add.findViewById(R.id.item_content3));
        // The click on item_content3 opens a dialog of account types, and the option is found in
        // that dialog's decor view. The saved ZFBZHLX must then read "ALIPAY_LOGONID".
        StandIn.click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝登录号"));
        ((CheckBox) add.findViewById(R.id.read_checkbox)).setChecked(true);

        StandIn.click(add.findViewById(R.id.elec_sign_iv));
        ShadowActivity.IntentForResult signRequest = shadowOf(add).getNextStartedActivityForResult();
        // Write permission is granted before the signature activity is built and saves its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ElectronicSignActivity sign = Robolectric.buildActivity(ElectronicSignActivity.class, signRequest.intent).setup().get();
        View pad = sign.findViewById(R.id.view);
        // All three events share downTime t, with event times 0, 10 and 20 ms later, forming one
        // stroke from (20,20) through (80,60) to (120,90).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 90, 0));
        StandIn.click(sign.findViewById(R.id.save));
        // Result code 100 is what the sign screen sets on save, and the same code is fed back to
        // this screen with a null data intent.
        assertEquals(100, shadowOf(sign).getResultCode());
        shadowOf(add).receiveResult(signRequest.intent, 100, null);
        // The latest dialog after the result is taken as the upload dialog, and waiting for it to
        // close keeps the next step from running before the upload ends.
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(StandIn.waitFor(() -> !upload.isShowing()));

        StandIn.click(add.findViewById(R.id.next_step));
        // R.id.title is only found once the success page is shown, so the test waits for it before
        // reading its text.
        assertTrue(StandIn.waitFor(() -> add.findViewById(R.id.title) != null));
        assertEquals("添加成功", ((TextView) add.findViewById(R.id.title)).getText().toString());
        List<Map<String, Object>> rows = StandIn.query("SELECT ZFBZH, ZFBZHLX, ZFBMC, URL FROM d_zfbaccount WHERE USERID = 2");
        assertEquals(1, rows.size());
        assertEquals("13900000002", rows.get(0).get("ZFBZH"));
        assertEquals("ALIPAY_LOGONID", rows.get(0).get("ZFBZHLX"));
        assertEquals("服务商二", rows.get(0).get("ZFBMC"));
        // The uploaded signature is stored as a relative path that starts with "upload/".
        assertTrue(String.valueOf(rows.get(0).get("URL")).startsWith("upload/"));
    }

    /**
     * contentEquals compares against any CharSequence, and the first match found depth first is
     * returned, or null when there is none.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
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
        return null;
    }
}
