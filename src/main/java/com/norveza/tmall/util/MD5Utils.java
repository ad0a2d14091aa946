/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the digest as hex.
 */
package com.norveza.tmall.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * UTF-8字节的MD5，32位小写十六进制
     */
    public static String getBaseMD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, and %02x pads to
                // two digits, so 10 prints as 0a and the 16 digest bytes always give 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
