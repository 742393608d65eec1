// Stand-in for Huawei push (com.huawei.hms.push.HmsMessaging), which Huawei ships only through its
// own repository. Turning push on is a local switch and succeeds.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {

    private static HmsMessaging instance;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) instance = new HmsMessaging();
        return instance;
    }

    public Task<Void> turnOnPush() {
        return new Task<>(null);
    }
}
