/*
 * Drives LoginActivity under Robolectric by typing a phone and password and clicking login, then
 * checks the result. Success means a stored user, a remembered phone and a started MainActivity.
 * Failure means a toast and no started activity. setUp runs before each test, so every case starts
 * with the executeRoute rows of d_outbox removed and a fresh activity.
 */
package com.norveza.tmall.activity.databasemanager.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.User;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() {
        StandIn.pointApp();
        // Clearing these rows first lets the wrong-password test assert that none exist
        // afterwards, even if an earlier run left some.
        StandIn.exec("DELETE FROM d_outbox WHERE ENDPOINT = 'executeRoute'");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String phone, String password) {
        ((EditText) activity.findViewById(R.id.login_input_username)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_input_password)).setText(password);
        StandIn.click(activity.findViewById(R.id.login_btn));
    }

    @Test
    public void loginStoresTheUserAndOpensMain() {
        ((CheckBox) activity.findViewById(R.id.remember_pwd)).setChecked(true);
        login("13800000004", "123456");

        // Polling until the activity is finishing, instead of asserting at once, gives the login
        // time to complete before the stored user is read.
        assertTrue(StandIn.waitFor(activity::isFinishing));
        User user = CommUtils.getUser();
        assertEquals("13800000004", user.getDH());
        assertTrue(user.isWorker());
        // With remember_pwd checked, the phone is expected under PHONE_NUMBER, and the empty
        // default would fail this if nothing was stored.
        assertEquals("13800000004", SPUtils.getString("PHONE_NUMBER", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login("13800000004", "654321");

        assertTrue(StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("登录失败,手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(StandIn.query("SELECT 1 FROM d_outbox WHERE ENDPOINT = 'executeRoute'").isEmpty());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        login("", "123456");

        // There is no waitFor here, so the toast must already show right after the click.
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
