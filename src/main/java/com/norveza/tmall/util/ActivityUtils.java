/*
 * Starts activities from an Activity or another Context, with extras given as a Bundle or as
 * alternating key and value arguments. The varargs overloads build the Intent through buildIntent,
 * which walks the pairs and lets putExtra pick an Intent.putExtra overload from each value's
 * runtime type. The Bundle and Intent overloads pass their data straight through.
 */
package com.norveza.tmall.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 页面跳转。附加参数按 键, 值, 键, 值... 成对传入，值按运行时类型放进Intent。
 */
public class ActivityUtils {

    public static void switchTo(Activity activity, Class<? extends Activity> target, Object... keyValues) {
        // When the caller's static type is Activity, Java picks this overload over the Context
        // one, so no new-task flag is added.
        activity.startActivity(buildIntent(activity, target, keyValues));
    }

    /**
     * 非Activity的Context另开任务栈启动
     */
    public static void switchTo(Context context, Class<? extends Activity> target, Object... keyValues) {
        Intent intent = buildIntent(context, target, keyValues);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application. Activity callers skip it and stay in their own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void switchTo(Activity activity, Class<? extends Activity> target, Bundle bundle) {
        Intent intent = new Intent(activity, target);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void switchTo(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void switchToForResult(Activity activity, Class<? extends Activity> target, int requestCode, Object... keyValues) {
        activity.startActivityForResult(buildIntent(activity, target, keyValues), requestCode);
    }

    public static void switchToForResult(Activity activity, Class<? extends Activity> target, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, target);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 不关心请求码时用0
     */
    public static void switchToForResult(Activity activity, Class<? extends Activity> target) {
        activity.startActivityForResult(new Intent(activity, target), 0);
    }

    private static Intent buildIntent(Context context, Class<? extends Activity> target, Object... keyValues) {
        Intent intent = new Intent(context, target);
        // i + 1 < length stops before a key that has no value, so an odd count drops the last
        // argument. For example ("id", 5, "x") puts only id=5.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // String.valueOf turns any key object into text, and a null key becomes "null".
            putExtra(intent, String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return intent;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null) {
            // The cast picks the String overload, so a null value is stored as a null String
            // extra.
            intent.putExtra(key, (String) null);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            // Boxed numbers and booleans go to the primitive overloads, so the target reads them
            // with getIntExtra, getLongExtra and the like. They are checked before Serializable,
            // which all boxes implement.
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (Float) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            // Parcelable is tested first, so a class that implements both interfaces is stored as
            // Parcelable.
            intent.putExtra(key, (Serializable) value);
        } else {
            // Any other value is stored as its toString text, so the receiver must read it as a
            // String.
            intent.putExtra(key, value.toString());
        }
    }
}
