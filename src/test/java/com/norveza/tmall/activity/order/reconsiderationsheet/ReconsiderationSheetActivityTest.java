/*
 * Follows a worker from the order detail screen's 发起复议 button into the reconsideration sheet,
 * checks the sign-in and finish times it lists, and checks that submitting a reason writes one
 * d_fyd row. Seeding follows what the screens read: a d_cwdj finance record, the d_azdd order
 * pointing to it through CWID, and a d_azddczrz log row. The sheet is not launched directly. The
 * intent the detail screen started is taken from its shadow and used to build
 * ReconsiderationSheetActivity, so the sheet gets exactly the extras the detail screen passes.
 * texts flattens a view tree into its TextView strings.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialActivity;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialActivityTest;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReconsiderationSheetActivityTest {

    @Test
    public void workerSeesTheOrdersTimesAndAsksForReconsideration() {
        StandIn.pointApp();
        // the screen reads the order's log row by the order's ID; a high ID keeps clear of other rows
        int id = 900105;
        // ID and AID take the same value here, as do the order's ID and CWID below, so one number
        // links the finance record, the order and the log row.
        StandIn.exec("INSERT INTO d_cwdj (ID, AID, AWSIGN, SFJS) VALUES (?, ?, 1, '2')", id, id); // settled: reconsideration may be asked
        StandIn.exec("INSERT INTO d_azdd (ID, SFID, DDSIGN, PID, CID, CYID, XHID, PPSID, FWLXID, LRCZYID, CWID, KHNAME, KHPHONE, ADDRESS, WPFY)"
                + " VALUES (?, 4, 17, 1, 1, 1, 1, 2, 1, 2, ?, '复议客户', '13912345678', '文三路 1 号', 100)", id, id);
        StandIn.exec("INSERT INTO d_azddczrz (ID, AID, QDTIME, WCTIME) VALUES (?, ?, '2026-12-01 10:00:00', '2026-12-01 11:30:00')", id, id);
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // 订单详情 → 发起复议 reads the order's finance record and opens the sheet
        OrderListEntity.DataBean bean = GsonUtil.getInstance().fromJson("{\"ID\":" + id + ",\"QB\":1,\"DDSIGN\":17,\"SFID\":\"4\"}", OrderListEntity.DataBean.class);
        OrderDetialActivity detail = Robolectric.buildActivity(OrderDetialActivity.class, new Intent().putExtra("seralia", bean)).setup().get();
        RecyclerView rows = detail.findViewById(R.id.order_recycler);
        // The first detail row ending in 智能锁 shows the order has loaded before the 订单操作 row is
        // searched.
        assertTrue(StandIn.waitFor(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.item_content)).getText().toString().endsWith("智能锁")));
        StandIn.click(OrderDetialActivityTest.row(rows, "订单操作").findViewById(R.id.fqfy));
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity to take.
        // Waiting on it covers the finance-record read that runs before the sheet starts.
        assertTrue(StandIn.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        ReconsiderationSheetActivity activity = Robolectric.buildActivity(ReconsiderationSheetActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        View times = activity.findViewById(R.id.recyclerview);
        // The times come from the d_azddczrz row, each shown after its label and a full-width
        // colon.
        assertTrue(StandIn.waitFor(() -> texts(times).contains("签到时间：2026-12-01 10:00:00")));
        assertTrue(texts(times).contains("完成时间：2026-12-01 11:30:00"));

        // The first tap, with the reason box empty, must be refused with a toast and write no
        // sheet.
        StandIn.click(activity.findViewById(R.id.btn_fqfy));
        assertEquals("请输入要复议的原因", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.add_theother)).setText("客户加装了猫眼，费用未算");
        StandIn.click(activity.findViewById(R.id.btn_fqfy));

        // The screen finishes itself on success, so isFinishing signals the request completed
        // before the database is read.
        assertTrue(StandIn.waitFor(activity::isFinishing));
        assertEquals("申请复议成功", ShadowToast.getTextOfLatestToast());
        // Exactly one sheet for the order shows the refused first tap wrote nothing and the second
        // wrote once. SFID is the logged-in worker 4.
        List<Map<String, Object>> sheets = StandIn.query("SELECT SFID, BZ, XGRID FROM d_fyd WHERE AID = ?", id);
        assertEquals(1, sheets.size());
        assertEquals("客户加装了猫眼，费用未算", sheets.get(0).get("BZ"));
        assertEquals(4, ((Number) sheets.get(0).get("SFID")).intValue());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
