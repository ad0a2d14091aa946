/*
 * Robolectric test of stock counting for an area owner: it seeds two of its rooms holding the same
 * goods, expects one summed row on StockCountActivity, opens the detail screen from the captured
 * intent, counts the second room through the dialog and checks the toast, both room rows and the
 * stored figures.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.StockScreens;
import com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial.StockCountDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static com.norveza.tmall.activity.stockcontrol.StockScreens.dialog;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.signIn;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.tap;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockCountActivityTest {

    @Test
    public void areaOwnerSeesTheTotalsOfItsRoomsAndCountsOneRoomInTheDetail() {
        signIn(655001, 3, 655000);
        // Both rooms belong to the area owner 655001, so the summary adds them up.
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (655002, '区域备用库', '2', 655000, 655001), (655004, '区域库', '2', 655000, 655001)");
        StandIn.exec("INSERT INTO d_kcsp (ID, MC, XHGG, SPHH, GSID) VALUES (655005, '锁芯', 'A1', 'H1', 655000)");
        // 区域备用库 holds 5 new and 1 old, 区域库 3 new and 0 old, which sum to 新：8 旧：1.
        StandIn.exec("INSERT INTO d_kcsz (ID, KUID, KCSPID, KNNUM, JKNNUM) VALUES (655006, 655002, 655005, 5, 1), (655007, 655004, 655005, 3, 0)");

        StockCountActivity count = Robolectric.buildActivity(StockCountActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_THREE")).setup().get();
        assertTrue(StandIn.waitFor(() -> !texts(count.recyclerview, R.id.item_sc_content2).isEmpty()));
        assertEquals(Collections.singletonList("新：8  旧：1"), texts(count.recyclerview, R.id.item_sc_content2));
        StandIn.click(count.recyclerview.getChildAt(0).findViewById(R.id.item_see_detial));

        Intent next = shadowOf(count).getNextStartedActivity();
        assertEquals(StockCountDetialActivity.class.getName(), next.getComponent().getClassName());
        StockCountDetialActivity detail = Robolectric.buildActivity(StockCountDetialActivity.class, next).setup().get();
        RecyclerView rooms = detail.findViewById(R.id.recyclerview);
        assertTrue(StandIn.waitFor(() -> texts(rooms, R.id.item_scd_ku).size() == 2));
        // The detail lists 区域库 first and 区域备用库 second, so row 1 below is 区域备用库.
        assertEquals(Arrays.asList("所在库：区域库", "所在库：区域备用库"), texts(rooms, R.id.item_scd_ku));

        // Row 1 is 区域备用库, stock record 655006; etName1 takes the new count and etName2 the old
        // one.
        StandIn.click(rooms.getChildAt(1).findViewById(R.id.item_scd_check));
        ((EditText) dialog().findViewById(R.id.etName1)).setText("4");
        ((EditText) dialog().findViewById(R.id.etName2)).setText("2");
        tap(StockScreens::dialog, "完成");

        assertTrue(StandIn.waitFor(() -> "盘点成功".equals(ShadowToast.getTextOfLatestToast())));
        // Only the counted room changes; 区域库 stays at 3 and 0.
        assertEquals(Arrays.asList("新：3  旧：0", "新：4  旧：2"), texts(rooms, R.id.item_scd_count));
        // The count replaces the figures instead of adding to them: record 655006 goes from 5 and
        // 1 to 4 and 2.
        assertEquals(Collections.singletonList(Arrays.asList(4, 2)), StandIn.query("SELECT KNNUM, JKNNUM FROM d_kcsz WHERE ID = 655006")
                .stream().map(r -> Arrays.asList(((Number) r.get("KNNUM")).intValue(), ((Number) r.get("JKNNUM")).intValue()))
                .collect(java.util.stream.Collectors.toList()));
    }
}
