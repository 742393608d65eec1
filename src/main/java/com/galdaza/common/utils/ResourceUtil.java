/*
 * Loads colour state lists and drawables. Drawables are loaded through the application context and
 * can be kept in a static map keyed by resource id. A kept drawable stays in the map until
 * clearDrawable removes its id.
 */
package com.galdaza.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;

import androidx.core.content.ContextCompat;

import com.galdaza.common.CommonAppContext;

/**
 * 资源文件
 */
public class ResourceUtil {

    private static ArrayMap<Integer, Drawable> drawableArrayMap = new ArrayMap<>();

    public static ColorStateList getColorList(Context context, int resId) {
        return context.getResources().getColorStateList(resId);
    }

    /**
     * resId 0 returns null. With cache true, the first call loads and stores the drawable, and
     * later calls get that same object. Any change made to it is therefore seen by every caller
     * that asked for the cached copy.
     */
    public static Drawable getDrawable(int resId, boolean cache) {
        if (resId == 0) {
            return null;
        }
        Drawable drawable;
        if (!cache) {
            drawable = ContextCompat.getDrawable(CommonAppContext.sInstance, resId);
        } else {
            drawable = drawableArrayMap.get(resId);
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(CommonAppContext.sInstance, resId);
                drawableArrayMap.put(resId, drawable);
            }
        }
        return drawable;
    }

    /**
     * Ids that are not in the map are skipped without error.
     */
    public static void clearDrawable(int... drawableIds) {
        if (drawableIds == null || drawableIds.length == 0) {
            return;
        }
        for (int id : drawableIds) {
            drawableArrayMap.remove(id);
        }
    }


}
