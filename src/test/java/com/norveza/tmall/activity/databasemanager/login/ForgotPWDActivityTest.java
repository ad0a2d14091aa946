/*
 * Runs the forgotten-password flow against dd_user. The test inserts a user with a fixed phone and
 * clicks the SMS button. It then reads the code from the row recorded in d_outbox for the
 * sendSMScode endpoint. With that code and a new password typed in, the next button must finish
 * the activity and leave exactly one row whose MM is MD5 of the new password.
 */
package com.norveza.tmall.activity.databasemanager.login;

import android.widget.EditText;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgotPWDActivityTest {
    private static final String PHONE = "13900000101";

    @Test
    public void smsCodeThenNewPasswordIsStored() {
        StandIn.pointApp();
        StandIn.exec("INSERT INTO dd_user (MC, SFZZ, DH, GSID, MM, CID, YHFL) VALUES ('忘记密码', 1, ?, 2, MD5('123456'), 1, 4)", PHONE);
        ForgotPWDActivity activity = Robolectric.buildActivity(ForgotPWDActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_forgot_phone)).setText(PHONE);
        StandIn.click(activity.findViewById(R.id.tv_forgot_getsms));
        // The outbox row appears only once the send request has been handled, so waitFor polls the
        // table until then.
        assertTrue(StandIn.waitFor(() -> !sms().isEmpty()));
        // The code is the six digits after smsCode= in CONTENT; find fails the test if the message
        // has any other form.
        Matcher code = Pattern.compile("smsCode=(\\d{6})").matcher((String) sms().get(0).get("CONTENT"));
        assertTrue(code.find());

        ((EditText) activity.findViewById(R.id.et_forgot_smscode)).setText(code.group(1));
        ((EditText) activity.findViewById(R.id.et_pwd_pwd)).setText("654321");
        StandIn.click(activity.findViewById(R.id.btn_forgot_next));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        // The count filters on both phone and the new hash, so it stays 0 if the old password is
        // still stored.
        assertEquals(1L, ((Number) StandIn.query("SELECT COUNT(*) AS N FROM dd_user WHERE DH = ? AND MM = MD5('654321')", PHONE)
                .get(0).get("N")).longValue());
    }

    private static List<Map<String, Object>> sms() {
        return StandIn.query("SELECT CONTENT FROM d_outbox WHERE ENDPOINT = 'sendSMScode' AND PHONE = ?", PHONE);
    }
}
