/*
 * Robolectric test of a purchase request moving from provider to area owner. It seeds both rooms,
 * stock in the provider's room and a two-line request batch from the area owner, opens the batch
 * from the request list, ticks one line and ships it with a tracking number. It then checks the
 * shipped row, the provider's stock and flow, and that the unticked line became a batch of its
 * own. Last, as the area owner, it confirms receipt and checks that the goods entered the area
 * room.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.Dialogs;
import com.norveza.tmall.activity.stockcontrol.StockScreens;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial.PurchaseDetialActivity;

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
public class PurchaseRequestActivityTest {

    @Test
    public void providerShipsAnAreaRequestAndTheAreaOwnerReceivesIt() {
        // the provider's user id is its company's: a request's BID (the company) owns the provider's room
        signIn(657000, 2, 657000);
        // Room 657002 is the provider's (SFID 657000) and room 657003, 西湖区域库, belongs to the area
        // owner 657001.
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (657002, '服务商库', '1', 657000, 657000), (657003, '西湖区域库', '2', 657000, 657001)");
        StandIn.exec("INSERT INTO d_kcsp (ID, LXID, MC, XHGG, SPHH, GSID) VALUES (657004, 1, '遥控器', 'YK-1', 'YK01', 657000), (657006, 1, '电池', 'DC-1', 'DC01', 657000)");
        // The provider's room holds 5 new units of 遥控器 and none of 电池.
        StandIn.exec("INSERT INTO d_kcsz (KUID, KCSPID, KNNUM, JKNNUM) VALUES (657002, 657004, 5, 0)");
        // Batch 657005 from the area owner (AID 657001) to the company 657000 has two lines: 2 遥控器
        // at 20 (40) and 1 电池 at 5 (5), with total CGZJ 45.
        StandIn.exec("INSERT INTO d_cgd (CGPC, CGZJ, CGSM, CGDZ, CGTIME, DGSIGN, CGSIGN, AID, BID, SCYID, KCSPID, NUM, DJ, ZJ)"
                + " VALUES ('657005', 45, '补货', '西湖区文三路', NOW(), '2', 1, 657001, 657000, 657001, 657004, 2, 20, 40),"
                + " ('657005', 45, '补货', '西湖区文三路', NOW(), '2', 1, 657001, 657000, 657001, 657006, 1, 5, 5)");

        PurchaseRequestActivity requests = Robolectric.buildActivity(PurchaseRequestActivity.class,
                new Intent().putExtra("index", "22")).setup().get();
        // The batch row is found by its text in the view pager; its title is the requesting room's
        // name.
        View item = row(requests.findViewById(R.id.view_pager), "采购批次：657005");
        assertEquals("西湖区域库", ((TextView) item.findViewById(R.id.item_pr_title)).getText().toString());
        StandIn.click(item);
        Intent open = shadowOf(requests).getNextStartedActivity();
        assertEquals(PurchaseDetialActivity.class.getName(), open.getComponent().getClassName());

        PurchaseDetialActivity detail = Robolectric.buildActivity(PurchaseDetialActivity.class, open).setup().get();
        View row = row(detail.findViewById(R.id.recyclerview), "遥控器");
        ((CheckBox) row.findViewById(R.id.item_pd_cb)).setChecked(true);
        StandIn.click(detail.findViewById(R.id.send_good_num));
        ((EditText) StockScreens.dialog().findViewById(R.id.etName1)).setText("SF657");
        Dialogs.pick("完成");

        assertTrue(StandIn.waitFor(detail::isFinishing));
        List<Map<String, Object>> rows = StandIn.query("SELECT CGSIGN, CGKDNO, FHYID FROM d_cgd WHERE CGPC = '657005'");
        // The shipped line now has CGSIGN 2, the tracking number and the shipping user 657000 as
        // FHYID.
        assertEquals("2 SF657 657000", rows.get(0).get("CGSIGN") + " " + rows.get(0).get("CGKDNO") + " " + rows.get(0).get("FHYID"));
        // Shipping 2 takes the provider's stock from 5 to 3 and records one 出库 of 2 from 服务商库.
        assertEquals("[新：3  旧：0] [出库 服务商库 2]", stock("GOODS_CONTROL_TWO"));
        // the unticked goods stay open as a batch of their own
        Map<String, Object> rest = StandIn.query("SELECT CGPC, CGSIGN, CGZJ FROM d_cgd WHERE KCSPID = 657006").get(0);
        // The unticked line is moved to a new batch whose CGPC is 18 digits.
        assertTrue(rest.get("CGPC").toString().matches("\\d{18}"));
        // It keeps CGSIGN 1 and its total is recomputed to its own line, 1 × 5 = 5.00.
        assertEquals("1 5.00", rest.get("CGSIGN") + " " + rest.get("CGZJ"));

        // the area owner confirms the goods arrived: they enter its room
        use(657001, 3, 657000);
        PurchaseRequestActivity mine = Robolectric.buildActivity(PurchaseRequestActivity.class,
                new Intent().putExtra("index", "23")).setup().get();
        act(mine.findViewById(R.id.view_pager), "采购批次：657005", R.id.item_button, "确认收货");
        // Confirming receipt puts the 2 shipped units into 西湖区域库 with a matching 入库 flow.
        assertEquals("[新：2  旧：0] [入库 西湖区域库 2]", stock("GOODS_CONTROL_THREE"));
    }
}
