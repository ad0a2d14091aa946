/*
 * Covers the two withdrawal paths: to an Alipay account (type 1) and to the user's own bank card
 * (type 2). Both seed a balance in d_txje and go through cashScreen. cashScreen opens
 * MyAmountActivity, picks the first account and builds MyGetCashActivity from the intent that
 * screen starts. Each test then enters an amount, submits and checks what the submit left in the
 * database. The Alipay path is checked through the reduced balance and an outbox row, and the bank
 * path through the d_txb request row.
 */
package com.norveza.tmall.activity.home.myamount;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.home.myamount.getcash.MyGetCashActivity;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAmountActivityTest {

    @Test
    public void workerWithdrawsToHisAlipayAccount() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // USERID 4 links the account to the logged-in user, and its name and type together form
        // the label "师傅四(ALIPAY_LOGONID)".
        StandIn.exec("INSERT INTO d_zfbaccount (ZFBZH, ZFBZHLX, ZFBMC, STATUS, USERID) VALUES ('13900000004', 'ALIPAY_LOGONID', '师傅四', '0', 4)");
        // SD_KTJE 300.00 is the balance shown as "300.0元", and after withdrawing 120 it must read
        // 180.00.
        StandIn.exec("INSERT INTO d_txje (ZHID, SFID, SD_KTJE, SD_ZSY) VALUES (4, 4, 300.00, 500.00)");

        // OrderBenefitActivity's "支付宝提现" opens this screen with type 1
        MyGetCashActivity cash = cashScreen(1);
        assertEquals("师傅四(ALIPAY_LOGONID)", ((TextView) cash.findViewById(R.id.get_cash_account)).getText().toString());
        assertTrue(StandIn.waitFor(() -> "可提现金额：300.0元".contentEquals(((TextView) cash.findViewById(R.id.get_cash_can)).getText())));
        ((EditText) cash.findViewById(R.id.get_cash_money)).setText("120");
        StandIn.click(cash.findViewById(R.id.get_cash_submit));

        assertTrue(StandIn.waitFor(cash::isFinishing));
        // compareTo is used because BigDecimal.equals also compares scale, so 180.0 would not
        // equal 180.00.
        assertEquals(0, new BigDecimal("180.00").compareTo((BigDecimal) StandIn.query("SELECT SD_KTJE FROM d_txje WHERE ZHID = 4").get(0).get("SD_KTJE")));
        // The LIKE on the account number keeps only this payout's outbox rows, and exactly one
        // must exist.
        List<Map<String, Object>> payouts = StandIn.query("SELECT CONTENT FROM d_outbox WHERE ENDPOINT = 'getCashOrder' AND CONTENT LIKE '%13900000004'");
        assertEquals(1, payouts.size());
        assertEquals("提现 120 元到账户 13900000004", payouts.get(0).get("CONTENT"));
    }

    @Test
    public void workerWithdrawsToHisBankCard() {
        StandIn.pointApp();
        // The bank-card user is inserted here, so its generated ID is read back by phone number on
        // the next line.
        StandIn.exec("INSERT INTO dd_user (MC, DH, SFZZ, GSID, CID, YHFL, YHXZ, YHKH, YHMC) VALUES"
                + " ('提现师傅', '13800001091', 1, 2, 1, 2, '4', '6222020200000000091', '工商银行')");
        Object id = StandIn.query("SELECT ID FROM dd_user WHERE DH = '13800001091'").get(0).get("ID");
        // The new ID fills both ZHID and SFID and also goes into USER_HOLDER, so the balance and
        // the login refer to the same user.
        StandIn.exec("INSERT INTO d_txje (ZHID, SFID, SD_KTJE) VALUES (?, ?, 200.00)", id, id);
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"" + id + "\",\"YHLX\":\"4\",\"DH\":\"13800001091\",\"GSID\":\"2\",\"CID\":\"1\"}");

        // "银行卡提现" (type 2) lists the user's own card
        MyGetCashActivity cash = cashScreen(2);
        assertTrue(StandIn.waitFor(() -> "可提现金额：200.0元".contentEquals(((TextView) cash.findViewById(R.id.get_cash_can)).getText())));
        ((EditText) cash.findViewById(R.id.get_cash_money)).setText("80");
        StandIn.click(cash.findViewById(R.id.get_cash_submit));

        assertTrue(StandIn.waitFor(cash::isFinishing));
        Map<String, Object> request = StandIn.query("SELECT TXZFBZH, TXJE, SIGN FROM d_txb WHERE ZHID = ?", id).get(0);
        assertEquals("6222020200000000091", request.get("TXZFBZH"));
        assertEquals(0, new BigDecimal("80").compareTo((BigDecimal) request.get("TXJE")));
        // The request is stored with SIGN 10, and in the withdrawal history a SIGN 10 row shows as
        // "发起提现".
        assertEquals(10, ((Number) request.get("SIGN")).intValue());
    }

    /** Opens the account list of this type (1 ends with the add-account tile), picks the first account and asks to withdraw. */
    private static MyGetCashActivity cashScreen(int type) {
        MyAmountActivity amount = Robolectric.buildActivity(MyAmountActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        RecyclerView accounts = amount.findViewById(R.id.recyclerview);
        assertTrue(StandIn.waitFor(() -> accounts.getChildCount() > 2 - type));
        StandIn.click(accounts.getChildAt(0));
        TextView hint = amount.findViewById(R.id.tx_hint);
        // A hint starting with "本月已提现0.0," shows that this month's withdrawn total has loaded for
        // the picked account before the withdraw button is pressed.
        assertTrue(StandIn.waitFor(() -> hint.getText().toString().startsWith("本月已提现0.0,")));
        StandIn.click(amount.findViewById(R.id.my_amount_withdrawal));
        // The next started intent is the one MyAmountActivity fired on the click, so
        // MyGetCashActivity receives that screen's extras.
        return Robolectric.buildActivity(MyGetCashActivity.class, shadowOf(amount).getNextStartedActivity()).setup().get();
    }
}
