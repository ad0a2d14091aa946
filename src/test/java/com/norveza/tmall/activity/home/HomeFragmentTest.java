/*
 * Seeds worker 49's install and repair orders, a banner notice and two agreements, one of them
 * already signed by this worker. It stores the worker as the logged-in user, starts MainActivity
 * and reads texts from the home fragment. The texts helper flattens a view tree into its TextView
 * texts in depth-first order. Assertions therefore check whether a string appears anywhere under a
 * view, not at a fixed position.
 */
package com.norveza.tmall.activity.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void workerSeesThisMonthsTotalsTheNoticesAndTheAgreementToSign() {
        StandIn.pointApp();
        // the totals count the worker's orders finished this month: not an open one, nor last month's
        StandIn.exec("DELETE FROM d_azdd WHERE SFID = 49");
        // Deleting this worker's rows first makes both totals depend only on the rows inserted
        // here.
        StandIn.exec("DELETE FROM d_wxdd WHERE SFID = 49");
        // Only three of these five install rows have DDSIGN 17 and a completion time this month.
        // The DDSIGN 16 row and the row from one month back must be left out, which gives "3單" on
        // the tile, while the two repair rows give "2单".
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, WCTIME) VALUES (49, 17, NOW()), (49, 17, NOW()), (49, 17, NOW()),"
                + " (49, 16, NOW()), (49, 17, NOW() - INTERVAL 1 MONTH)");
        StandIn.exec("INSERT INTO d_wxdd (SFID, DDSIGN, WCTIME) VALUES (49, 17, NOW()), (49, 17, NOW())");
        StandIn.exec("INSERT INTO d_banner (PUSHTITLE, URL, PX, SFXS) VALUES (?, ?, 1, 1)", "春节期间暂停上门", "http://127.0.0.1/n1");
        StandIn.exec("INSERT INTO d_message (THEME, TITLE, CONTENT) VALUES ('服务', '师傅服务协议', '按约上门'), ('旧', '已签的协议', '旧内容')");
        // The signature row is linked to the second message by its title, so that agreement counts
        // as signed for worker 49 and must not appear on screen.
        StandIn.exec("INSERT INTO d_qzxyb (MESSAGEID, SFID, QZSJ) SELECT ID, 49, NOW() FROM d_message WHERE TITLE = '已签的协议'");
        // USER_HOLDER holds the logged-in user as JSON, and its ID must match the SFID used in the
        // rows above.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"49\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        View home = main.findViewById(R.id.fl_main_container);
        assertTrue(StandIn.waitFor(() -> texts(home.findViewById(R.id.home_fragment_recyclerview)).contains("3单")));
        assertTrue(texts(home.findViewById(R.id.home_fragment_recyclerview)).contains("2单"));
        View marquee = home.findViewById(R.id.marqueeView);
        assertTrue(StandIn.waitFor(() -> marquee.getVisibility() == View.VISIBLE));
        // The marquee is expected to show "·通知 " followed by the banner's PUSHTITLE.
        assertTrue(texts(marquee).contains("·通知 春节期间暂停上门"));
        // The agreements are searched in the whole decor view, not only in the fragment container.
        View screen = main.getWindow().getDecorView();
        assertTrue(StandIn.waitFor(() -> texts(screen).contains("师傅服务协议")));
        assertFalse(texts(screen).contains("已签的协议"));
    }

    /**
     * A view that is neither a TextView nor a ViewGroup adds nothing, and children are visited in
     * index order.
     */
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
