/*
 * Looks up string resources through the app-wide context in CommonAppContext.sInstance, so callers
 * need no Context of their own.
 */
package com.galdaza.common.utils;

import com.galdaza.common.CommonAppContext;

/**
 * 获取 string 资源
 */
public class WordUtil {

    public static String getString(int res) {
        return CommonAppContext.sInstance.getString(res);
    }

    /**
     * formatArgs fill the resource's placeholders in the manner of String.format.
     */
    public static String getString(int res, Object... formatArgs) {
        return CommonAppContext.sInstance.getString(res, formatArgs);
    }
}
