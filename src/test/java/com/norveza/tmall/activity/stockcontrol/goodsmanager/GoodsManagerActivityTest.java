package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods.AddGoodsActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        StandIn.exec("DELETE FROM d_kcsp");
        StandIn.exec("DELETE FROM d_kclx");
        StandIn.exec("INSERT INTO d_kclx (ID, MC) VALUES (1, '空调配件')");
        StandIn.exec("INSERT INTO d_kcsp (LXID, MC, XHGG, SPHH, SPDW, ZT, GSID) VALUES (1, '铜管', '3米', 'TG01', '根', '1', 2)");

        GoodsManagerActivity manager = Robolectric.buildActivity(GoodsManagerActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        RecyclerView list = manager.findViewById(R.id.recyclerview);
        assertTrue(StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() > 0));
        assertEquals("铜管", ((TextView) list.getChildAt(0).findViewById(R.id.item_goos_manager_name)).getText().toString());
        StandIn.click(manager.findViewById(R.id.rl_add_thother_fragment));
        Intent add = shadowOf(manager).getNextStartedActivity();
        assertEquals(AddGoodsActivity.class.getName(), add.getComponent().getClassName());

        AddGoodsActivity activity = Robolectric.buildActivity(AddGoodsActivity.class, add).setup().get();
        ((EditText) activity.findViewById(R.id.edt1)).setText("保温棉");
        ((EditText) activity.findViewById(R.id.edt3)).setText("卷");
        ((EditText) activity.findViewById(R.id.edt5)).setText("20");
        ((EditText) activity.findViewById(R.id.edt8)).setText("5米");
        StandIn.click(activity.findViewById(R.id.edt10));
        pick("空调配件");
        StandIn.click(activity.findViewById(R.id.edt11));
        pick("示范服务商");
        StandIn.click(activity.findViewById(R.id.save));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        List<Map<String, Object>> rows = StandIn.query("SELECT LXID, SPDW, XHGG, GSID FROM d_kcsp WHERE MC = '保温棉'");
        assertEquals(1, rows.size());
        assertEquals("1|卷|5米|2", rows.get(0).get("LXID") + "|" + rows.get(0).get("SPDW") + "|" + rows.get(0).get("XHGG") + "|" + rows.get(0).get("GSID"));
    }

    /** Waits for the choice dialog the stand-in's answer opens and taps the item with this text. */
    private static void pick(String text) {
        assertTrue(StandIn.waitFor(() -> find(dialogRoot(), text) != null));
        StandIn.click(find(dialogRoot(), text));
    }

    private static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
