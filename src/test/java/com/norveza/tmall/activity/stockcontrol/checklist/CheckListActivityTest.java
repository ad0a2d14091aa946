/*
 * Checks 调拨 transfers between stock rooms for two kinds of user. Each test signs in within its own
 * id block and writes two rooms, one goods item and its stock. The transfer helper then picks both
 * rooms from dialogs, adds two of the goods through SelectReturnGoodsActivity and hands that
 * result back. Submitting must finish the screen and write one d_db row whose source is the room
 * holding the goods; the first test also reads the stock and flow screens afterwards through
 * StockScreens.stock.
 */
package com.norveza.tmall.activity.stockcontrol.checklist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.StockScreens;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist.SelectReturnGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import static com.norveza.tmall.activity.stockcontrol.StockScreens.dialog;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.signIn;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.tap;
import static com.norveza.tmall.activity.stockcontrol.StockScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckListActivityTest {

    @Test
    public void areaOwnerTransfersGoodsFromTheAreaRoomToAWorkersRoom() {
        // User 656001 signs in as an area owner (YHLX 3) of company 656000, and every id in this
        // test stays in the 656xxx block.
        signIn(656001, 3, 656000);
        // The area room's SFID is the signed-in user, and the worker's room hangs under it through
        // PARENTID 656002.
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID, PARENTID, SFTY) VALUES"
                + " (656002, '西湖区域库', '2', 656000, 656001, NULL, 0), (656003, '张师傅库', '3', 656000, 656004, 656002, 0)");
        StandIn.exec("INSERT INTO d_kcsp (ID, MC, XHGG, SPHH, GSID) VALUES (656005, '锁芯', 'A1', 'H1', 656000)");
        // Five of the goods sit in the area room, so moving 2 leaves the 3 that the stock screen
        // later shows.
        StandIn.exec("INSERT INTO d_kcsz (KUID, KCSPID, KNNUM, JKNNUM) VALUES (656002, 656005, 5, 0)");

        CheckListActivity transfer = transfer("西湖区域库", "张师傅库", "锁芯");

        assertEquals(View.VISIBLE, transfer.rlBottom.getVisibility());
        // The single goods row must show the typed count 2 before submitting.
        assertTrue(StandIn.waitFor(() -> texts(transfer.recyclerview, R.id.item_serg_count).equals(Collections.singletonList("数量：2"))));
        StandIn.click(transfer.submit);

        assertTrue(StandIn.waitFor(transfer::isFinishing));
        // Expects one d_db row: out of 656002, into 656003, 2 of goods 656005, with the signed-in
        // user 656001 as XGRID.
        assertEquals(Collections.singletonList(Arrays.asList(656002, 656003, 656005, 2, "1", "3", 656001)),
                StandIn.query("SELECT DCKID, DRKID, KCSPID, NUM, XJ, SM, XGRID FROM d_db WHERE DCKID = 656002").stream()
                        .map(r -> Arrays.asList(r.get("DCKID"), r.get("DRKID"), r.get("KCSPID"), r.get("NUM"), r.get("XJ"), r.get("SM"), r.get("XGRID")))
                        .collect(java.util.stream.Collectors.toList()));
        // the goods left the area room for the worker's room, one move at each
        assertEquals("[新：3  旧：0] [调拨 张师傅库 2, 调拨 西湖区域库 2]", StockScreens.stock("GOODS_CONTROL_THREE"));
    }

    @Test
    public void providerTransfersGoodsFromItsRoomToAnAreaRoom() {
        // A provider (YHLX 2) of company 660000, with ids in the 660xxx block.
        signIn(660001, 2, 660000);
        StandIn.exec("INSERT INTO d_kck (ID, MC, SIGN, GSID, SFID, PARENTID, SFTY) VALUES"
                + " (660002, '滨江区域库', '2', 660000, NULL, NULL, 0), (660003, '服务商总库', '1', 660000, NULL, NULL, 0)");
        StandIn.exec("INSERT INTO d_kcsp (ID, MC, XHGG, SPHH, GSID) VALUES (660005, '锁体', 'B1', 'H2', 660000)");
        // Stock is put only in the provider's room 660003, which is the second room picked below.
        StandIn.exec("INSERT INTO d_kcsz (KUID, KCSPID, KNNUM, JKNNUM) VALUES (660003, 660005, 5, 0)");

        CheckListActivity transfer = transfer("滨江区域库", "服务商总库", "锁体");
        StandIn.click(transfer.submit);

        assertTrue(StandIn.waitFor(transfer::isFinishing));
        // the goods were picked from the provider's room: they leave it for the area room
        assertEquals(Collections.singletonList(Arrays.asList(660003, 660002)),
                StandIn.query("SELECT DCKID, DRKID FROM d_db WHERE KCSPID = 660005").stream()
                        .map(r -> Arrays.asList(r.get("DCKID"), r.get("DRKID"))).collect(java.util.stream.Collectors.toList()));
    }

    /** Opens 调拨 with these two rooms and adds two of the goods through 选择商品. */
    private static CheckListActivity transfer(String room1, String room2, String goods) {
        CheckListActivity transfer = Robolectric.buildActivity(CheckListActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_THREE")).setup().get();
        StandIn.click(transfer.returnGoodsP1);
        // Each room button opens a dialog; tap waits for the room's name there and clicks its
        // clickable row.
        tap(StockScreens::dialog, room1);
        StandIn.click(transfer.returnGoodsP2);
        tap(StockScreens::dialog, room2);
        StandIn.click(transfer.addSelectGoods);

        ShadowActivity.IntentForResult pick = shadowOf(transfer).getNextStartedActivityForResult();
        assertEquals(SelectReturnGoodsActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectReturnGoodsActivity select = Robolectric.buildActivity(SelectReturnGoodsActivity.class, pick.intent).setup().get();
        View list = select.findViewById(R.id.recyclerview);
        // Waits until the pick list shows exactly this one goods item, the only one written for
        // the company.
        assertTrue(StandIn.waitFor(() -> texts(list, R.id.item_gl_title).equals(Collections.singletonList(goods))));
        tap(() -> list, goods);
        ((EditText) dialog().findViewById(R.id.etName1)).setText("2");
        tap(StockScreens::dialog, "完成");
        StandIn.click(select.findViewById(R.id.make_sure));
        // The two activities were built apart, so select's result is passed into transfer by hand
        // with the original request intent and RESULT_OK.
        shadowOf(transfer).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        return transfer;
    }
}
