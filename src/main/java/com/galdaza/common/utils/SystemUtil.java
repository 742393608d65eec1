/*
 * Activity-level helpers: the window width from the default display's metrics, and dismissing
 * every dialog fragment directly held by an activity's support fragment manager.
 */
package com.galdaza.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SystemUtil {

    /** The width of the activity's window in px. */
    public static int getWindowsPixelWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /** Closes every dialog fragment the activity shows. */
    public static void disMissAllDialog(FragmentActivity activity) {
        // A null or finishing activity is left alone.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only fragments held directly by this manager are visited. Dialogs shown from a
        // fragment's child manager are not reached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissAllowingStateLoss();
            }
        }
    }
}
