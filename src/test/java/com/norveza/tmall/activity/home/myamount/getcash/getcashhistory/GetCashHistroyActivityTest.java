/*
 * Seeds two withdrawal rows for account 3 with different states and times, then opens the history
 * screen. The newer row must come first with its state label, amount, time and account, and the
 * older row must show its own state. The helper text reads a TextView by id within one list row.
 */
package com.norveza.tmall.activity.home.myamount.getcash.getcashhistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GetCashHistroyActivityTest {

    @Test
    public void withdrawalsShowNewestFirstWithTheirState() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"3\",\"YHLX\":\"3\",\"DH\":\"13800000003\",\"GSID\":\"2\",\"CID\":\"1\"}");
        StandIn.exec("INSERT INTO d_txb (ZHID, TXZFBZH, TXJE, SIGN, XGTIME) VALUES (3, '13900000003', 50.00, 10, '2026-03-02 10:00:00')");
        // This row has the later XGTIME, so it must be row 0, and its SIGN 40 shows as "已打款" while
        // the first row's SIGN 10 shows as "发起提现".
        StandIn.exec("INSERT INTO d_txb (ZHID, TXZFBZH, TXJE, SIGN, XGTIME) VALUES (3, '13900000003', 80.50, 40, '2026-03-05 09:30:00')");

        // OrderBenefitActivity's "提现记录" opens this screen without extras
        GetCashHistroyActivity history = Robolectric.buildActivity(GetCashHistroyActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        // Waiting for exactly two children also fails if the screen lists any other rows.
        assertTrue(StandIn.waitFor(() -> list.getChildCount() == 2));

        View newest = list.getChildAt(0);
        assertEquals("已打款", text(newest, R.id.item_get_cash_tvtype1));
        // The stored 80.50 is shown as "80.5", without the trailing zero.
        assertEquals("80.5", text(newest, R.id.item_get_cash_money1));
        assertEquals("2026-03-05 09:30:00", text(newest, R.id.item_get_cash_time1));
        assertEquals("13900000003", text(newest, R.id.item_get_cash_account));
        assertEquals("发起提现", text(list.getChildAt(1), R.id.item_get_cash_tvtype1));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
