/*
 * Runs the SMS-code registration screen end to end under Robolectric and then checks the dd_user
 * row the registration writes. The test enters a phone number, asks for a code and reads the
 * six-digit code back from the d_outbox row that the request leaves. It then picks a province,
 * city and district, fills in the worker's details and sets a password. The helper text fills an
 * EditText of the current activity, and sms reruns the outbox query for PHONE, so the code can
 * only be read after the get-SMS click.
 */
package com.norveza.tmall.activity.databasemanager.register;

import android.widget.EditText;
import android.widget.ListView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.yiguo.adressselectorlib.AddressSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JJRegisterActivityTest {
    /**
     * PHONE links the form input, the outbox lookup in sms() and the final dd_user lookup, so all
     * three refer to the same registration.
     */
    private static final String PHONE = "13900000102";
    private JJRegisterActivity activity;

    @Test
    public void smsCodeAndPasswordRegisterAWorker() {
        StandIn.pointApp();
        activity = Robolectric.buildActivity(JJRegisterActivity.class).setup().get();

        text(R.id.et_smscoderegister_phone, PHONE);
        StandIn.click(activity.findViewById(R.id.tv_smscoderegister_getsms));
        // The outbox row may only appear after the click returns, so the test waits for a
        // non-empty result before reading CONTENT from row 0.
        assertTrue(StandIn.waitFor(() -> !sms().isEmpty()));
        // Only the six digits after "smsCode=" are captured, and group(1) is later typed into the
        // code field.
        Matcher code = Pattern.compile("smsCode=(\\d{6})").matcher((String) sms().get(0).get("CONTENT"));
        assertTrue(code.find());

        StandIn.click(activity.findViewById(R.id.et_smscoderegister_zaddress));
        assertTrue(StandIn.waitFor(() -> activity.findViewById(R.id.address) != null));
        // Child 2 of the AddressSelector is taken as the ListView and reused for all three levels,
        // so the loop relies on that same list being refilled after each pick.
        ListView list = (ListView) ((AddressSelector) activity.findViewById(R.id.address)).getChildAt(2);
        // Each pass waits until the list has items and then clicks position 0, so three first-item
        // picks must produce the address text asserted below.
        for (int level = 0; level < 3; level++) {
            assertTrue(StandIn.waitFor(() -> list.getAdapter().getCount() > 0));
            list.performItemClick(null, 0, 0);
        }
        assertEquals("浙江省 杭州市 西湖区", ((EditText) activity.findViewById(R.id.et_smscoderegister_zaddress)).getText().toString());

        text(R.id.et_smscoderegister_smscode, code.group(1));
        text(R.id.et_smscoderegister_name, "新师傅");
        text(R.id.et_smscoderegister_identify, "330106199001010026");
        text(R.id.et_smscoderegister_addressdetial, "文三路1号");
        text(R.id.et_smscoderegister_bankcard, "6222020200000000006");
        // The password fields are looked up on the same activity after this click, so the password
        // step is expected on this screen.
        StandIn.click(activity.findViewById(R.id.btn_smscoderegister_next));

        text(R.id.et_setpwdregister_pwd, "abc123");
        StandIn.click(activity.findViewById(R.id.btn_setpwdregister));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        assertEquals("注册成功，请前去登陆", ShadowToast.getTextOfLatestToast());
        // MM = MD5('abc123') compares the stored password inside SQL and yields 1 on a match,
        // which is what the PWD alias is checked for below.
        Map<String, Object> user = StandIn.query("SELECT MC, SFZ, YHKH, CID, YHFL, MM = MD5('abc123') AS PWD FROM dd_user WHERE DH = ?", PHONE).get(0);
        assertEquals("新师傅", user.get("MC"));
        assertEquals("330106199001010026", user.get("SFZ"));
        assertEquals("6222020200000000006", user.get("YHKH"));
        // Number.intValue is used so the check holds whatever integer type the query returns for
        // CID, YHFL and PWD.
        assertEquals(1, ((Number) user.get("CID")).intValue());
        assertEquals(4, ((Number) user.get("YHFL")).intValue());
        assertEquals(1, ((Number) user.get("PWD")).intValue());
    }

    private void text(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static List<Map<String, Object>> sms() {
        return StandIn.query("SELECT CONTENT FROM d_outbox WHERE ENDPOINT = 'sendSMScode' AND PHONE = ?", PHONE);
    }
}
