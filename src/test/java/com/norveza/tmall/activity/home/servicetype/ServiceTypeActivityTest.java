/*
 * Drives the worker's service-item picker against a small catalogue built in each test from three
 * linked tables: d_fwlm rows point at d_fwdl through FWDLID, and d_fwcp rows point at d_fwlm
 * through SJID. Each test logs in a different worker ID, taps item rows, presses the title bar's
 * save and waits for the activity to finish. It then reads d_sffwdetial to check exactly which
 * items are stored for that worker. withText() finds the TextView showing a given string, and the
 * tests click that label's parent view.
 */
package com.norveza.tmall.activity.home.servicetype;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceTypeActivityTest {

    @Test
    public void workerPicksAServiceItemAndSavesIt() {
        StandIn.pointApp();
        StandIn.exec("INSERT INTO d_fwdl (MC) VALUES ('上门安装')");
        // INSERT ... SELECT links the new row to its parent by looking the parent up by name, so
        // the generated ID never has to be read back.
        StandIn.exec("INSERT INTO d_fwlm (MC, FWDLID) SELECT '智能门锁', ID FROM d_fwdl WHERE MC = '上门安装'");
        StandIn.exec("INSERT INTO d_fwcp (MC, SJID) SELECT '指纹锁安装', ID FROM d_fwlm WHERE MC = '智能门锁'");
        StandIn.exec("INSERT INTO d_fwcp (MC, SJID) SELECT '猫眼安装', ID FROM d_fwlm WHERE MC = '智能门锁'");
        // Worker 46 is used only by this test, so the d_sffwdetial checks below see just the rows
        // this save wrote.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"46\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        ServiceTypeActivity activity = Robolectric.buildActivity(ServiceTypeActivity.class).setup().get();
        View list = activity.findViewById(R.id.recyclerview);

        // Waiting for the last item's label ensures the list has loaded; the parent "智能门锁" label
        // must also be on screen.
        assertTrue(StandIn.waitFor(() -> withText(list, "猫眼安装") != null));
        assertTrue(withText(list, "智能门锁") != null);
        StandIn.click((View) withText(list, "猫眼安装").getParent());
        StandIn.click(activity.findViewById(R.id.tv_title_save));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        // The joins also require the saved row's FWLMID and FWDLID to follow the picked item's own
        // chain (SJID, then FWDLID), not just to store the right FWCPID.
        List<Map<String, Object>> rows = StandIn.query("SELECT s.ID FROM d_sffwdetial s JOIN d_fwcp p ON p.ID = s.FWCPID"
                + " JOIN d_fwlm m ON m.ID = s.FWLMID AND p.SJID = m.ID JOIN d_fwdl d ON d.ID = s.FWDLID AND m.FWDLID = d.ID"
                + " WHERE s.SFID = 46 AND p.MC = '猫眼安装'");
        assertEquals(1, rows.size());
        // A single row for worker 46 means nothing besides the tapped item was stored.
        assertEquals(1, StandIn.query("SELECT ID FROM d_sffwdetial WHERE SFID = 46").size());
    }

    @Test
    public void workerTakesOffASavedServiceItem() {
        StandIn.pointApp();
        StandIn.exec("INSERT INTO d_fwdl (MC) VALUES ('上门维修')");
        StandIn.exec("INSERT INTO d_fwlm (MC, FWDLID) SELECT '门锁维修', ID FROM d_fwdl WHERE MC = '上门维修'");
        StandIn.exec("INSERT INTO d_fwcp (MC, SJID) SELECT '换锁芯', ID FROM d_fwlm WHERE MC = '门锁维修'");
        StandIn.exec("INSERT INTO d_fwcp (MC, SJID) SELECT '修把手', ID FROM d_fwlm WHERE MC = '门锁维修'");
        // Pre-saves "换锁芯" for worker 47, taking FWDLID and FWLMID from its chain, so the screen
        // opens with that item already picked.
        StandIn.exec("INSERT INTO d_sffwdetial (SFID, FWDLID, FWLMID, FWCPID) SELECT 47, m.FWDLID, m.ID, p.ID FROM d_fwcp p JOIN d_fwlm m ON m.ID = p.SJID WHERE p.MC = '换锁芯'");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"47\",\"YHLX\":\"4\",\"MC\":\"师傅七\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        ServiceTypeActivity activity = Robolectric.buildActivity(ServiceTypeActivity.class).setup().get();
        View list = activity.findViewById(R.id.recyclerview);
        assertTrue(StandIn.waitFor(() -> withText(list, "修把手") != null));

        StandIn.click((View) withText(list, "换锁芯").getParent()); // the saved item, shown picked: off
        StandIn.click((View) withText(list, "修把手").getParent());
        StandIn.click(activity.findViewById(R.id.tv_title_save));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        // After the save, only "修把手" must remain for worker 47, so the saved set must be exactly
        // the items picked at save time, with the earlier item removed.
        List<Map<String, Object>> rows = StandIn.query("SELECT p.MC FROM d_sffwdetial s JOIN d_fwcp p ON p.ID = s.FWCPID WHERE s.SFID = 47");
        assertEquals(1, rows.size());
        assertEquals("修把手", rows.get(0).get("MC"));
    }

    /**
     * Depth-first search for the first TextView whose text exactly equals the given string. It
     * returns null when nothing matches, which keeps the waitFor conditions above false until the
     * row is bound.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
