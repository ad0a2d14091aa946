/*
 * Opens WebViewActivity on a video page with a required watch time and checks that the watch time
 * is written to d_spgk. The extras carry the page URL, the required time gksc as text, and the ids
 * ppsid and ifxh. The test waits up to twenty seconds for the completion toast. It then reads the
 * rows for viewer 4 and PPSID 71 and expects exactly one.
 */
package com.norveza.tmall.activity;

import android.content.Intent;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void requiredVideoReportsTheWatchTime() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // as the order detail starts it for a video that must be watched
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", StandIn.URL + "upload/video.html");
        // MaxNumber is passed as an int while the other values go in as strings.
        intent.putExtra("MaxNumber", 1002);
        intent.putExtra("gksc", "1000");
        intent.putExtra("ppsid", "71");
        intent.putExtra("ifxh", "72");
        Robolectric.buildActivity(WebViewActivity.class, intent).setup();

        assertTrue(StandIn.waitFor(() -> "您的视频观看时长已经达到安装/维修要求".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // One more second lets the report request finish after the toast, before the database is
        // read.
        StandIn.waitFor(() -> false, 1000);
        assertEquals(1, watched().size());
        Map<String, Object> row = watched().get(0);
        // FWSID 2 matches GSID in the stored user, XHID 72 matches the ifxh extra, and GKSC must
        // be at least the 1000 passed as gksc.
        assertEquals(2, ((Number) row.get("FWSID")).intValue());
        assertEquals(72, ((Number) row.get("XHID")).intValue());
        assertTrue(((Number) row.get("GKSC")).longValue() >= 1000);
    }

    private static List<Map<String, Object>> watched() {
        return StandIn.query("SELECT FWSID, XHID, GKSC FROM d_spgk WHERE GKRID = 4 AND PPSID = 71");
    }
}
