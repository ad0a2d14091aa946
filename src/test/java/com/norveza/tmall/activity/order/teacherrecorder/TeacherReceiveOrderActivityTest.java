/*
 * Walks a worker's waiting-for-booking list (NEW_ORDER_TYPE order_wait_check) through rescheduling
 * a visit and confirming the booking, then checks the order and the customer's SMS. Worker 42's
 * install orders and the customer's outbox rows are reset first, so each run sees one order and no
 * old messages. Rescheduling picks tomorrow in the date picker, confirms it, chooses the
 * 14:00-16:00 slot and taps make_sure. The list row must then show that date and slot before 师傅预约
 * is tapped. Booking is expected to move DDSIGN from 13 to 14, store the visit time in SFYYTIME
 * and send an SMS carrying the order's HXM.
 */
package com.norveza.tmall.activity.order.teacherrecorder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.StockScreens;
import com.norveza.tmall.util.SPUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeacherReceiveOrderActivityTest {

    @Test
    public void workerConfirmsTheBookingAndTheCustomerGetsTheCheckCodeBySms() {
        StandIn.pointApp();
        // Clearing every order of worker 42 makes the seeded one sit at position 0.
        StandIn.exec("DELETE FROM d_azdd WHERE SFID = 42");
        StandIn.exec("DELETE FROM d_outbox WHERE PHONE = '13900000042'");
        StandIn.exec("INSERT INTO d_azdd (DDSIGN, SFID, PPSID, FWSID, FWLXID, XHID, PID, CID, CYID, LRCZYID, KHNAME, KHPHONE, ADDRESS,"
                + " YYTIME, ZPTIME, LRTIME) VALUES (13, 42, 2, 2, 1, 1, 1, 1, 1, 2, '预约客户', '13900000042', '文三路1号', '2030-01-02 09:00:00', NOW(), NOW())");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"42\",\"YHLX\":\"4\",\"MC\":\"师傅乙\",\"DH\":\"13800000042\",\"GSID\":\"2\",\"CID\":\"1\"}");
        Intent intent = new Intent().putExtra("NEW_ORDER_TYPE", "order_wait_check").putExtra("order_type", "待预约单");
        TeacherReceiveOrderActivity activity = Robolectric.buildActivity(TeacherReceiveOrderActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_disorpage);
        assertTrue(StandIn.waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_order_name) != null));
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("预约客户", ((TextView) row.findViewById(R.id.item_order_name)).getText().toString());
        // 改约时间: tomorrow in the date picker (its fonts are the AAR's assets), then the provider's second slot
        StandIn.click(row.findViewById(R.id.item_order_czdate));
        // The dialog fragment is found by the tag it is shown under, and it is taken to be present
        // right after the click without a wait.
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Calendar.add rolls the month and year over, so the last day of a month gives the first
        // day of the next.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The picker's day callback is called directly instead of tapping the calendar grid. The
        // month is passed zero-based, as Calendar returns it.
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        StandIn.click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // The slots load after the date is confirmed, so the test waits for the 14:00-16:00 label.
        assertTrue(StandIn.waitFor(() -> StockScreens.withText(activity.getWindow().getDecorView(), "14:00-16:00") != null));
        // The label's parent view is clicked rather than the label itself.
        StandIn.click((View) StockScreens.withText(activity.getWindow().getDecorView(), "14:00-16:00").getParent());
        StandIn.click(activity.findViewById(R.id.make_sure));
        // The expected date is formatted from the same Calendar that was picked, so it names the
        // same day.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertTrue(StandIn.waitFor(() -> list.getLayoutManager().findViewByPosition(0) != null && ((TextView) list.getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.item_order_date_time)).getText().toString().equals("预约时间:" + date + " 14:00-16:00(时间段内上门)")));
        // The row is looked up again because the list may have bound a new view at position 0
        // after the reload.
        row = list.getLayoutManager().findViewByPosition(0);
        TextView book = row.findViewById(R.id.item_order_dispatch);
        assertEquals("师傅预约", book.getText().toString());
        StandIn.click(book);

        // Any outbox row for the customer's phone means booking has finished, so the order is read
        // only afterwards.
        assertTrue(StandIn.waitFor(() -> !StandIn.query("SELECT 1 FROM d_outbox WHERE PHONE = '13900000042'").isEmpty()));
        // DATE_FORMAT trims SFYYTIME to minutes, so the slot start 14:00 is compared without
        // seconds.
        Map<String, Object> order = StandIn.query("SELECT DDSIGN, HXM, DATE_FORMAT(SFYYTIME, '%Y-%m-%d %H:%i') AS SFYY FROM d_azdd WHERE SFID = 42").get(0);
        assertEquals(14, ((Number) order.get("DDSIGN")).intValue());
        assertEquals(date + " 14:00", order.get("SFYY"));
        List<Map<String, Object>> sms = StandIn.query("SELECT ENDPOINT, CONTENT FROM d_outbox WHERE PHONE = '13900000042'");
        assertEquals("sendSMSHXM", sms.get(0).get("ENDPOINT"));
        // The SMS content must hold hxm= followed by the HXM stored on the order, tying the
        // message to the saved code.
        assertTrue(sms.get(0).get("CONTENT").toString().contains("hxm=" + order.get("HXM")));
    }
}
