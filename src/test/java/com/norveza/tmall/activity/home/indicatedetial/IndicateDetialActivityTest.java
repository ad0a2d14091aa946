/*
 * Opens the detail screen of the install-total tile the way HomeFragment does, passing the tile's
 * title and shown value in a bundle. It checks that the passed count is displayed and that a
 * month-on-month change is computed from worker 44's finished install orders.
 */
package com.norveza.tmall.activity.home.indicatedetial;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndicateDetialActivityTest {

    @Test
    public void installTotalShowsTheChangeOnLastMonth() {
        StandIn.pointApp();
        // the worker's finished install orders: three this month, two last month
        StandIn.exec("DELETE FROM d_azdd WHERE SFID = 44");
        // There are three finished rows this month and two last month, so the change is (3 − 2) /
        // 2 = 0.5, which should show as "50.00%".
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, WCTIME) VALUES (44, 17, NOW()), (44, 17, NOW()), (44, 17, NOW()),"
                + " (44, 17, NOW() - INTERVAL 1 MONTH), (44, 17, NOW() - INTERVAL 1 MONTH)");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"44\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // as HomeFragment opens it for a tapped tile
        Bundle bundle = new Bundle();
        bundle.putString("order_type", "总安装量");
        // SHOW carries the value the tile displayed, and "3单" is checked right after setup with no
        // wait.
        bundle.putString("SHOW", "3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndicateDetialActivity.class).putExtra("bundle", bundle);
        IndicateDetialActivity activity = Robolectric.buildActivity(IndicateDetialActivity.class, intent).setup().get();

        assertEquals("3单", ((TextView) activity.findViewById(R.id.indicate_detial_num)).getText().toString());
        TextView monthOnMonth = activity.findViewById(R.id.tv_num_1);
        // The percentage is waited for instead of being read at once after setup.
        assertTrue(StandIn.waitFor(() -> "50.00%".equals(monthOnMonth.getText().toString())));
    }
}
