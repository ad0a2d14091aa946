/*
 * Robolectric test that seeds one stock room, one goods record and one stock record for company
 * 62, stores a signed-in user in the USER_HOLDER preference, opens CompanyallstockActivity for
 * GOODS_CONTROL_TWO and checks the labels of the single list row it expects.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompanyallstockActivityTest {

    @Test
    public void providerSeesNewAndOldStockOfItsRooms() {
        StandIn.pointApp();
        // The stored user has GSID 62, the same value the room, goods and stock rows below use as
        // GSID and SFID, so the screen has exactly one record of this company to show.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"62\",\"CID\":\"1\"}");
        StandIn.exec("REPLACE INTO d_kck (ID, MC, SIGN, GSID, SFID) VALUES (530, '六二总库', '1', 62, 62)");
        StandIn.exec("REPLACE INTO d_kcsp (ID, LXID, MC, XHGG, SPHH, SPDW, GSID) VALUES (530, 1, '加长管', 'JC-1', 'JC01', '根', 62)");
        // This stock record ties room 530 to goods 530 with KNNUM 7 and JKNNUM 1; the row shows
        // them as 新库存：7 and 旧库存：1.
        StandIn.exec("REPLACE INTO d_kcsz (ID, KUID, KCSPID, KNNUM, JKNNUM) VALUES (530, 530, 530, 7, 1)");

        CompanyallstockActivity activity = Robolectric.buildActivity(CompanyallstockActivity.class,
                new Intent().putExtra("goods_stock_type", "GOODS_CONTROL_TWO")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Both the adapter count and the laid-out child count must reach 1 before row 0 is read,
        // otherwise getChildAt(0) could be null.
        assertTrue(StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        View row = list.getChildAt(0);
        // 货号 is the goods' SPHH JC01 and 单位 is its SPDW 根.
        assertEquals("货号：JC01", ((TextView) row.findViewById(R.id.item_serg_order_num)).getText().toString());
        assertEquals("单位：根", ((TextView) row.findViewById(R.id.item_serg_order_price)).getText().toString());
        assertEquals("新库存：7", ((TextView) row.findViewById(R.id.item_serg_item_num)).getText().toString());
        assertEquals("旧库存：1", ((TextView) row.findViewById(R.id.item_serg_item_jnum)).getText().toString());
    }
}
