package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.Dialogs;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.PurchaseRequestActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist.SelectReturnGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial.ReturnGoodsDetialActivity;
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
public class ReturnGoodsActivityTest {

    @Test
    public void areaOwnerReturnsGoodsToTheRoomAboveAndSeesTheReturn() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"520\",\"YHLX\":\"3\",\"DH\":\"13800000520\",\"GSID\":\"2\",\"CID\":\"1\"}");
        StandIn.exec("REPLACE INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (521, '服务商一号库', '1', 2, 2)");
        StandIn.exec("REPLACE INTO d_kck (ID, MC, SIGN, GSID, SFID, PARENTID) VALUES (520, '滨江区域库', '2', 2, 520, 521)");
        StandIn.exec("REPLACE INTO d_kcsp (ID, LXID, MC, XHGG, SPHH, GSID) VALUES (520, 1, '排水管', 'PS-2', 'PS02', 2)");
        StandIn.exec("REPLACE INTO d_kcsz (ID, KUID, KCSPID, KNNUM, JKNNUM) VALUES (520, 520, 520, 5, 0)");
        StandIn.exec("REPLACE INTO d_jgb (ID, KCSPID, FWSID, CGJ) VALUES (520, 520, 2, 15)");
        StandIn.exec("DELETE FROM d_thb WHERE AID = 520");

        PurchaseRequestActivity returns = Robolectric.buildActivity(PurchaseRequestActivity.class,
                new Intent().putExtra("index", "33")).setup().get();
        StandIn.click(returns.findViewById(R.id.rl_add_thother_fragment));
        Intent create = shadowOf(returns).getNextStartedActivity();
        ReturnGoodsActivity activity = Robolectric.buildActivity(ReturnGoodsActivity.class, create).setup().get();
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
        ((EditText) Dialogs.root().findViewById(R.id.etName1)).setText("2");
        Dialogs.pick("完成");
        StandIn.click(goods.findViewById(R.id.make_sure));
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, shadowOf(goods).getResultIntent());

        ((EditText) activity.findViewById(R.id.ed_thsm)).setText("多余");
        ((EditText) activity.findViewById(R.id.ed_thdz)).setText("服务商仓库");
        StandIn.click(activity.findViewById(R.id.submit));
        assertTrue(StandIn.waitFor(activity::isFinishing));
        List<Map<String, Object>> rows = StandIn.query("SELECT BID, DGSIGN, THSIGN, KCSPID, NUM, XJ FROM d_thb WHERE AID = 520 AND THPC = ?", thpc);
        assertEquals(1, rows.size());
        assertEquals("2 2 1 520 2 1", rows.get(0).get("BID") + " " + rows.get(0).get("DGSIGN") + " " + rows.get(0).get("THSIGN")
                + " " + rows.get(0).get("KCSPID") + " " + rows.get(0).get("NUM") + " " + rows.get(0).get("XJ"));

        PurchaseRequestActivity again = Robolectric.buildActivity(PurchaseRequestActivity.class,
                new Intent().putExtra("index", "33")).setup().get();
        assertTrue(StandIn.waitFor(() -> Dialogs.find(again.findViewById(R.id.view_pager), "退货批次：" + thpc) != null));
        View item = Dialogs.find(again.findViewById(R.id.view_pager), "退货批次：" + thpc);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        StandIn.click(item);
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(ReturnGoodsDetialActivity.class.getName(), open.getComponent().getClassName());
        ReturnGoodsDetialActivity detail = Robolectric.buildActivity(ReturnGoodsDetialActivity.class, open).setup().get();
        assertEquals("状态：待确认", ((TextView) detail.findViewById(R.id.tv_thsign)).getText().toString());
        assertTrue(StandIn.waitFor(() -> Dialogs.find(detail.findViewById(R.id.recyclerview), "排水管") != null));
    }
}
