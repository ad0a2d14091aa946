package com.norveza.tmall;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.setting.DevSettingActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: points the app at the backend stand-in (stubs/server) through its own developer
 * setting, and waits for the stand-in's answers by idling the main looper.
 */
public final class StandIn {
    public static final String URL = System.getProperty("backend.url", "http://127.0.0.1:30001/app/");

    private StandIn() {
    }

    /** Sets RetrofitHelper.BASE_URL the way a person does: DevSettingActivity's field and button. */
    public static void pointApp() {
        ActivityController<DevSettingActivity> controller = Robolectric.buildActivity(DevSettingActivity.class).setup();
        DevSettingActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.txt_base_url)).setText(URL);
        click(activity.findViewById(R.id.btn_set_base_url));
        controller.destroy();
    }

    /**
     * Clicks and runs what the click posted: ButterKnife's click listeners stay disabled until
     * their posted re-enable runs.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock too) until the condition holds or ten seconds pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10000);
    }

    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
