// Stand-in for ShareSDK (cn.sharesdk.framework.Platform), which Mob ships only through its own
// repository and Gradle plugin. Third-party sign-in is a host that can't be reached here:
// authorize() reports an error to the listener, on the main thread, and makes up no account.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return 1;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** false: sign in through the platform's app when installed; the stand-in has neither way. */
    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void authorize() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, ACTION_AUTHORIZING, new IOException(name + " sign-in service not reachable"));
            }
        });
    }
}
