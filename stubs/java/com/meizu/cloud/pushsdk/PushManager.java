// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.PushManager), whose artifacts the build
// can't fetch. Push is a host that can't be reached here: registering is accepted and no push id comes
// back.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    public static void register(Context context, String appId, String appKey) {
    }
}
