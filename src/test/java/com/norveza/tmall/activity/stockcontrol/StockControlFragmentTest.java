/*
 * Checks that a provider's fourth tab shows the stock-control fragment with a nine-entry grid. The
 * grid's first entry, "商品管理", must start GoodsManagerActivity with goods_stock_type set to
 * "GOODS_CONTROL_TWO".
 */
package com.norveza.tmall.activity.stockcontrol;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.GoodsManagerActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockControlFragmentTest {

    @Test
    public void providerOpensGoodsManagerFromTheStockTab() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        StandIn.click(main.findViewById(R.id.main_rb4));
        // The condition never holds, so this waits its full span of 500 for the tab switch before
        // the container is checked; the result is ignored.
        StandIn.waitFor(() -> false, 500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof StockControlFragment);
        RecyclerView grid = main.findViewById(R.id.home_fragment_recyclerview);
        // The adapter's count is used because it counts all entries, whether laid out or not.
        assertEquals(9, grid.getAdapter().getItemCount());
        // findViewByPosition gives the first entry's laid-out view, which the test reads and then
        // taps.
        View first = grid.getLayoutManager().findViewByPosition(0);
        assertEquals("商品管理", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());

        StandIn.click(first);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsManagerActivity.class.getName(), next.getComponent().getClassName());
        // The stock-type extra is the only part of the intent checked beyond its target class.
        assertEquals("GOODS_CONTROL_TWO", next.getStringExtra("goods_stock_type"));
    }
}
