/*
 * Plain string helpers: joining, null-aware equality, short counts with a "w" suffix for ten
 * thousands, and a request signature built from chosen map entries and hashed by MD5Util.
 */
package com.galdaza.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Map;

public class StringUtil {

    /**
     * At most one decimal, with DecimalFormat's default half-even rounding. A whole result drops
     * the point, so 10000 gives "1w" and 12345 gives "1.2w".
     */
    private static final DecimalFormat WAN_FORMAT = new DecimalFormat("#.#");

    /**
     * 把多个字符串拼接起来
     */
    public static String contact(String... args) {
        // A null argument is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        for (String s : args) {
            sb.append(s);
        }
        return sb.toString();
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Numbers of ten thousand and more as "1.2w".
     */
    public static String toWan(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        return WAN_FORMAT.format(num / 10000d) + "w";
    }

    /**
     * Text that is not a long, including null, comes back unchanged.
     */
    public static String toWan(String num) {
        try {
            return toWan(Long.parseLong(num));
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * 接口签名: the listed keys in alphabetical order as key=value joined by "&", then MD5.
     */
    public static String createSign(Map<String, Object> params, String... keys) {
        // Sorting a clone leaves the caller's array in its own order.
        String[] sorted = keys.clone();
        Arrays.sort(sorted);
        StringBuilder sb = new StringBuilder();
        for (String key : sorted) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            Object v = params.get(key);
            // Keys not listed are left out, and a missing or null value gives "key=". For keys b,
            // a with a=1, b=2 the hashed text is "a=1&b=2".
            sb.append(key).append('=').append(v == null ? "" : v);
        }
        return MD5Util.getMD5(sb.toString());
    }
}
