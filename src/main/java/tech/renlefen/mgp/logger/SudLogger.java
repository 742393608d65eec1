/*
 * Static pass-throughs to android.util.Log, one per level with the same tag and message arguments,
 * plus an error variant that also logs a Throwable's stack trace.
 */
package tech.renlefen.mgp.logger;

import android.util.Log;

/**
 * SDK 日志，写到 android.util.Log。
 */
public final class SudLogger {
    private SudLogger() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
