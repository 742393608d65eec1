package com.galdaza.live.utils;

import android.os.SystemClock;

/**
 * Guards buttons against a second tap: isDoubleClick(ms) is true when the previous click came less
 * than ms milliseconds ago.
 */
public class DoubleClickUtils {

    private static long sLastClickTime;

    public static synchronized boolean isDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean isDouble = sLastClickTime != 0 && now - sLastClickTime < interval;
        sLastClickTime = now;
        return isDouble;
    }
}
