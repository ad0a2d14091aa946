/*
 * Creates one order of each type, NEW_ORDER_ONE and NEW_ORDER_TWO, through NewOrderActivity as
 * user ID 1, and checks that both are saved with geocoded coordinates. Each pass waits for the
 * defaults, picks a model from a dialog and fills every field. It first submits an address that
 * yields no coordinates and expects the failure toast, then submits one that does and waits for
 * the screen to finish. The last loop reads d_azdd and d_wxdd for the stored coordinates. The find
 * helpers walk a dialog's views for an exact text.
 */
package com.norveza.tmall.activity.order.neworder;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    @After
    public void tearDown() {
        // Cleared so the geocoding host does not stay pointed at StandIn for later tests.
        System.clearProperty("amap.geo.host");
    }

    // Saving first asks the geocoding service (util/AddressLngLatExchange) for the address's
    // coordinates: amap.geo.host points it at the stand-in, which answers those of the most
    // specific place the address names (西湖区).
    @Test
    public void brandSavesAnInstallAndARepairOrderWithTheAddresssCoordinates() {
        StandIn.pointApp();
        // The regex keeps only the scheme and host of StandIn.URL, with any port, and drops the
        // path.
        System.setProperty("amap.geo.host", StandIn.URL.replaceFirst("^(https?://[^/]+).*$", "$1"));
        // Both tables are cleared by customer name so the .get(0) reads at the end see only rows
        // from this run.
        StandIn.exec("DELETE FROM d_azdd WHERE KHNAME = '新单客户'");
        StandIn.exec("DELETE FROM d_wxdd WHERE KHNAME = '新单客户'");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"1\",\"YHLX\":\"1\",\"MC\":\"客户一\",\"DH\":\"13800000001\",\"GSID\":\"2\",\"CID\":\"1\"}");
        for (String type : new String[]{"NEW_ORDER_ONE", "NEW_ORDER_TWO"}) {
            NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class,
                    new Intent().putExtra("NEW_ORDER_TYPE", type)).setup().get();

            // The project field shows 智能锁 once the defaults have loaded; the model dialog is used
            // only after that.
            assertTrue(StandIn.waitFor(() -> "智能锁".equals(text(activity, R.id.neworder_project_date))));
            StandIn.click(activity.findViewById(R.id.neworder_model));
            // The dialog's list may fill after it opens, so the option is awaited before the
            // click; find returns null while no dialog exists.
            assertTrue(StandIn.waitFor(() -> find(ShadowDialog.getLatestDialog(), "X2 智能锁") != null));
            StandIn.click(find(ShadowDialog.getLatestDialog(), "X2 智能锁"));
            assertEquals("X2 智能锁", text(activity, R.id.neworder_model));

            for (int id : new int[]{R.id.neworder_project_my, R.id.neworder_project_ml, R.id.neworder_project_tdg, R.id.neworder_project_js,
                    R.id.neworder_project_dhsm, R.id.neworder_project_zydd}) {
                ((EditText) activity.findViewById(id)).setText("否");
            }
            ((EditText) activity.findViewById(R.id.neworder_project_mlx)).setText("防盗门");
            ((EditText) activity.findViewById(R.id.neworder_sjxx)).setText("单开门");
            ((EditText) activity.findViewById(R.id.neworder_name)).setText("新单客户");
            ((EditText) activity.findViewById(R.id.neworder_phone)).setText("13900000052");
            ((EditText) activity.findViewById(R.id.neworder_addresssdetial)).setText("学院路2号");
            ((EditText) activity.findViewById(R.id.neworder_num)).setText("1");
            ((EditText) activity.findViewById(R.id.neworder_wxpd)).setText("质量");
            ((EditText) activity.findViewById(R.id.neworder_add)).setText("门锁打不开");
            // an address that names no known place gets no coordinates: nothing is saved
            ((EditText) activity.findViewById(R.id.neworder_addresss)).setText("无名之地");
            StandIn.click(activity.findViewById(R.id.make_sure));
            // The longer 30000 ms timeout allows the geocoding request to finish before the toast
            // appears.
            assertTrue(StandIn.waitFor(() -> "经纬度获取失败,请重新点击上传".equals(ShadowToast.getTextOfLatestToast()), 30000));
            ((EditText) activity.findViewById(R.id.neworder_addresss)).setText("浙江省杭州市西湖区");
            // Same form and a second address; only the address changed between the two attempts.
            StandIn.click(activity.findViewById(R.id.make_sure));

            assertTrue(StandIn.waitFor(activity::isFinishing, 30000));
            assertEquals("新建订单成功", ShadowToast.getTextOfLatestToast());
        }
        // Each table must hold the customer with the same coordinates, those answered for 西湖区,
        // which come back as text.
        for (String table : new String[]{"d_azdd", "d_wxdd"}) {
            Map<String, Object> order = StandIn.query("SELECT LONGITUDE, LATITUDE FROM " + table + " WHERE KHNAME = '新单客户'").get(0);
            assertEquals("120.130396", order.get("LONGITUDE"));
            assertEquals("30.259242", order.get("LATITUDE"));
        }
    }

    private static String text(NewOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null, instead of failing, before any dialog has been shown.
     */
    private static View find(Dialog dialog, String text) {
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search, root first and then children in index order, returning the first
     * TextView whose text matches by contentEquals, so styled text also matches; returns null when
     * nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
