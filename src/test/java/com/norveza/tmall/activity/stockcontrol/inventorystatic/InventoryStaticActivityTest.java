package com.norveza.tmall.activity.stockcontrol.inventorystatic;

import android.content.Intent;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.norveza.tmall.activity.stockcontrol.StockScreens.popup;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.signIn;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.tap;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InventoryStaticActivityTest {

    @Test
    public void providerSeesThisMonthsFiguresOfEveryCityThenOfTheCityChosen() {
        signIn(6531, 2, 6530);
        StandIn.exec("INSERT INTO d_city (ID, NAME, PID) VALUES (6532, '宁波市', 1)");
        StandIn.exec("INSERT INTO d_appzazdl (GSSFID, CID, SIGN, YFTIME, ZAZDL) VALUES"
                + " (6530, 1, 2, DATE_FORMAT(SYSDATE(), '%Y-%m'), 7), (6530, 6532, 2, DATE_FORMAT(SYSDATE(), '%Y-%m'), 4)");

        InventoryStaticActivity activity = Robolectric.buildActivity(InventoryStaticActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        assertTrue(StandIn.waitFor(() -> texts(activity.recyclerview, R.id.tv_num).contains("4.00单")));
        assertTrue(texts(activity.recyclerview, R.id.tv_num).contains("7.00单"));
        assertTrue(texts(activity.recyclerview, R.id.tv_title).contains("总安装量"));

        StandIn.click(activity.llTab1);
        tap(popup(), "杭州市");

        assertTrue(StandIn.waitFor(() -> !texts(activity.recyclerview, R.id.tv_num).contains("4.00单")));
        List<String> shown = texts(activity.recyclerview, R.id.tv_num);
        assertTrue(shown.toString(), shown.contains("7.00单"));
        assertEquals("杭州市", activity.tvTab1.getText().toString());
    }
}
