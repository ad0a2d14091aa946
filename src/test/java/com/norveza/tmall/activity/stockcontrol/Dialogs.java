package com.norveza.tmall.activity.stockcontrol;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.StandIn;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** Taps in the dialogs (AlertView) the stock screens open. */
public final class Dialogs {

    private Dialogs() {
    }

    /** Waits for the latest dialog to show an item with this text and taps it. */
    public static void pick(String text) {
        assertTrue("no dialog item " + text, StandIn.waitFor(() -> find(root(), text) != null));
        StandIn.click(find(root(), text));
    }

    /** The showing latest dialog's view tree, or null. */
    public static View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
