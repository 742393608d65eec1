package com.galdaza.common.utils;

import android.os.SystemClock;

/**
 * 防止重复点击: a second tap within a moment of the first is ignored.
 */
public class ClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClickTime = -INTERVAL;

    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
