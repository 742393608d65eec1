/*
 * Each brand check passes a fixed list of lowercase names to is, which compares them with the
 * device's build fields.
 */
package com.galdaza.im.utils;

import android.os.Build;

/**
 * 手机品牌判断，用于选择厂商推送通道
 */
public class BrandUtil {

    /**
     * Each name is compared case-insensitively with both Build.BRAND and Build.MANUFACTURER. One
     * match in either field is enough, and an empty argument list returns false.
     */
    private static boolean is(String... brands) {
        for (String brand : brands) {
            if (brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isBrandOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }
}
