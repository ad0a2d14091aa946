package com.norveza.tmall.activity.stockcontrol.purchaserequest;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.Dialogs;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial.PurchaseDetialActivity;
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
public class PurchaseRequestActivityTest {

    @Test
    public void providerOpensAnAreaRequestAndShipsIt() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        StandIn.exec("REPLACE INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (510, '西湖区域库', '2', 2, 510)");
        StandIn.exec("REPLACE INTO d_kcsp (ID, LXID, MC, XHGG, SPHH, GSID) VALUES (510, 1, '遥控器', 'YK-1', 'YK01', 2)");
        StandIn.exec("DELETE FROM d_cgd WHERE CGPC = '510001'");
        StandIn.exec("INSERT INTO d_cgd (CGPC, CGZJ, CGSM, CGDZ, CGTIME, DGSIGN, CGSIGN, AID, BID, SCYID, KCSPID, NUM, DJ, ZJ)"
                + " VALUES ('510001', 40, '补货', '西湖区文三路', NOW(), '2', 1, 510, 2, 510, 510, 2, 20, 40)");

        PurchaseRequestActivity requests = Robolectric.buildActivity(PurchaseRequestActivity.class,
                new Intent().putExtra("index", "22")).setup().get();
        View item = waitForText(requests.findViewById(R.id.view_pager), "采购批次：510001");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        assertEquals("西湖区域库", ((TextView) item.findViewById(R.id.item_pr_title)).getText().toString());
        StandIn.click(item);
        Intent open = shadowOf(requests).getNextStartedActivity();
        assertEquals(PurchaseDetialActivity.class.getName(), open.getComponent().getClassName());

        PurchaseDetialActivity detail = Robolectric.buildActivity(PurchaseDetialActivity.class, open).setup().get();
        View row = waitForText(detail.findViewById(R.id.recyclerview), "遥控器");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ((CheckBox) row.findViewById(R.id.item_pd_cb)).setChecked(true);
        StandIn.click(detail.findViewById(R.id.send_good_num));
        ((EditText) Dialogs.root().findViewById(R.id.etName1)).setText("SF510");
        Dialogs.pick("完成");

        assertTrue(StandIn.waitFor(detail::isFinishing));
        List<Map<String, Object>> rows = StandIn.query("SELECT CGSIGN, CGKDNO, FHYID FROM d_cgd WHERE CGPC = '510001'");
        assertEquals("2 SF510 2", rows.get(0).get("CGSIGN") + " " + rows.get(0).get("CGKDNO") + " " + rows.get(0).get("FHYID"));
    }

    private static View waitForText(View root, String text) {
        assertTrue("no " + text, StandIn.waitFor(() -> Dialogs.find(root, text) != null));
        return Dialogs.find(root, text);
    }
}
