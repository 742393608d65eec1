// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.msp.push.HeytapPushManager), which OPPO ships
// only as its own AAR. Push is a host that can't be reached here: registration is accepted and never
// answered, so no register id is made up.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }
}
