// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): the served 9.5.6 AAR fails
// the JVM's bytecode verifier under Robolectric. Analytics is a host: the calls are accepted and
// nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
