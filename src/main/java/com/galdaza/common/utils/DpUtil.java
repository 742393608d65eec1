/*
 * Converts between dp and pixels with the system display density, rounding to the nearest whole
 * value by adding 0.5 before truncating.
 */
package com.galdaza.common.utils;

import android.content.res.Resources;

public class DpUtil {

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dpVal) {
        return (int) (dpVal * density() + 0.5f);
    }

    public static int px2dp(float pxVal) {
        return (int) (pxVal / density() + 0.5f);
    }
}
