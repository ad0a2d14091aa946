/*
 * Tests OrderDetialActivity as reached from the worker's order list. openFrom starts
 * TeacherReceiveOrderActivity with a list type and title, waits for real rows, clicks the first
 * one and builds the detail screen from the intent it started. row scrolls the section list until
 * a row's item_tv title matches. The first test reads the customer section and the QR code, saves
 * a finish remark, and changes the address through geocoding against StandIn. It then marks the
 * order finished with finance and reconsideration records and tries two operation buttons. The
 * second test checks that an order without KHNAME still opens, with an empty name.
 */
package com.norveza.tmall.activity.order.orderdeital;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.teacherrecorder.TeacherReceiveOrderActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetialActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("amap.geo.host");
    }

    @Test
    public void workerOpensAnOrderFromTheListAddsAFinishRemarkAndChangesTheAddress() {
        StandIn.pointApp();
        // Clearing SFID 47 leaves one order for this worker, so openFrom's first row and the ID
        // query both refer to it.
        StandIn.exec("DELETE FROM d_azdd WHERE SFID = 47");
        StandIn.exec("INSERT INTO d_azdd (DDSIGN, SFID, PPSID, FWLXID, XHID, PID, CID, CYID, LRCZYID, KHNAME, KHPHONE, ADDRESS, KFBZ, AZDDWYM, LRTIME)"
                + " VALUES (15, 47, 2, 1, 1, 1, 1, 1, 2, '详情客户', '13900000049', '天目山路9号', '先打电话', 'AZ2030001', NOW())");
        Number id = (Number) StandIn.query("SELECT ID FROM d_azdd WHERE SFID = 47").get(0).get("ID");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"47\",\"YHLX\":\"4\",\"MC\":\"师傅庚\",\"DH\":\"13800000047\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // the worker opens the order from the list of orders to finish
        OrderDetialActivity activity = openFrom("order_wait_finish", "待完成单");

        RecyclerView rows = activity.findViewById(R.id.order_recycler);
        // Sections bind after loading and row returns null until the titled row exists, hence the
        // null check before reading the name.
        assertTrue(StandIn.waitFor(() -> row(rows, "客户信息") != null
                && "详情客户".equals(((TextView) row(rows, "客户信息").findViewById(R.id.item_order_name)).getText().toString())));
        assertEquals("13900000049", ((TextView) row(rows, "客户信息").findViewById(R.id.item_order_phone)).getText().toString());
        // Expected form: a space, the district 西湖区, a space, then ADDRESS; the district is not
        // part of the inserted row.
        assertEquals(" 西湖区 天目山路9号", ((TextView) row(rows, "客户信息").findViewById(R.id.neworder_addresss)).getText().toString());
        // the customer's review QR code (zxing) shows
        assertNotNull(((BitmapDrawable) ((ImageView) row(rows, "客户评价").findViewById(R.id.item_content1)).getDrawable()).getBitmap());

        // After the copy icon on the 师傅备注 row is tapped, edit_bz and make_sure save the text as
        // WCBZ.
        StandIn.click(row(rows, "师傅备注").findViewById(R.id.item_iv_copy));
        ((EditText) activity.findViewById(R.id.edit_bz)).setText("门框需加固");
        StandIn.click(activity.findViewById(R.id.make_sure));

        // The save is confirmed first in the database, then in the refreshed section text with its
        // 完成备注: prefix.
        assertTrue(StandIn.waitFor(() -> "门框需加固".equals(StandIn.query("SELECT WCBZ FROM d_azdd WHERE ID = ?", id).get(0).get("WCBZ"))));
        assertTrue(StandIn.waitFor(() -> "完成备注:门框需加固".equals(((TextView) row(rows, "师傅备注").findViewById(R.id.item_content2)).getText().toString())));

        // a new address: amap.geo.host points the geocoding service (util/AddressLngLatExchange) at
        // the stand-in, which answers the coordinates of the city the address names (杭州市)
        System.setProperty("amap.geo.host", StandIn.URL.replaceFirst("^(https?://[^/]+).*$", "$1"));
        // The edit icon reuses the same edit_bz box and make_sure button, this time for the
        // address.
        StandIn.click(row(rows, "客户信息").findViewById(R.id.item_iv_edit_address));
        ((EditText) activity.findViewById(R.id.edit_bz)).setText("天目山路10号");
        StandIn.click(activity.findViewById(R.id.make_sure));
        assertTrue(StandIn.waitFor(() -> "更新地址成功".equals(ShadowToast.getTextOfLatestToast())));
        // The list comparison relies on the query's row map keeping the SELECT column order:
        // ADDRESS, then LONGITUDE, then LATITUDE.
        assertEquals(Arrays.asList("天目山路10号", "120.155070", "30.274084"),
                new ArrayList<>(StandIn.query("SELECT ADDRESS, LONGITUDE, LATITUDE FROM d_azdd WHERE ID = ?", id).get(0).values()));

        // finished, with no electronic form, an unsettled financial record and a reconsideration filed
        StandIn.exec("INSERT INTO d_cwdj (AID, SFJS) VALUES (?, '1')", id);
        StandIn.exec("INSERT INTO d_fyd (AID, SFID) VALUES (?, 47)", id);
        // DDSIGN 17 puts the order on the finished list that openFrom reads next.
        StandIn.exec("UPDATE d_azdd SET DDSIGN = 17, CWID = (SELECT MAX(ID) FROM d_cwdj), FYID = (SELECT MAX(ID) FROM d_fyd) WHERE ID = ?", id);
        // A fresh list screen and detail screen, so the new status and links are loaded.
        OrderDetialActivity detail = openFrom("order_finish", "已完成单");
        RecyclerView sections = detail.findViewById(R.id.order_recycler);
        StandIn.click(row(sections, "订单操作").findViewById(R.id.dzdj));
        // This order has no DZDJID set, and the toast is read at once, with no wait.
        assertEquals("当前订单暂无电子单据", ShadowToast.getTextOfLatestToast());
        StandIn.click(row(sections, "订单操作").findViewById(R.id.fqfy));
        // The start may come after the click, so it is awaited with peek, which leaves it in place
        // for getNextStartedActivity to consume.
        assertTrue(StandIn.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        assertEquals(ReconsiderationSheetActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrderWithNoCustomerNameOpens() {
        StandIn.pointApp();
        StandIn.exec("DELETE FROM d_azdd WHERE SFID = 48");
        // KHNAME is left out of the column list, so the row has no customer name.
        StandIn.exec("INSERT INTO d_azdd (DDSIGN, SFID, PPSID, FWLXID, XHID, PID, CID, CYID, LRCZYID, KHPHONE, ADDRESS, AZDDWYM, LRTIME)"
                + " VALUES (15, 48, 2, 1, 1, 1, 1, 1, 2, '13900000048', '天目山路8号', 'AZ2030002', NOW())");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"48\",\"YHLX\":\"4\",\"MC\":\"师傅辛\",\"DH\":\"13800000048\",\"GSID\":\"2\",\"CID\":\"1\"}");
        OrderDetialActivity activity = openFrom("order_wait_finish", "待完成单");

        RecyclerView rows = activity.findViewById(R.id.order_recycler);
        assertTrue(StandIn.waitFor(() -> row(rows, "客户信息") != null
                && "13900000048".equals(((TextView) row(rows, "客户信息").findViewById(R.id.item_order_phone)).getText().toString())));
        // The missing name shows as an empty string while the phone still displays.
        assertEquals("", ((TextView) row(rows, "客户信息").findViewById(R.id.item_order_name)).getText().toString());
    }

    /** The detail of the first order in the worker's list of this type. */
    private static OrderDetialActivity openFrom(String type, String title) {
        // The list type and title extras choose which of the worker's lists is loaded.
        TeacherReceiveOrderActivity listScreen = Robolectric.buildActivity(TeacherReceiveOrderActivity.class, new Intent()
                .putExtra("NEW_ORDER_TYPE", type).putExtra("order_type", title)).setup().get();
        RecyclerView list = listScreen.findViewById(R.id.rv_disorpage);
        // the empty view also stands at position 0 until the stand-in's rows arrive
        assertTrue(StandIn.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()
                && list.getLayoutManager().findViewByPosition(0) != null));
        // Clicking the first row starts the detail screen; that intent is taken and used to build
        // OrderDetialActivity directly.
        StandIn.click(list.getLayoutManager().findViewByPosition(0));
        return Robolectric.buildActivity(OrderDetialActivity.class, shadowOf(listScreen).getNextStartedActivity()).setup().get();
    }

    /** The section row with this title, scrolled into view. */
    public static View row(RecyclerView rows, String title) {
        // Scrolls to each position in turn and pauses 60 ms so the row can be laid out. It returns
        // the first row whose item_tv text equals title, or null if none does. Positions whose row
        // is not laid out or has no item_tv are skipped. The list is left scrolled to the last
        // position tried.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            StandIn.waitFor(() -> false, 60);
            View row = rows.getLayoutManager().findViewByPosition(i);
            TextView tv = row == null ? null : row.findViewById(R.id.item_tv);
            if (tv != null && title.contentEquals(tv.getText())) return row;
        }
        return null;
    }
}
