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
import static com.norveza.tmall.activity.stockcontrol.StockScreens.tap;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InventoryWarnActivityTest {

    @Test
    public void providerSeesStockBelowItsLimitInRedAndChangesTheLimits() {
        signIn(654001, 2, 654000);
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (654002, '服务商库', '1', 654000, 654001)");
        StandIn.exec("INSERT INTO d_kcsp (ID, MC, XHGG, SPHH, GSID) VALUES (654003, '锁芯', 'A1', 'H1', 654000)");
        StandIn.exec("INSERT INTO d_kcsz (ID, KUID, KCSPID, KNNUM, JKNNUM, SXNUM, XXNUM) VALUES (654004, 654002, 654003, 5, 1, 10, 6)");

        InventoryWarnActivity activity = Robolectric.buildActivity(InventoryWarnActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        assertTrue(StandIn.waitFor(() -> !texts(activity.recyclerView, R.id.item_iw_count).isEmpty()));
        assertEquals(Collections.singletonList("新：5  旧：1"), texts(activity.recyclerView, R.id.item_iw_count));
        assertEquals(Color.RED, ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.item_iw_count)).getCurrentTextColor());

        StandIn.click(activity.recyclerView.getChildAt(0).findViewById(R.id.item_iw_change));
        ((EditText) dialog().findViewById(R.id.etName1)).setText("20");
        ((EditText) dialog().findViewById(R.id.etName2)).setText("2");
        tap(StockScreens::dialog, "完成");

        assertTrue(StandIn.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        Map<String, Object> row = StandIn.query("SELECT SXNUM, XXNUM FROM d_kcsz WHERE ID = 654004").get(0);
        assertEquals(20, ((Number) row.get("SXNUM")).intValue());
        assertEquals(2, ((Number) row.get("XXNUM")).intValue());
        assertTrue(StandIn.waitFor(() -> texts(activity.recyclerView, R.id.item_iw_limit).equals(Collections.singletonList("上限：20  下限：2"))));
    }
}
