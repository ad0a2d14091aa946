/*
 * Seeds provider 2's totals in d_txje and two income entries in d_rzb, then opens the earnings
 * screen and checks the three totals and the first entry. It then taps withdraw and picks "支付宝提现"
 * in the dialog. That must start MyAmountActivity with type 1, the Alipay path that
 * MyAmountActivityTest covers. text reads a TextView's text, and withText searches a view tree for
 * an exact text, returning null when nothing matches.
 */
package com.norveza.tmall.activity.home.orderbenifit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.home.myamount.MyAmountActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderBenefitActivityTest {

    @Test
    public void providerSeesEarningsAndEntriesAndGoesToWithdraw() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // SD_ZSY, SD_DJJE and SD_KTJE are expected as "650.0", "100.0" and "550.0", each with one
        // decimal.
        StandIn.exec("INSERT INTO d_txje (ZHID, SFID, SD_ZSY, SD_DJJE, SD_KTJE) VALUES (2, 2, 650.00, 100.00, 550.00)");
        // This earlier entry is expected at list position 0, so this list runs oldest first, the
        // reverse of the withdrawal history.
        StandIn.exec("INSERT INTO d_rzb (DZJE, ZHID, SIGN, XGRID, XGTIME) VALUES (120.00, 2, 1, 1, '2026-03-01 08:00:00')");
        StandIn.exec("INSERT INTO d_rzb (DZJE, ZHID, SIGN, XGRID, XGTIME) VALUES (530.00, 2, 1, 1, '2026-03-04 08:00:00')");

        // HomeFragment's menu item "收益记录" opens this screen without extras
        OrderBenefitActivity benefit = Robolectric.buildActivity(OrderBenefitActivity.class).setup().get();
        RecyclerView list = benefit.findViewById(R.id.recyclerview);
        // the list's own height shows one row on the test screen; it holds both entries.
        // The totals (d_txje) come in their own request, which may answer after the list's.
        assertTrue(StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0
                && !text(benefit.findViewById(R.id.order_benifit)).isEmpty()));
        // The totals are read only after the wait has seen order_benifit filled in.
        assertEquals("650.0", text(benefit.findViewById(R.id.order_benifit)));
        assertEquals("100.0", text(benefit.findViewById(R.id.benefit2)));
        assertEquals("550.0", text(benefit.findViewById(R.id.benefit3)));
        // Only child 0 is read, since getChildCount counts laid-out rows while getItemCount counts
        // both entries.
        assertEquals("订单收益：120.0元", text(list.getChildAt(0).findViewById(R.id.item_benefit_money)));
        assertEquals("2026-03-01 08:00:00", text(list.getChildAt(0).findViewById(R.id.item_benefit_wctime)));

        StandIn.click(benefit.findViewById(R.id.order_get_cash));
        // The dialog opens only after the click, so the option is looked up again inside the
        // latest dialog once the wait succeeds.
        assertTrue(StandIn.waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝提现") != null));
        StandIn.click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝提现"));
        Intent next = shadowOf(benefit).getNextStartedActivity();
        assertEquals(MyAmountActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 makes a missing extra fail the check rather than pass it.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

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
