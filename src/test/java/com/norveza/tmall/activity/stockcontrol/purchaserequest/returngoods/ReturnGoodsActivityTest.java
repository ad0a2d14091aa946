/*
 * Robolectric test of a goods return from an area room to the provider room above it. As the area
 * owner it creates a return: picks the room, selects 2 units in the goods picker, hands the
 * picker's result back and submits. It checks the d_thb row, the area stock and the batch's
 * pending state in the detail screen. Then it seeds a second return and, as the provider, confirms
 * the first and refuses the second, checking the combined stock and flow.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.Dialogs;
import com.norveza.tmall.activity.stockcontrol.StockScreens;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.PurchaseRequestActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist.SelectReturnGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial.ReturnGoodsDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static com.norveza.tmall.activity.stockcontrol.StockScreens.act;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.row;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.signIn;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.stock;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsActivityTest {

    @Test
    public void areaOwnerReturnsGoodsToTheRoomAboveWhichTakesThemOrRefusesThem() {
        // the provider's user id is its company's: a return's BID (the company) owns the room above
        signIn(658000, 2, 658000);
        // Although a provider signs in first, the return is created as the area owner 658001 of
        // type 3.
        use(658001, 3, 658000);
        // The area room 658003 has PARENTID 658002, the provider's room, which is where its
        // returns go.
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID, PARENTID) VALUES"
                + " (658002, '服务商库', '1', 658000, 658000, NULL), (658003, '滨江区域库', '2', 658000, 658001, 658002)");
        StandIn.exec("INSERT INTO d_kcsp (ID, LXID, MC, XHGG, SPHH, GSID) VALUES (658004, 1, '排水管', 'PS-2', 'PS02', 658000)");
        // The area room holds 5 new units of 排水管, shown in the picker as 库存(新)：5.
        StandIn.exec("INSERT INTO d_kcsz (KUID, KCSPID, KNNUM, JKNNUM) VALUES (658003, 658004, 5, 0)");
        StandIn.exec("INSERT INTO d_jgb (KCSPID, FWSID, CGJ) VALUES (658004, 658000, 15)");

        PurchaseRequestActivity returns = Robolectric.buildActivity(PurchaseRequestActivity.class,
                new Intent().putExtra("index", "33")).setup().get();
        StandIn.click(returns.findViewById(R.id.rl_add_thother_fragment));
        Intent create = shadowOf(returns).getNextStartedActivity();
        ReturnGoodsActivity activity = Robolectric.buildActivity(ReturnGoodsActivity.class, create).setup().get();
        // The return batch number is read from the prefilled field, since later queries and row
        // lookups need it.
        String thpc = ((EditText) activity.findViewById(R.id.ed_thpc)).getText().toString();
        StandIn.click(activity.findViewById(R.id.return_goods_p1));
        Dialogs.pick("滨江区域库");
        StandIn.click(activity.findViewById(R.id.add_select_goods));
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectReturnGoodsActivity.class.getName(), select.getComponent().getClassName());

        SelectReturnGoodsActivity goods = Robolectric.buildActivity(SelectReturnGoodsActivity.class, select).setup().get();
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        assertTrue(StandIn.waitFor(() -> list.findViewById(R.id.item_gl_title) != null));
        assertEquals("库存(新)：5", ((TextView) list.getChildAt(0).findViewById(R.id.item_gl_num)).getText().toString());
        StandIn.click(list.getChildAt(0));
        ((EditText) StockScreens.dialog().findViewById(R.id.etName1)).setText("2");
        Dialogs.pick("完成");
        StandIn.click(goods.findViewById(R.id.make_sure));
        // The picker's result is handed back by hand because Robolectric does not deliver activity
        // results.
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, shadowOf(goods).getResultIntent());

        ((EditText) activity.findViewById(R.id.ed_thsm)).setText("多余");
        ((EditText) activity.findViewById(R.id.ed_thdz)).setText("服务商仓库");
        StandIn.click(activity.findViewById(R.id.submit));
        assertTrue(StandIn.waitFor(activity::isFinishing));
        // The batch number is passed as a query parameter instead of being pasted into the SQL
        // text.
        List<Map<String, Object>> rows = StandIn.query("SELECT BID, DGSIGN, THSIGN, KCSPID, NUM, XJ FROM d_thb WHERE AID = 658001 AND THPC = ?", thpc);
        assertEquals(1, rows.size());
        // The row goes to company 658000 as BID with DGSIGN 2, THSIGN 1, goods 658004, NUM 2 and
        // XJ 1.
        assertEquals("658000 2 1 658004 2 1", rows.get(0).get("BID") + " " + rows.get(0).get("DGSIGN") + " " + rows.get(0).get("THSIGN")
                + " " + rows.get(0).get("KCSPID") + " " + rows.get(0).get("NUM") + " " + rows.get(0).get("XJ"));
        // Submitting already takes the 2 units out: the area stock drops from 5 to 3 with one 出库
        // of 2.
        assertEquals("[新：3  旧：0] [出库 滨江区域库 2]", stock("GOODS_CONTROL_THREE"));

        PurchaseRequestActivity again = Robolectric.buildActivity(PurchaseRequestActivity.class,
                new Intent().putExtra("index", "33")).setup().get();
        // A fresh list screen is opened so the new batch is loaded and can be found by its 退货批次
        // text.
        StandIn.click(row(again.findViewById(R.id.view_pager), "退货批次：" + thpc));
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(ReturnGoodsDetialActivity.class.getName(), open.getComponent().getClassName());
        ReturnGoodsDetialActivity detail = Robolectric.buildActivity(ReturnGoodsDetialActivity.class, open).setup().get();
        // A return that has just been submitted shows 待确认 in its detail.
        assertEquals("状态：待确认", ((TextView) detail.findViewById(R.id.tv_thsign)).getText().toString());
        assertTrue(StandIn.waitFor(() -> StockScreens.withText(detail.findViewById(R.id.recyclerview), "排水管") != null));

        // the provider takes these goods into its room and refuses an earlier return of one more, which goes back
        StandIn.exec("INSERT INTO d_thb (THPC, THDZ, SCTIME, DGSIGN, THSIGN, AID, BID, KCSPID, NUM, XJ)"
                + " VALUES ('658005', '服务商仓库', NOW(), '2', 1, 658001, 658000, 658004, 1, '1')");
        // From here the provider 658000 of type 2 acts.
        use(658000, 2, 658000);
        PurchaseRequestActivity provider = Robolectric.buildActivity(PurchaseRequestActivity.class,
                new Intent().putExtra("index", "32")).setup().get();
        act(provider.findViewById(R.id.view_pager), "退货批次：" + thpc, R.id.item_button, "确认");
        // The refusal uses the row's second button, item_button1, not the one that confirms.
        act(provider.findViewById(R.id.view_pager), "退货批次：658005", R.id.item_button1, "驳回");
        // The provider room gets 2 (入库 服务商库 2) and the refused unit goes back to the area room (入库
        // 滨江区域库 1), so the total is 2 + 3 + 1 = 6.
        assertEquals("[新：6  旧：0] [入库 滨江区域库 1, 入库 服务商库 2, 出库 滨江区域库 2]", stock("GOODS_CONTROL_TWO"));
    }
}
