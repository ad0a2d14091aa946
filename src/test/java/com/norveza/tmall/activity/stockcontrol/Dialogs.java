package com.norveza.tmall.activity.stockcontrol;

import com.norveza.tmall.StandIn;

import static org.junit.Assert.assertTrue;

/** Taps in the dialogs (AlertView) the stock screens open. */
public final class Dialogs {

    private Dialogs() {
    }

    /** Waits for the latest dialog to show an item with this text and taps it. */
    public static void pick(String text) {
        // The item is looked up again after the wait, because waitFor only reports that it showed.
        assertTrue("no dialog item " + text, StandIn.waitFor(() -> StockScreens.withText(StockScreens.dialog(), text) != null));
        StandIn.click(StockScreens.withText(StockScreens.dialog(), text));
    }
}
