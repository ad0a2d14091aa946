/*
 * Each method wraps the string in a new SpannableString and marks a range with color,
 * absolute-size or background spans. Nothing is shared between calls. Ranges include start and
 * exclude end, and out-of-range indices make setSpan throw.
 */
package com.norveza.tmall.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 给文字的一段设置颜色、字号（dp）或背景色
 */
public class SpannableStringUtil {

    /**
     * [start, end) 改为color色
     */
    public static SpannableString setSpannableColor(String text, int start, int end, int color) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * [start, end) 改为size大小
     */
    public static SpannableString setSpannableSize(String text, int start, int end, int size) {
        SpannableString ss = new SpannableString(text);
        // The true flag makes the size dp rather than pixels, so 14 scales with screen density.
        ss.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * [start, end) 同时改颜色和大小
     */
    public static SpannableString setSpanableColorAndSize2(String text, int start, int end, int color, int size) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two spans over the same range apply independently, one for color and one for size.
        ss.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 前面的数字用bigSize，最后tailLength个字（单位）用smallSize
     */
    public static SpannableString setSpannableSizeSpecial(String text, int tailLength, int bigSize, int smallSize) {
        SpannableString ss = new SpannableString(text);
        // For "99.00元" with tailLength 1, split is 5, so 99.00 is big and 元 is small. A tail
        // longer than the text clamps split to 0, and everything gets smallSize.
        int split = Math.max(0, text.length() - tailLength);
        ss.setSpan(new AbsoluteSizeSpan(bigSize, true), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(smallSize, true), split, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * text中每处key加上背景色color
     */
    public static SpannableString setSpannableBackColor(String text, String key, int color) {
        SpannableString ss = new SpannableString(text);
        // An empty key would match at every index without advancing, so the text is returned
        // unmarked.
        if (key == null || key.isEmpty()) {
            return ss;
        }
        int index = text.indexOf(key);
        while (index >= 0) {
            ss.setSpan(new BackgroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap: key aa in aaaa marks
            // 0–2 and 2–4.
            index = text.indexOf(key, index + key.length());
        }
        return ss;
    }
}
