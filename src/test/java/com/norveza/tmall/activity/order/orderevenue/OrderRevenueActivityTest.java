/*
 * Checks that the revenue screen opened with order_type "账单" lists a worker's finished install and
 * repair orders from d_azdd and d_wxdd, and that tapping rb1 narrows the list to today. The test
 * seeds a worker in dd_user and stores that worker as the logged-in user under USER_HOLDER. Only
 * then does it build the activity, so the seed and the saved login must both come first. It reads
 * the list by flattening every TextView under the recycler view with texts. It polls with
 * StandIn.waitFor because rows appear only after the load.
 */
package com.norveza.tmall.activity.order.orderevenue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderRevenueActivityTest {

    @Test
    public void workerSeesFinishedOrdersAndFiltersToday() {
        StandIn.pointApp();
        StandIn.exec("INSERT INTO dd_user (MC, DH, SFZZ, GSID, CID, YHFL) VALUES ('账单师傅', '13800001051', 1, 2, 1, 4)");
        // The worker's generated ID is read back by phone number. Every later insert and the saved
        // login use it, so the rows match the user the screen loads for.
        Object id = StandIn.query("SELECT ID FROM dd_user WHERE DH = '13800001051'").get(0).get("ID");
        // One install row has WCTIME now and one repair row has WCTIME a day earlier. Both should
        // show by default, and only the first should survive the today filter.
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, KHNAME, KHPHONE, WPFY, SFZJ, NUM, WCTIME) VALUES (?, 17, '王今天', '13911112222', 120, 30, '2', NOW())", id);
        StandIn.exec("INSERT INTO d_wxdd (SFID, DDSIGN, KHNAME, KHPHONE, WPFY, SFZJ, NUM, WCTIME) VALUES (?, 92, '李昨天', '13933334444', 80, 0, '1', NOW() - INTERVAL 1 DAY)", id);
        // These two rows are there to be left out: one has DDSIGN 15 and no SFZJ or NUM, the other
        // belongs to SFID 4 rather than the seeded worker. The final noneMatch check relies on
        // them.
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, KHNAME, KHPHONE, WPFY, WCTIME) VALUES (?, 15, '赵未完', '13955556666', 50, NOW())", id);
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, KHNAME, KHPHONE, WPFY, WCTIME) VALUES (4, 17, '别人的', '13977778888', 60, NOW())");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"" + id + "\",\"YHLX\":\"4\",\"MC\":\"账单师傅\",\"DH\":\"13800001051\",\"GSID\":\"2\",\"CID\":\"1\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, OrderRevenueActivity.class).putExtra("order_type", "账单");
        OrderRevenueActivity activity = Robolectric.buildActivity(OrderRevenueActivity.class, intent).setup().get();
        View list = activity.findViewById(R.id.recyclerview);

        // Waiting for the older repair row means the checks below run only once the default list
        // is drawn.
        assertTrue(StandIn.waitFor(() -> texts(list).stream().anyMatch(t -> t.contains("李昨天"))));
        List<String> shown = texts(list);
        assertTrue(shown.stream().anyMatch(t -> t.contains("安装 姓名:王今天")));
        // WPFY 120 must appear as exactly "120.00" and NUM '2' as exactly "2把", each as the whole
        // text of one TextView.
        assertTrue(shown.contains("120.00"));
        assertTrue(shown.contains("2把"));
        assertTrue(shown.stream().noneMatch(t -> t.contains("赵未完") || t.contains("别人的")));

        StandIn.click(activity.findViewById(R.id.rb1));
        // After the filter the yesterday row must disappear, and waiting on its absence covers the
        // reload.
        assertTrue(StandIn.waitFor(() -> texts(list).stream().noneMatch(t -> t.contains("李昨天"))));
        // Row titles start with a space before 安装 or 维修, so counting those prefixes counts rows.
        // Exactly one row, the today install order, must remain.
        assertEquals(1, texts(list).stream().filter(t -> t.startsWith(" 安装") || t.startsWith(" 维修")).count());
    }

    /**
     * Collects the text of every TextView below the view, depth first in child order. Other leaf
     * views add nothing, so an empty list means nothing is drawn yet.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
