/*
 * Delegates all MD5 work to MD5Utils.getBaseMD5, adding no logic.
 */
package com.norveza.tmall.util.wxutils;

import com.norveza.tmall.util.MD5Utils;

public class MD5 {

    /**
     * 32位小写十六进制MD5
     */
    public static String md5(String s) {
        return MD5Utils.getBaseMD5(s);
    }
}
