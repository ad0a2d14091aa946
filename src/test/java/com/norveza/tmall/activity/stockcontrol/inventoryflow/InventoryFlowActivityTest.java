/*
 * Robolectric test of InventoryFlowActivity for a provider user: it seeds a room owned by user
 * 652001 and two d_kcls flow rows for one goods record, expects both rows listed with the room's
 * name, then picks 出库 from the second tab's popup and expects only the outgoing row while the tab
 * takes the chosen label.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

import android.content.Intent;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.StockScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.norveza.tmall.activity.stockcontrol.StockScreens.signIn;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.tap;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InventoryFlowActivityTest {

    @Test
    public void providerSeesItsRoomsFlowAndFiltersTheOutgoing() {
        // The room below uses SFID 652001 and GSID 652000, the same user and company passed here,
        // so its flow belongs to the signed-in provider.
        signIn(652001, 2, 652000);
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (652002, '服务商库', '1', 652000, 652001)");
        StandIn.exec("INSERT INTO d_kcsp (ID, MC, XHGG, GSID) VALUES (652003, '锁芯', 'A1', 652000)");
        // Two flows of goods 652003 in room 652002: one with SIGN '1' and NUM 5, one with SIGN '2'
        // and NUM 2; only the NUM 2 row is expected to remain after the 出库 filter.
        StandIn.exec("INSERT INTO d_kcls (SIGN, SM, XJ, NUM, KCSPID, KUID) VALUES ('1', '1', '1', 5, 652003, 652002), ('2', '4', '2', 2, 652003, 652002)");

        InventoryFlowActivity activity = Robolectric.buildActivity(InventoryFlowActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        assertTrue(StandIn.waitFor(() -> texts(activity.recyclerview, R.id.item_if_num).size() == 2));
        // The list shows the rows in the order 消耗 then 入库, and both carry the room name 服务商库.
        assertEquals(Arrays.asList("消耗", "入库"), texts(activity.recyclerview, R.id.item_if_dotype));
        assertEquals(Arrays.asList("服务商库", "服务商库"), texts(activity.recyclerview, R.id.item_if_inoutname));

        assertEquals("出入库", activity.tvTab2.getText().toString());
        // The second tab opens a popup; tapping its 出库 entry reloads the list with only outgoing
        // flows.
        StandIn.click(activity.llTab2);
        tap(StockScreens::popup, "出库");

        // After filtering, the single remaining quantity is 2 and that row is shown as 旧.
        assertTrue(StandIn.waitFor(() -> texts(activity.recyclerview, R.id.item_if_num).equals(Collections.singletonList("2"))));
        assertEquals(Collections.singletonList("旧"), texts(activity.recyclerview, R.id.item_if_sj));
        assertEquals("出库", activity.tvTab2.getText().toString());
    }
}
