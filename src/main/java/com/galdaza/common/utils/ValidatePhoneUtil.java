package com.galdaza.common.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class ValidatePhoneUtil {

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean validateMobileNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The device's ANDROID_ID, or an id made once and kept when there is none. */
    public static String getUniqueDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SpUtil.getInstance().getStringValue("device_id");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtil.getInstance().setStringValue("device_id", id);
        }
        return id;
    }
}
