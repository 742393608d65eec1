package com.galdaza.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.galdaza.common.constants.PermissionConstants;
import com.galdaza.common.constants.PermissionInstructionDictionaryEntry;

public class PermissionUtils {

    /**
     * True when every permission is granted. The rooms pass PermissionConstants' group keys
     * ("RECORD_AUDIO", ...); a key stands for the Android permissions of its group.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        for (String key : permissions) {
            PermissionInstructionDictionaryEntry group = PermissionConstants.permissions.get(key);
            for (String p : group == null ? new String[]{key} : group.getPermissions()) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
