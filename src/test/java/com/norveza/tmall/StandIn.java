package com.norveza.tmall;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.setting.DevSettingActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: points the app at the backend stand-in (stubs/server) through its own developer
 * setting, and waits for the stand-in's answers by idling the main looper.
 */
public final class StandIn {
    /**
     * The default ends in a slash because tests build addresses by appending paths, such as
     * "upload/video.html". Both this value and DB_URL can be overridden with -D system properties.
     */
    public static final String URL = System.getProperty("backend.url", "http://127.0.0.1:30001/app/");
    public static final String DB_URL = System.getProperty("standin.db.url", "jdbc:mariadb://127.0.0.1:3306/norveza");

    private StandIn() {
    }

    /** Sets RetrofitHelper.BASE_URL the way a person does: DevSettingActivity's field and button. */
    public static void pointApp() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the field is filled.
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
        // idle() runs only the tasks that are already due and does not advance the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs SQL on the stand-in's database: rows a test needs before it starts. */
    public static void exec(String sql, Object... params) {
        // Non-selects go through query as well. execute() reports no result set for them, so the
        // returned list is empty and is dropped.
        query(sql, params);
    }

    /** Runs SQL on the stand-in's database; the rows of a select, column labels as given. */
    public static List<Map<String, Object>> query(String sql, Object... params) {
        try (Connection c = DriverManager.getConnection(DB_URL, "norveza", "norveza");
             PreparedStatement st = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameters are 1-based, so params[0] binds the first '?'. A count mismatch
                // surfaces as the SQLException rethrown below.
                st.setObject(i + 1, params[i]);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            if (st.execute()) {
                ResultSet rs = st.getResultSet();
                while (rs.next()) {
                    // LinkedHashMap keeps the select's column order. Labels follow aliases, so
                    // "COUNT(*) AS N" is read as "N".
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        row.put(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
                    }
                    rows.add(row);
                }
            }
            return rows;
        } catch (SQLException e) {
            // The SQL text becomes the message, so a failing fixture shows which statement broke.
            throw new IllegalStateException(sql, e);
        }
    }

    /** Runs the main looper (its clock too) until the condition holds or ten seconds pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10000);
    }

    /**
     * A condition that never holds turns this into a fixed pause that still runs the looper, and
     * it then returns false.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time. Each round also sleeps 50 ms, so a 10000 ms wait makes
        // at most 200 rounds and advances the looper clock by at most 200 × 50 ms = 10 s.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The sleep gives background threads real time to post their replies to the main
                // looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the wait is reported as unmet rather than
                // continued.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
