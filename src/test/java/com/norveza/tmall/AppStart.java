package com.norveza.tmall;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.SplashActivity;
import com.norveza.tmall.activity.databasemanager.login.LoginActivity;
import com.norveza.tmall.activity.setting.DevSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as the launcher does (not a test; README's start command runs
 * it): points the app at the backend stand-in through its developer setting, launches
 * SplashActivity from the launcher intent, grants what it asks for, agrees to the consent dialog,
 * lets the countdown finish, on the login screen taps the user icon five times to open the
 * developer setting, sets the stand-in's address there again and prints the login screen with its
 * visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // the login screen's first request goes out as it opens: the setting points the app here first
        StandIn.pointApp();
        // A launcher intent gives SplashActivity the same action and category as a start from the
        // home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        // Null when the splash asked for no permissions. Otherwise everything it asked for is
        // granted and the result is delivered by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        // The consent dialog may be absent. When shown, it is printed before agreeing.
        View agree = splash.findViewById(R.id.popu_btn_sure);
        if (agree != null && agree.isShown()) {
            print(splash);
            StandIn.click(agree);
        }
        // The splash finishes when its countdown ends, and its next started intent opens the login
        // screen.
        StandIn.waitFor(splash::isFinishing);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Five taps on the user icon open the developer setting, whose intent is taken from the
        // login screen below.
        for (int i = 0; i < 5; i++) {
            StandIn.click(login.findViewById(R.id.user_icon));
        }
        DevSettingActivity setting = Robolectric.buildActivity(DevSettingActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Printed before the address is typed in, so the output shows the setting screen as it
        // opened.
        print(setting);
        ((EditText) setting.findViewById(R.id.txt_base_url)).setText(StandIn.URL);
        StandIn.click(setting.findViewById(R.id.btn_set_base_url));
        // The condition never holds, so this waits the full 2000 ms before the login screen is
        // printed.
        StandIn.waitFor(() -> false, 2000);
        print(login);
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("\n=== screen: " + activity.getClass().getSimpleName() + " ===\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden views and everything under them are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field is shown by its hint in brackets; an empty field with no hint prints
            // nothing.
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint() == null ? "" : "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        // Children are visited depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
