// Stand-in for the vivo push SDK (com.vivo.push.PushClient), which vivo ships only as its own jar.
// Push is a host that can't be reached here: turning push on is a local switch and reports state 0
// (done) on the main thread; no reg id comes back.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(final IPushActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onStateChanged(0);
        });
    }
}
