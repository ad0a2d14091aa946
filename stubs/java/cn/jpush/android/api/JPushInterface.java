// Stand-in for the second push SDK's JPushInterface (not served by any registry here): init state
// and alias are recorded in memory only, nothing is sent to any push server.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;

    public static void setDebugMode(boolean debug) { debugMode = debug; }

    public static void init(Context context) { initialized = true; }
    public static boolean isInitialized() { return initialized; }

    /** sequence is the caller's request number; the alias replaces any earlier one. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static String getAlias() { return alias; }
}
