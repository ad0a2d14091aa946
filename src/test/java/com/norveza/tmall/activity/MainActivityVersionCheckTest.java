/*
 * Checks the update prompt MainActivity shows against row 1 of d_androidinfo. With the row as
 * restoreVersion leaves it, no AlertDialog appears. After the row is raised to a newer version
 * with UPDATESTATUS 1, a dialog does appear and shows that row's DESCRIPTION as its message.
 * restoreVersion writes the row back after every run, so each run starts from the same version
 * whether or not the assertions passed.
 */
package com.norveza.tmall.activity;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityVersionCheckTest {

    @Test
    public void newerVersionShowsTheUpdateDialogTheSameVersionNone() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        SPUtils.putString("WRITE_PERMISSION", "T");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Two seconds with a never-true condition give the version request time to return before
        // the test asserts that no dialog is showing.
        StandIn.waitFor(() -> false, 2000);
        assertNull(updateDialog());

        StandIn.exec("UPDATE d_androidinfo SET VERSION = '1.6.0', UPDATESTATUS = '1', DESCRIPTION = '修复问题' WHERE ID = 1");
        Robolectric.buildActivity(MainActivity.class).setup();
        // A fresh MainActivity is built after the row changes, so that a new version request sees
        // the raised version.
        assertTrue(StandIn.waitFor(() -> updateDialog() != null));
        Dialog dialog = updateDialog();
        assertEquals("修复问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a showing AlertDialog counts, because dialogs already dismissed stay in
            // ShadowDialog's list.
            if (d instanceof AlertDialog && d.isShowing()) return d;
        }
        return null;
    }

    @After
    public void restoreVersion() {
        StandIn.exec("UPDATE d_androidinfo SET VERSION = '1.5.30', UPDATESTATUS = '0', DESCRIPTION = '当前版本' WHERE ID = 1");
    }
}
