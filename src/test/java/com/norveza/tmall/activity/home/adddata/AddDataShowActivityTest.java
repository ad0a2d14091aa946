/*
 * Checks that an install-time tile, hidden by default, can be added to the home tab. Worker 43 has
 * this month's row in d_appazsmtime, and at first the tab shows "+ 添加数据" but no install-time tile.
 * The test opens AddDataShowActivity from that tile, picks the install-time row and goes back. It
 * then hands the result to MainActivity, after which the tile shows the value. withText finds the
 * first exact text depth first, row climbs from it to the RecyclerView's direct child, and texts
 * collects every text under a view.
 */
package com.norveza.tmall.activity.home.adddata;

import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddDataShowActivityTest {

    @Test
    public void addedInstallTimeTileShowsOnTheHomeTab() {
        StandIn.pointApp();
        // YFTIME is the current month formatted as "%Y-%m", so the row counts for this month, and
        // AZSMTIME 3.5 is expected back with two decimals as "3.50小时".
        StandIn.exec("INSERT INTO d_appazsmtime (GSSFID, CID, SIGN, YFTIME, AZSMTIME) VALUES (43, 1, 4, DATE_FORMAT(NOW(), '%Y-%m'), 3.5)");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"43\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.home_fragment_recyclerview);
        assertTrue(StandIn.waitFor(() -> texts(tiles).contains("+ 添加数据")));
        assertFalse(texts(tiles).contains("安装时长"));

        // The click goes to the TextView's parent rather than to the text view itself.
        StandIn.click((View) withText(tiles, "+ 添加数据").getParent());
        // The intent MainActivity started for a result is reused to build AddDataShowActivity and
        // again to deliver the result back to MainActivity.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        AddDataShowActivity add = Robolectric.buildActivity(AddDataShowActivity.class, opened.intent).setup().get();
        StandIn.click(row(add.findViewById(R.id.recyclerview), "安装时长"));
        StandIn.click(add.findViewById(R.id.rl_title_back));
        assertTrue(add.isFinishing());
        // Going back must finish with result code 9999, which is passed on unchanged to
        // MainActivity together with a null data intent.
        assertEquals(9999, shadowOf(add).getResultCode());
        shadowOf(main).receiveResult(opened.intent, shadowOf(add).getResultCode(), null);

        assertTrue(StandIn.waitFor(() -> texts(tiles).contains("3.50小时")));
        assertTrue(texts(tiles).contains("安装时长"));
    }

    /** The list row (the child of its RecyclerView) that shows the text. */
    private static View row(View view, String text) {
        View v = withText(view, text);
        // The loop climbs parents until the parent is the RecyclerView. If the text is missing, v
        // is null and getParent throws a NullPointerException, so callers must know the text is
        // present.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Walks the tree depth first and returns the first TextView whose text equals the given text
     * exactly, or null when there is none.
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

    /**
     * Gives the same flattening as in the home test, so contains checks look anywhere under the
     * tiles list.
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
