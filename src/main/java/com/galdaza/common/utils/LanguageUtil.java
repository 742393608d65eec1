package com.galdaza.common.utils;

import java.util.Locale;

/**
 * The app's language: "zh" for Chinese, "en" otherwise (from the system locale).
 */
public class LanguageUtil {

    private static LanguageUtil sInstance;

    public static synchronized LanguageUtil getInstance() {
        if (sInstance == null) {
            sInstance = new LanguageUtil();
        }
        return sInstance;
    }

    public String getLanguage() {
        return "zh".equals(Locale.getDefault().getLanguage()) ? "zh" : "en";
    }
}
