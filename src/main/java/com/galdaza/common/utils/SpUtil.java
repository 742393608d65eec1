/*
 * Keeps small app settings as strings, booleans, ints and longs in one private SharedPreferences
 * file, reached through a lazily made, synchronized singleton. Each setter opens its own editor
 * and calls apply(), which updates memory at once and writes to disk in the background. The batch
 * methods share one editor, so several keys land in a single write. Getters fall back to "", false
 * or 0 unless the caller passes a default.
 */
package com.galdaza.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdaza.common.CommonAppContext;

import java.util.Map;

/**
 * SharedPreferences 封装
 */
public class SpUtil {

    public static final String PUSH_STATE = "push_state";
    public static final String IS_SHOW = "is_show";
    public static final String USER_CHARGE_STATE = "user_charge_state";
    public static final String PRIVILEGE_STATE = "privilege_state";

    private static SpUtil sInstance;
    /**
     * Opened once in the constructor and shared by every call. CommonAppContext.sInstance must
     * already be set before the first getInstance().
     */
    private final SharedPreferences mSharedPreferences;

    private SpUtil() {
        mSharedPreferences = CommonAppContext.sInstance.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtil();
        }
        return sInstance;
    }

    public void setStringValue(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        // A missing key reads as the empty string, so it cannot be told apart from a stored "".
        return mSharedPreferences.getString(key, "");
    }

    /**
     * One editor and one apply() for all pairs. An empty map still applies, with no change.
     */
    public void setMultiStringValue(Map<String, String> pairs) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
    }

    /**
     * The result has one entry per key, in the same order. A missing key yields "".
     */
    public String[] getMultiStringValue(String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = mSharedPreferences.getString(keys[i], "");
        }
        return values;
    }

    public void setBooleanValue(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public void setIntValue(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * There is no getter without a default for ints, unlike booleans and longs.
     */
    public int getIntValue(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    public void setLongValue(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    public long getLongValue(String key) {
        return mSharedPreferences.getLong(key, 0);
    }

    /**
     * All keys go out in one apply(). Keys that are not present are ignored.
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
