/*
 * Reads the app's own versionName from the PackageManager through the app-wide context.
 */
package com.galdaza.common.utils;

import android.content.pm.PackageManager;

import com.galdaza.common.CommonAppContext;

public class VersionUtil {

    /** The app's versionName from its package info. */
    public static String getVersion() {
        try {
            return CommonAppContext.sInstance.getPackageManager()
                    .getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always be found, but if it is not, the result is the
            // empty string rather than null.
            return "";
        }
    }
}
