/*
 * Gives screen sizes in px from the system Resources through a lazily made, synchronized singleton
 * that keeps no state of its own.
 */
package com.galdaza.common.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's size in px.
 */
public class ScreenDimenUtil {

    private static ScreenDimenUtil sInstance;

    public static synchronized ScreenDimenUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenDimenUtil();
        }
        return sInstance;
    }

    public int getScreenWdith() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The screen's height less the status bar. */
    public int getContentHeight() {
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // When the platform has no status_bar_height dimen the id is 0 and nothing is subtracted,
        // so the full screen height comes back.
        return dm.heightPixels - (id > 0 ? res.getDimensionPixelSize(id) : 0);
    }
}
