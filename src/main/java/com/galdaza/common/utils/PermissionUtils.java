package com.galdaza.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.galdaza.common.constants.PermissionConstants;

public class PermissionUtils {

    /** True when every permission is granted; each key of PermissionConstants.permissions stands for its Android permissions. */
    public static boolean checkPermissions(Context context, String... keys) {
        for (String key : keys) {
            for (String p : PermissionConstants.permissions.get(key).getPermissions()) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
