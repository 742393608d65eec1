// Stand-in for the RangersAppLog SDK (com.bytedance.applog.AppLog), whose artifacts the build can't
// fetch. Analytics is a host: init is accepted, tells the configured logger that nothing will be
// sent, and no event leaves the device.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {

    public static void init(Context context, InitConfig config) {
        if (config != null && config.getLogger() != null) {
            config.getLogger().log("AppLog " + config.getAppId() + ": analytics host not reachable, events are dropped", null);
        }
    }
}
