/*
 * Checks the fee-model screen reached from the add-business screen. A brand company and a provider
 * linked to it in d_fwsgl are written, and the add screen's field starts the fee screen for a
 * result. The brand and then the provider are picked from dialogs, one fee is typed, and saving
 * must hand back both ids and all fee fields. clickInDialog polls the latest shown dialog for a
 * view with the label, searching its view tree depth-first through findText.
 */
package com.norveza.tmall.activity.servicemanager.servicefeemode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.servicemanager.addservicebus.AddServiceBusinessActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceFeeModelActivityTest {

    @Test
    public void brandAndItsProviderArePickedAndTheFeesGoBackToAddServiceBusiness() {
        StandIn.exec("DELETE FROM d_company WHERE ID IN (3050, 3051)");
        StandIn.exec("DELETE FROM d_fwsgl WHERE PPSID = 3050");
        StandIn.exec("INSERT INTO d_company (ID, MC) VALUES (3050, '品牌乙'), (3051, '服务商丙')");
        // Links provider 3051 to brand 3050; the test expects 服务商丙 in the provider dialog once 品牌乙
        // is chosen.
        StandIn.exec("INSERT INTO d_fwsgl (FWSID, PPSID, SQ) VALUES (3051, 3050, 1)");
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        AddServiceBusinessActivity add = Robolectric.buildActivity(AddServiceBusinessActivity.class).setup().get();
        StandIn.click(add.findViewById(R.id.edt4));
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(ServiceFeeModelActivity.class.getName(), request.intent.getComponent().getClassName());

        // The fee screen is built from the request's intent, so it carries whatever extras the add
        // screen put on it.
        ServiceFeeModelActivity fee = Robolectric.buildActivity(ServiceFeeModelActivity.class, request.intent).setup().get();
        StandIn.click(fee.findViewById(R.id.neworder_brand_buiness));
        clickInDialog("品牌乙");
        StandIn.click(fee.findViewById(R.id.neworder_service_buiness));
        clickInDialog("服务商丙");
        assertEquals("服务商丙", ((TextView) fee.findViewById(R.id.neworder_service_buiness)).getText().toString());
        ((EditText) fee.findViewById(R.id.edt1)).setText("30");
        StandIn.click(fee.findViewById(R.id.save_model));

        assertTrue(fee.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fee).getResultCode());
        Intent result = shadowOf(fee).getResultIntent();
        assertEquals(3050, result.getIntExtra("PPSID", -1));
        assertEquals(3051, result.getIntExtra("FWSID", -1));
        // Nine fee fields come back in order: only the first, filled through edt1, holds "30", and
        // the other eight are empty strings.
        assertArrayEquals(new String[]{"30", "", "", "", "", "", "", "", ""}, result.getStringArrayExtra("FEES"));
    }

    /** Waits for the latest dialog (an AlertView's list) to show the label, then taps it. */
    private static void clickInDialog(String label) {
        // A one-slot array lets the lambda hand the found view out, since a lambda cannot assign a
        // local.
        TextView[] view = {null};
        assertTrue(label, StandIn.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A missing or hidden dialog gives null, so the wait goes on until a shown dialog
            // holds the label.
            view[0] = dialog == null || !dialog.isShowing() ? null : findText(dialog.getWindow().getDecorView(), label);
            return view[0] != null;
        }));
        StandIn.click(view[0]);
    }

    /**
     * A depth-first search that returns the first TextView whose whole text equals the label, or
     * null if nothing under view does.
     */
    private static TextView findText(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
