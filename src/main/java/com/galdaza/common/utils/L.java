/*
 * Writes error and debug log lines through android.util.Log, printing a null message as "null";
 * e(s) uses the shared tag.
 */
package com.galdaza.common.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {

    private static final String TAG = "log--->";

    public static void e(String s) {
        e(TAG, s);
    }

    public static void e(String tag, String s) {
        Log.e(tag, s == null ? "null" : s);
    }

    public static void d(String tag, String s) {
        Log.d(tag, s == null ? "null" : s);
    }
}
