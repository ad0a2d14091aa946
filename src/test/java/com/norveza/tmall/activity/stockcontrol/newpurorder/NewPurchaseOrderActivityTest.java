/*
 * Robolectric test of the purchase order flow for a provider. It seeds a brand company, the
 * provider's link to it, a brand room with the provider's room beneath it, one goods record and
 * its price, then fills the order form, picks the brand, opens the goods picker from the captured
 * intent, chooses 3 units and hands the picker's result back by hand. After submitting it expects
 * the screen to finish and exactly one d_cgd row with the expected ids, total and address.
 */
package com.norveza.tmall.activity.stockcontrol.newpurorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.Dialogs;
import com.norveza.tmall.activity.stockcontrol.StockScreens;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewPurchaseOrderActivityTest {

    @Test
    public void providerOrdersGoodsOfABrandFromTheRoomAbove() {
        StandIn.pointApp();
        // The signed-in user is ID 2 of company GSID 2; d_fwsgl and d_jgb below link FWSID 2 to
        // the brand and the price.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        StandIn.exec("REPLACE INTO d_company (ID, MC) VALUES (50, '冷风品牌')");
        StandIn.exec("REPLACE INTO d_fwsgl (ID, FWSID, PPSID, SQ) VALUES (500, 2, 50, 1)");
        StandIn.exec("REPLACE INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (500, '品牌总库', '0', 50, 50)");
        // Room 501 of the provider has PARENTID 500, the brand's room, so the order goes to the
        // room above.
        StandIn.exec("REPLACE INTO d_kck (ID, MC, SIGN, GSID, SFID, PARENTID) VALUES (501, '服务商库', '1', 2, 2, 500)");
        StandIn.exec("REPLACE INTO d_kcsp (ID, LXID, MC, XHGG, SPHH, GSID) VALUES (500, 1, '室外机', 'KFR-35', 'SW35', 50)");
        StandIn.exec("REPLACE INTO d_jgb (ID, KCSPID, FWSID, CGJ) VALUES (500, 500, 2, 1200)");
        // The seed uses REPLACE, so earlier orders for BID 50 are removed first; otherwise the
        // later check for exactly one row could fail on a reused database.
        StandIn.exec("DELETE FROM d_cgd WHERE BID = 50");

        Intent start = new Intent().putExtra("type", "1").putExtra("id", "1");
        NewPurchaseOrderActivity order = Robolectric.buildActivity(NewPurchaseOrderActivity.class, start).setup().get();
        ((EditText) order.findViewById(R.id.ed_cgsm)).setText("补货");
        ((EditText) order.findViewById(R.id.ed_cgdz)).setText("杭州市西湖区");
        StandIn.click(order.findViewById(R.id.ed_ppsid));
        Dialogs.pick("冷风品牌");
        RecyclerView chosen = order.findViewById(R.id.recyclerview);
        // findViewById returns the first btn_pwd_login under the list, the list's own button that
        // opens the goods picker; the screen's submit button has the same id and is found later by
        // submit.
        StandIn.click(chosen.findViewById(R.id.btn_pwd_login));
        // Robolectric records the started activity instead of starting it, so the picker is built
        // from this intent.
        Intent pickGoods = shadowOf(order).getNextStartedActivity();

        GoodsListDetialActivity goods = Robolectric.buildActivity(GoodsListDetialActivity.class, pickGoods).setup().get();
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        assertTrue(StandIn.waitFor(() -> list.findViewById(R.id.item_gl_title) != null));
        StandIn.click(list.getChildAt(0));
        ((EditText) StockScreens.dialog().findViewById(R.id.etName1)).setText("3");
        Dialogs.pick("完成");
        StandIn.click(goods.findViewById(R.id.make_sure));
        ShadowActivity shadowGoods = shadowOf(goods);
        assertEquals(Activity.RESULT_OK, shadowGoods.getResultCode());
        // Robolectric does not deliver activity results by itself, so the picker's result intent
        // is handed back to the order screen here.
        shadowOf(order).receiveResult(pickGoods, Activity.RESULT_OK, shadowGoods.getResultIntent());

        StandIn.click(submit(order, chosen));
        assertTrue(StandIn.waitFor(order::isFinishing));
        List<Map<String, Object>> rows = StandIn.query("SELECT AID, BID, PPSID, DGSIGN, CGSIGN, KCSPID, NUM, DJ, ZJ, CGZJ, CGDZ FROM d_cgd WHERE BID = 50");
        assertEquals(1, rows.size());
        Map<String, Object> r = rows.get(0);
        // AID 2 is the user, BID and PPSID 50 the brand, then DGSIGN 3, CGSIGN 1, goods 500 and
        // NUM 3.
        assertEquals("2 50 50 3 1 500 3", r.get("AID") + " " + r.get("BID") + " " + r.get("PPSID") + " " + r.get("DGSIGN")
                + " " + r.get("CGSIGN") + " " + r.get("KCSPID") + " " + r.get("NUM"));
        // CGZJ is 3 units at CGJ 1200, so 3600; compareTo ignores scale, so 3600.00 still matches.
        assertEquals(0, new java.math.BigDecimal("3600").compareTo((java.math.BigDecimal) r.get("CGZJ")));
        assertEquals("杭州市西湖区", r.get("CGDZ"));
    }

    /** The screen's own submit button (the list's footer has a button with the same id). */
    private static View submit(NewPurchaseOrderActivity order, RecyclerView chosen) {
        // The search starts at the root view, so both buttons with this id are collected, the one
        // in the list and the screen's own.
        View root = chosen.getRootView();
        List<View> found = new java.util.ArrayList<>();
        collect(root, found);
        for (View v : found) {
            // The first collected button that is not a descendant of the list is the screen's
            // submit button.
            if (!isInside(v, chosen)) return v;
        }
        // Reached only when every button with this id lies inside the list.
        throw new AssertionError("no submit button");
    }

    /**
     * Walks the tree depth-first, adding a matching group before its children, so buttons come out
     * in layout order.
     */
    private static void collect(View v, List<View> out) {
        if (v.getId() == R.id.btn_pwd_login) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    private static boolean isInside(View v, View parent) {
        // Climbs the parent chain until a parent is no longer a View (the top of the hierarchy); v
        // itself equal to parent does not count as inside.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) return true;
        }
        return false;
    }
}
