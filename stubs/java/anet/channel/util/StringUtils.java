// Stand-in for the networking SDK's anet.channel.util.StringUtils (not served by any registry
// here): the null-safe string checks the app calls.
package anet.channel.util;

public class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotBlank(String str) {
        return str != null && !str.trim().isEmpty();
    }

    public static boolean isStringEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
