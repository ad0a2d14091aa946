/*
 * Returns true only for a non-null string that still has characters after trimming.
 */
package com.norveza.tmall.util;

public class ToolsKit {

    public static boolean isStringNotEmpty(String s) {
        return s != null && s.trim().length() > 0;
    }
}
