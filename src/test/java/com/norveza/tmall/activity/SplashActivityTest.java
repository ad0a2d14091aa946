/*
 * Drives SplashActivity through its two start paths. On a fresh install it shows the consent
 * popup, records isRead_rul once the agree button is clicked and then finishes with LoginActivity
 * as the next started activity. When consent and a login are already stored, it finishes with
 * MainActivity instead. Both tests grant the phone-state and storage permissions before setup.
 * Each waits on isFinishing before reading the started intent from the activity's shadow.
 */
package com.norveza.tmall.activity;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.databasemanager.login.LoginActivity;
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
public class SplashActivityTest {

    @Test
    public void freshInstallShowsConsentThenCountsDownToLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        TextView agree = splash.findViewById(R.id.popu_btn_sure);
        assertEquals("隐私政策和服务协议", ((TextView) splash.findViewById(R.id.popu_mian_msg)).getText().toString());
        assertEquals("同意", agree.getText().toString());
        StandIn.click(agree);
        // The flag is read back with false as its default, so the assertion fails if the click
        // stored nothing.
        assertTrue(SPUtils.getBoolean("isRead_rul", false));

        // waitFor also advances the looper clock, which lets the countdown reach its end within
        // the ten-second limit.
        assertTrue(StandIn.waitFor(splash::isFinishing));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedLoginGoesStraightToMain() {
        // Consent, phone, password and user are all stored before setup, which is the state that
        // should take the splash straight to MainActivity.
        SPUtils.putBoolean("isRead_rul", true);
        SPUtils.putString("PHONE_NUMBER", "13800000004");
        SPUtils.putString("password", "123456");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(StandIn.waitFor(splash::isFinishing));
        // getNextStartedActivity takes the intent off the shadow's queue, so it is read only once
        // here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
