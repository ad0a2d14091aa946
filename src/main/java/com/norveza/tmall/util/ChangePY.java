/*
 * setGetString maps each char on its own through firstLetter, so the output has as many chars as
 * the input. ASCII is upper-cased, a char that encodes to two GB2312 bytes is looked up in BOUNDS,
 * and anything else is kept as it is. Null input gives "".
 */
package com.norveza.tmall.util;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母（拼音码），如 "张三" -> "ZS"
 * 用GB2312一级汉字按拼音排序的区位码分界查首字母；二级汉字不按拼音排列，原样保留。
 */
public class ChangePY {

    // 各首字母第一个汉字的区位码，最后一项是一级汉字的结尾
    private static final int[] BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * LETTERS[i] is the letter for codes in [BOUNDS[i], BOUNDS[i+1]), so LETTERS has one entry
     * fewer than BOUNDS and the loop never reads past the end.
     */
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    public static String setGetString(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(firstLetter(text.charAt(i)));
        }
        return sb.toString();
    }

    private static char firstLetter(char ch) {
        if (ch < 128) {
            // Digits and punctuation pass through unchanged, since upper-casing leaves them alone.
            return Character.toUpperCase(ch);
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(ch).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return ch;
        }
        // A char that GB2312 cannot encode does not come out as two bytes, so it is returned as it
        // is.
        if (bytes.length != 2) {
            return ch;
        }
        // Subtracts 160 from each unsigned byte and joins the two as a 4-digit code. For example,
        // bytes 0xB0 0xA1 give (176-160)*100 + (161-160) = 1601, which lies in [1601, 1637) and
        // maps to 'A'.
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                return LETTERS[i];
            }
        }
        // Codes below the first bound or from the last bound up are kept unchanged.
        return ch;
    }
}
