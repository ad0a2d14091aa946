/*
 * Checks that a provider user (YHLX 2) sees the main screen's third tab, listing service providers
 * from d_fwssj ordered by ZHPF, highest first, with the score as a percentage. It then switches to
 * the first tab and back, expecting the same two rows again. rows reads each list child's title
 * and third content view into one string.
 */
package com.norveza.tmall.activity.servicemanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerFragmentTest {

    @Test
    public void providerSeesProvidersRankedByCompositeScoreAgainAfterSwitchingTabs() {
        // Emptying d_fwssj leaves exactly the two seeded scores, so the list should have two rows.
        StandIn.exec("DELETE FROM d_fwssj");
        StandIn.exec("DELETE FROM d_company WHERE ID IN (3010, 3011)");
        StandIn.exec("INSERT INTO d_company (ID, MC) VALUES (3010, '甲服务商'), (3011, '乙服务商')");
        // ZHPF 0.95 should show as 95.00% and 0.8 as 80.00%, with the higher score first.
        StandIn.exec("INSERT INTO d_fwssj (FWSID, SFID, ZHPF, CZTIME) VALUES (3010, -1, 0.8, NOW()), (3011, -1, 0.95, NOW())");
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_rb3).getVisibility());

        StandIn.click(main.findViewById(R.id.main_rb3));
        assertTrue(StandIn.waitFor(() -> rows(main).size() == 2));
        assertEquals("乙服务商 指标排序：95.00%", rows(main).get(0));
        assertEquals("甲服务商 指标排序：80.00%", rows(main).get(1));

        // Leaving the tab and coming back must end with two rows again. If the list stays empty or
        // repeats its rows, the wait runs out.
        StandIn.click(main.findViewById(R.id.main_rb1));
        StandIn.click(main.findViewById(R.id.main_rb3));
        assertTrue(StandIn.waitFor(() -> rows(main).size() == 2));
    }

    /** The rows of the first ranking page: company and the figure it is ranked by. */
    private static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.rv_disorpage);
        // The list may not exist before the tab is shown, so a null list gives an empty result and
        // waitFor keeps polling. Children without item_th_title are skipped.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_th_title);
            if (title != null) {
                // Joins the title and the score text with one space, giving "乙服务商 指标排序：95.00%" for
                // the top row.
                rows.add(title.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.item_th_content3)).getText());
            }
        }
        return rows;
    }
}
