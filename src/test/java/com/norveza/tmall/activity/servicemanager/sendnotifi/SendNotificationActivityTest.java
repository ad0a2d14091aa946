/*
 * Checks that a provider reaches the send-notification screen through the more menu of the third
 * tab. The menu's pop-up must list three entries with "发送通告" second. Tapping it must start
 * SendNotificationActivity titled "发送通知", and that screen's cancel action must finish it.
 */
package com.norveza.tmall.activity.servicemanager.sendnotifi;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendNotificationActivityTest {

    @Test
    public void providerOpensSendNotificationFromTheMoreMenuAndCancels() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.click(main.findViewById(R.id.main_rb3));
        // The condition never holds, so this only waits out its span of 300 before the menu button
        // is tapped; the result is ignored.
        StandIn.waitFor(() -> false, 300);
        StandIn.click(main.findViewById(R.id.more_fragment));
        // The menu is a PopupWindow, not a view of the activity, so its list is reached through
        // the latest pop-up the application's shadow recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(R.id.rv_pop);
        assertTrue(StandIn.waitFor(() -> items.getChildCount() == 3));
        assertEquals("发送通告", ((TextView) items.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        StandIn.click(items.getChildAt(1));

        // The started activity is only recorded, so the test builds it from this intent itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SendNotificationActivity.class.getName(), next.getComponent().getClassName());
        SendNotificationActivity send = Robolectric.buildActivity(SendNotificationActivity.class, next).setup().get();
        assertEquals("发送通知", ((TextView) send.findViewById(R.id.tv_title)).getText().toString());
        StandIn.click(send.findViewById(R.id.cancel_action));
        assertTrue(send.isFinishing());
    }
}
