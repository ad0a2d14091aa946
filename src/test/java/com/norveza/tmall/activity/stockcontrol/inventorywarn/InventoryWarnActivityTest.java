/*
 * Robolectric tests of InventoryWarnActivity. The first signs in a provider whose only stock sits
 * under its lower limit, expects the count in red, edits both limits through the row's dialog and
 * checks the toast, the stored d_kcsz values and the refreshed row. The second opens the screen
 * from an order as a worker, consumes one unit through the dialog, is refused a second consumption
 * of the same goods, then switches to the area owner and checks total value and flow.
 */
package com.norveza.tmall.activity.stockcontrol.inventorywarn;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.StockScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import static com.norveza.tmall.activity.stockcontrol.StockScreens.dialog;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.signIn;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.stock;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.tap;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.texts;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InventoryWarnActivityTest {

    @Test
    public void providerSeesStockBelowItsLimitInRedAndChangesTheLimits() {
        signIn(654001, 2, 654000);
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (654002, '服务商库', '1', 654000, 654001)");
        StandIn.exec("INSERT INTO d_kcsp (ID, MC, XHGG, SPHH, GSID) VALUES (654003, '锁芯', 'A1', 'H1', 654000)");
        // KNNUM 5 and JKNNUM 1 with SXNUM 10 and XXNUM 6; with the new stock 5 under the lower
        // limit 6 the count is expected in red.
        StandIn.exec("INSERT INTO d_kcsz (ID, KUID, KCSPID, KNNUM, JKNNUM, SXNUM, XXNUM) VALUES (654004, 654002, 654003, 5, 1, 10, 6)");

        InventoryWarnActivity activity = Robolectric.buildActivity(InventoryWarnActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        assertTrue(StandIn.waitFor(() -> !texts(activity.recyclerView, R.id.item_iw_count).isEmpty()));
        assertEquals(Collections.singletonList("新：5  旧：1"), texts(activity.recyclerView, R.id.item_iw_count));
        assertEquals(Color.RED, ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.item_iw_count)).getCurrentTextColor());

        // The row's change button opens a dialog where etName1 takes the upper limit and etName2
        // the lower one.
        StandIn.click(activity.recyclerView.getChildAt(0).findViewById(R.id.item_iw_change));
        ((EditText) dialog().findViewById(R.id.etName1)).setText("20");
        ((EditText) dialog().findViewById(R.id.etName2)).setText("2");
        tap(StockScreens::dialog, "完成");

        assertTrue(StandIn.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // The database is read back to prove the edit reached d_kcsz and not only the row's text.
        Map<String, Object> row = StandIn.query("SELECT SXNUM, XXNUM FROM d_kcsz WHERE ID = 654004").get(0);
        assertEquals(20, ((Number) row.get("SXNUM")).intValue());
        assertEquals(2, ((Number) row.get("XXNUM")).intValue());
        // The row is refreshed from the edited values: 上限 20 and 下限 2.
        assertTrue(StandIn.waitFor(() -> texts(activity.recyclerView, R.id.item_iw_limit).equals(Collections.singletonList("上限：20  下限：2"))));
    }

    @Test
    public void workerConsumesGoodsOfItsRoomOnAnOrderOnce() {
        // Signs in user 659002 of type 4; the worker's room 659004 below has SFID 659002.
        signIn(659002, 4, 659000);
        // The worker's room 659004 hangs under the area room 659003 through PARENTID, and the area
        // room belongs to user 659001.
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID, PARENTID) VALUES"
                + " (659003, '区域库', '2', 659000, 659001, NULL), (659004, '李师傅库', '3', 659000, 659002, 659003)");
        StandIn.exec("INSERT INTO d_kcsp (ID, MC, XHGG, SPHH, GSID) VALUES (659005, '滤芯', 'L1', 'H1', 659000)");
        StandIn.exec("INSERT INTO d_kcsz (KUID, KCSPID, KNNUM, JKNNUM) VALUES (659004, 659005, 5, 0)");
        // The purchase price CGJ 10 for goods 659005 feeds the area owner's total value checked at
        // the end.
        StandIn.exec("INSERT INTO d_jgb (KCSPID, FWSID, CGJ) VALUES (659005, 659000, 10)");

        // what the order detail's 耗材 entry opens for the worker's order 659006 (QB 1)
        InventoryWarnActivity activity = Robolectric.buildActivity(InventoryWarnActivity.class, new Intent().putExtra("ifxh", true)
                .putExtra("id", 659006).putExtra("type", 1).putExtra("xhid", "X1").putExtra("ppsid", 2).putExtra("logo", 0)).setup().get();
        // Tapping the goods row opens the dialog for the amount consumed; the dialog is awaited
        // before its field is filled.
        tap(() -> activity.recyclerView, "滤芯");
        assertTrue(StandIn.waitFor(() -> dialog() != null && dialog().findViewById(R.id.etName1) != null));
        ((EditText) dialog().findViewById(R.id.etName1)).setText("1");
        tap(StockScreens::dialog, "完成");
        assertTrue(StandIn.waitFor(() -> "消耗成功".equals(ShadowToast.getTextOfLatestToast())));
        // A second tap on the same goods for the same order shows a refusal toast instead of the
        // dialog.
        tap(() -> activity.recyclerView, "滤芯");
        assertTrue(StandIn.waitFor(() -> "您已经消耗过同一规格的耗材了".equals(ShadowToast.getTextOfLatestToast())));

        // the area owner's 区域库存 (5 at 10 before) and 库存流水
        use(659001, 3, 659000);
        // One of the 5 units was consumed, leaving 4 at price 10, so 总价 is 40.00, and the flow
        // lists one 消耗 of 1 from 李师傅库.
        assertEquals("[总价：40.00] [消耗 李师傅库 1]", stock("GOODS_CONTROL_FOUR"));
    }
}
