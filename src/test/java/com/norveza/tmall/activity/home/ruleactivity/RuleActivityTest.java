/*
 * Checks that the second clickable link in the consent dialog's message, which SplashActivity
 * shows on launch, starts RuleActivity titled "隐私协议" with RetrofitHelper.YSXY loaded in its web
 * view. The intent the link starts is fed straight into a new RuleActivity, so the test covers
 * both the extras the link sets and how RuleActivity reads them.
 */
package com.norveza.tmall.activity.home.ruleactivity;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.SplashActivity;
import com.norveza.tmall.http.RetrofitHelper;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RuleActivityTest {

    @Test
    public void consentDialogsPrivacyLinkOpensThePolicy() {
        // Grants the phone-state and both storage permissions before the splash screen is built,
        // so setup() runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView msg = splash.findViewById(R.id.popu_tv_msg);
        Spanned text = (Spanned) msg.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links must exist; index 1, the second of them, is the one expected to open
        // the privacy policy.
        assertEquals(2, links.length);
        links[1].onClick(msg);

        // Robolectric records the intent that the click started instead of launching it; the
        // intent is then replayed into RuleActivity below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        RuleActivity rule = Robolectric.buildActivity(RuleActivity.class, next).setup().get();
        assertEquals("隐私协议", ((TextView) rule.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(RetrofitHelper.YSXY, ((WebView) rule.findViewById(R.id.wb)).getUrl());
    }
}
