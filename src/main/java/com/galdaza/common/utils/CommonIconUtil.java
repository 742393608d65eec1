package com.galdaza.common.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.galdaza.common.CommonAppContext;
import com.galdaza.common.R;

/**
 * The sex icons: sex 1 is male, any other value female.
 */
public class CommonIconUtil {

    public static Drawable getSexDrawable(int sex) {
        return ContextCompat.getDrawable(CommonAppContext.sInstance,
                sex == 1 ? R.drawable.icon_room_user_info_male : R.drawable.icon_room_user_info_female);
    }

    public static Drawable getSexBgDrawable(int sex) {
        return ContextCompat.getDrawable(CommonAppContext.sInstance,
                sex == 1 ? R.drawable.bg_user_info_male : R.drawable.bg_user_info_female);
    }
}
