// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push.CloudPushService), which Aliyun ships
// only through its own repository. Turning the push channel on or off is a local switch: it succeeds,
// on the main thread.
package com.alibaba.sdk.android.push;

import android.os.Handler;
import android.os.Looper;

public class CloudPushService {

    private boolean channelOn = true;

    public void turnOnPushChannel(CommonCallback callback) {
        channelOn = true;
        answer(callback);
    }

    public void turnOffPushChannel(CommonCallback callback) {
        channelOn = false;
        answer(callback);
    }

    private void answer(final CommonCallback callback) {
        final String state = channelOn ? "on" : "off";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onSuccess(state);
        });
    }
}
