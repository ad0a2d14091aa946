/*
 * Validates an 18-character ID number. It returns a message at the first failure and an empty
 * string on success, checking in turn the shape, the birth date in characters 7 to 14, and the
 * weighted check character.
 */
package com.norveza.tmall.util;

/**
 * 身份证号校验
 */
public class RegexUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18位身份证号：格式、出生日期与校验位都对时返回""，否则返回错误说明
     */
    public static String isRealIDCard(String id) {
        // Seventeen digits then a digit or an X in either case. Null or anything else fails here.
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return "身份证号码应为18位";
        }
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // A non-lenient calendar rejects dates such as February 30 instead of rolling them over.
        // The error surfaces only at getTime.
        calendar.setLenient(false);
        try {
            calendar.clear();
            calendar.set(year, month - 1, day);
            calendar.getTime();
        } catch (IllegalArgumentException e) {
            return "身份证号码中的出生日期无效";
        }
        if (year < 1900 || calendar.after(java.util.Calendar.getInstance())) {
            return "身份证号码中的出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The sum of the digits times WEIGHTS, modulo 11, picks the expected character. A
        // remainder of 2 expects X, and a lowercase x is accepted.
        if (Character.toUpperCase(id.charAt(17)) != CHECK_CODES[sum % 11]) {
            return "身份证号码校验位不正确";
        }
        return "";
    }
}
