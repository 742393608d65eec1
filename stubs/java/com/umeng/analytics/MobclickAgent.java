// Stand-in for the Umeng analytics API (com.umeng.analytics.MobclickAgent): the served 9.5.6 AAR fails
// the JVM's bytecode verifier under Robolectric. Analytics is a host: settings and events are
// accepted and dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
