/*
 * Seeds salary rows for two users and logs in as user 45 with SFCKGZT set to 1. It then opens
 * WorkerSalaryActivity and checks that the list holds exactly one slip, carrying that user's
 * values in their display formats.
 */
package com.norveza.tmall.activity.home.workersalary;

import android.support.v7.widget.RecyclerView;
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
public class WorkerSalaryActivityTest {

    @Test
    public void workerSeesTheirSalarySlip() {
        StandIn.pointApp();
        // Only user 45's row fills the bddl, ddmy and dlhj columns; the second row belongs to user
        // 3 and must not appear.
        StandIn.exec("INSERT INTO d_salary (USERID, NAME, CITY, SJ, JBGZ, GWGZ, SJGZ, bddl, ddmy, dlhj) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                45, "师傅四", "杭州市", "2026-11", 3000, 800, 5230.5, "12", "35", "40");
        StandIn.exec("INSERT INTO d_salary (USERID, NAME, CITY, SJ, JBGZ, GWGZ, SJGZ) VALUES (?, ?, ?, ?, ?, ?, ?)",
                3, "区域三", "杭州市", "2026-11", 4000, 900, 6100);
        // HomeFragment offers 查看工资明细 to a user whose SFCKGZT is 1
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"45\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\",\"SFCKGZT\":\"1\"}");
        WorkerSalaryActivity activity = Robolectric.buildActivity(WorkerSalaryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);

        // The list fills asynchronously, so the test waits for the first child before counting.
        assertTrue(StandIn.waitFor(() -> list.getChildCount() > 0));
        // Counts the children that contain item_get_cash_money15; exactly one must, so user 3's
        // row is not listed.
        int slips = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            slips += list.getChildAt(i).findViewById(R.id.item_get_cash_money15) != null ? 1 : 0;
        }
        assertEquals(1, slips);
        assertEquals("2026-11", ((TextView) list.getChildAt(0).findViewById(R.id.item_sample_time)).getText().toString());
        assertEquals("5230.5", ((TextView) list.getChildAt(0).findViewById(R.id.item_get_cash_money15)).getText().toString());
        // JBGZ was stored as 3000 but is shown as "3000.0", so the value passes through a
        // floating-point type on its way to the screen. The value 5230.5 shows unchanged.
        assertEquals("3000.0", ((TextView) list.getChildAt(0).findViewById(R.id.item_get_cash_money1)).getText().toString());
        assertEquals("12", ((TextView) list.getChildAt(0).findViewById(R.id.item_get_cash_money21)).getText().toString());
        String counts = ((TextView) list.getChildAt(0).findViewById(R.id.item_get_cash_time22)).getText().toString();
        // Only the ends of the counts line are fixed, holding the ddmy and dlhj values 35 and 40,
        // and whatever sits between them is not checked. The line itself serves as the failure
        // message.
        assertTrue(counts, counts.startsWith("单独猫眼:35,") && counts.endsWith("单量合计:40"));
    }
}
