/*
 * Checks the goods list of GoodsManagerActivity opened with goods_stock_type GOODS_CONTROL_TWO,
 * for a user stored as USER_HOLDER JSON. Each test uses its own GSID, clears the d_kcsp rows of
 * that GSID, and seeds type, company and goods rows, so the list holds only seeded goods. The
 * first test follows the add button into AddGoodsActivity, fills the form, picks a type and a
 * company from dialogs, saves, and reads the new row back from d_kcsp. The second narrows the list
 * by type through the goods_select screen.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.Dialogs;
import com.norveza.tmall.activity.stockcontrol.StockScreens;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods.AddGoodsActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsManagerActivityTest {

    @Test
    public void providerSeesItsGoodsAndAddsOne() {
        StandIn.pointApp();
        // The GSID of 61 matches the company and goods rows seeded below, and the list is expected
        // to show goods of that GSID only.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"61\",\"CID\":\"1\"}");
        // Deleting first keeps the count at exactly one across reruns, because the INSERT below
        // names no ID and would otherwise add another row each time.
        StandIn.exec("DELETE FROM d_kcsp WHERE GSID = 61");
        StandIn.exec("REPLACE INTO d_company (ID, MC) VALUES (61, '管材服务商')");
        StandIn.exec("REPLACE INTO d_kclx (ID, MC) VALUES (61, '管材配件')");
        StandIn.exec("INSERT INTO d_kcsp (LXID, MC, XHGG, SPHH, SPDW, ZT, GSID) VALUES (61, '铜管', '3米', 'TG01', '根', '1', 61)");

        GoodsManagerActivity manager = Robolectric.buildActivity(GoodsManagerActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        // Waiting for a bound name view, not just a filled adapter, makes sure a first child
        // exists before getChildAt(0) is read.
        assertTrue(StandIn.waitFor(() -> list.findViewById(R.id.item_goos_manager_name) != null));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("铜管", ((TextView) list.getChildAt(0).findViewById(R.id.item_goos_manager_name)).getText().toString());
        StandIn.click(manager.findViewById(R.id.rl_add_thother_fragment));
        Intent add = shadowOf(manager).getNextStartedActivity();
        assertEquals(AddGoodsActivity.class.getName(), add.getComponent().getClassName());

        // Building from the captured intent hands AddGoodsActivity the same extras the manager put
        // in it.
        AddGoodsActivity activity = Robolectric.buildActivity(AddGoodsActivity.class, add).setup().get();
        ((EditText) activity.findViewById(R.id.edt1)).setText("保温棉");
        ((EditText) activity.findViewById(R.id.edt3)).setText("卷");
        ((EditText) activity.findViewById(R.id.edt5)).setText("20");
        ((EditText) activity.findViewById(R.id.edt8)).setText("5米");
        StandIn.click(activity.findViewById(R.id.edt10));
        // The type is picked by its MC text, and the save is expected to store its ID, 61, as
        // LXID.
        Dialogs.pick("管材配件");
        StandIn.click(activity.findViewById(R.id.edt11));
        Dialogs.pick("管材服务商");
        StandIn.click(activity.findViewById(R.id.save));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        List<Map<String, Object>> rows = StandIn.query("SELECT LXID, SPDW, XHGG, GSID FROM d_kcsp WHERE MC = '保温棉' AND GSID = 61");
        assertEquals(1, rows.size());
        // Joining the columns makes one comparison: LXID 61 from the picked type, SPDW from edt3,
        // XHGG from edt8 and GSID 61.
        assertEquals("61|卷|5米|61", rows.get(0).get("LXID") + "|" + rows.get(0).get("SPDW") + "|" + rows.get(0).get("XHGG") + "|" + rows.get(0).get("GSID"));
    }

    @Test
    public void categoryFilterKeepsThatTypesGoods() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"63\",\"CID\":\"1\"}");
        StandIn.exec("DELETE FROM d_kcsp WHERE GSID = 63");
        StandIn.exec("REPLACE INTO d_kclx (ID, MC) VALUES (62, '管材类'), (63, '电器类')");
        // Two goods of types 62 and 63 give a list of 2 before filtering and 1 after, so the
        // filter's effect is visible in the count.
        StandIn.exec("INSERT INTO d_kcsp (LXID, MC, XHGG, ZT, GSID) VALUES (62, '铝管', '2米', '1', 63), (63, '风扇', NULL, '1', 63)");

        GoodsManagerActivity manager = Robolectric.buildActivity(GoodsManagerActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        // Waiting until both seeded rows are loaded ensures that the later count of 1 comes from
        // the filter and not from a partial load.
        assertTrue(StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2));
        StandIn.click(manager.findViewById(R.id.goods_select));
        StockScreens.tap(() -> manager.getWindow().getDecorView(), "电器类");
        StandIn.click(manager.getWindow().getDecorView().findViewById(R.id.make_sure));

        assertEquals(1, list.getAdapter().getItemCount());
        // The count is read right after make_sure, while the shown name is polled, so the list's
        // children are given time to rebind to the filtered goods.
        assertTrue(StandIn.waitFor(() -> "[风扇]".equals(StockScreens.texts(list, R.id.item_goos_manager_name).toString())));
    }
}
