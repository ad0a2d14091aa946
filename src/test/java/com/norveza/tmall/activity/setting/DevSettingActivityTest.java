/*
 * Checks the hidden developer setting. Five taps on the login icon must start DevSettingActivity,
 * which shows RetrofitHelper's current base address. Entering a new one and saving must change
 * RetrofitHelper's BASE_URL and VID_URL and finish the screen.
 */
package com.norveza.tmall.activity.setting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.databasemanager.login.LoginActivity;
import com.norveza.tmall.http.RetrofitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevSettingActivityTest {

    @Test
    public void fiveTapsOnTheLoginIconOpenTheSettingThatPointsTheAppAtTheGivenServer() {
        StandIn.pointApp(); // the login screen sends a request as it opens
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            StandIn.click(login.findViewById(R.id.user_icon));
        }
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(DevSettingActivity.class.getName(), open.getComponent().getClassName());
        DevSettingActivity activity = Robolectric.buildActivity(DevSettingActivity.class, open).setup().get();
        // The screen starts by showing the BASE_URL in force, read from the same static field.
        assertEquals(RetrofitHelper.BASE_URL, ((TextView) activity.findViewById(R.id.txt_curr_base_url)).getText().toString());

        ((EditText) activity.findViewById(R.id.txt_base_url)).setText("http://127.0.0.1:30001/app/");
        StandIn.click(activity.findViewById(R.id.btn_set_base_url));

        // The saved value is read back from the static fields, not from the screen.
        assertEquals("http://127.0.0.1:30001/app/", RetrofitHelper.BASE_URL);
        // VID_URL is the new base with "app/video" appended, so a base that already ends in "app/"
        // gives "app/app/video".
        assertEquals("http://127.0.0.1:30001/app/app/video", RetrofitHelper.VID_URL);
        assertTrue(activity.isFinishing());
    }
}
