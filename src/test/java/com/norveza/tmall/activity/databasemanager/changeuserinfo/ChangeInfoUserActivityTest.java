/*
 * Checks that a bank card number edited in ChangeInfoTypeActivity is saved to dd_user and then
 * shown by ChangeInfoUserActivity. The test inserts its own user, signs in with that user's
 * generated ID and waits for the screen to show the stored card. It then edits the card in the
 * type screen and checks both the stored row and the label refreshed after the result is handed
 * back.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeInfoUserActivityTest {

    @Test
    public void bankCardChangedOnTheTypeScreenIsStoredAndShown() {
        StandIn.pointApp();
        StandIn.exec("INSERT INTO dd_user (YHBM, MC, SFZZ, DH, GSID, MM, CID, YHFL, YHKH, YHMC) VALUES"
                + " ('13900000105', '改信息', 1, '13900000105', 2, MD5('123456'), 1, 4, '6228480000000000000', '中国农业银行')");
        // The generated ID is read back, so that the stored user and the final query both point at
        // the inserted row.
        Object id = StandIn.query("SELECT ID FROM dd_user WHERE DH = '13900000105'").get(0).get("ID");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"" + id + "\",\"YHLX\":\"4\",\"DH\":\"13900000105\",\"GSID\":\"2\",\"CID\":\"1\"}");
        ChangeInfoUserActivity user = Robolectric.buildActivity(ChangeInfoUserActivity.class).setup().get();
        TextView card = user.findViewById(R.id.tv_info_bankcode_num);
        // The card number appearing shows that the user lookup has returned and filled the screen.
        assertTrue(StandIn.waitFor(() -> "6228480000000000000".equals(card.getText().toString())));
        assertEquals("改信息", ((TextView) user.findViewById(R.id.tv_info_name)).getText().toString());

        StandIn.click(card);
        Intent edit = shadowOf(user).getNextStartedActivityForResult().intent;
        ChangeInfoTypeActivity type = Robolectric.buildActivity(ChangeInfoTypeActivity.class, edit).setup().get();
        // Three hundred ms of looper time lets the editor set up its field before the test types
        // into it.
        StandIn.waitFor(() -> false, 300);
        ((EditText) type.findViewById(R.id.tv_info_bankcode_num)).setText("6222020200000000006");
        StandIn.click(type.findViewById(R.id.tv_title_save));

        assertTrue(StandIn.waitFor(type::isFinishing));
        // The editor must finish with RESULT_OK before the row is read.
        assertEquals(Activity.RESULT_OK, shadowOf(type).getResultCode());
        Map<String, Object> row = StandIn.query("SELECT YHKH, YHMC FROM dd_user WHERE ID = ?", id).get(0);
        assertEquals("6222020200000000006", row.get("YHKH"));
        // Only the card number is typed, yet YHMC must change as well, so saving also updates the
        // bank name stored with the card.
        assertEquals("中国工商银行", row.get("YHMC"));
        // The label is checked again only after RESULT_OK is handed back to the user screen with
        // the editor's intent.
        shadowOf(user).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(StandIn.waitFor(() -> "6222020200000000006".equals(card.getText().toString())));
    }
}
