// Stand-in for the RangersAppLog SDK (com.bytedance.applog.InitConfig), whose artifacts the build
// can't fetch: the settings given to AppLog.init, kept as given.
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;
    /**
     * Only stored here and never read, unlike the real SDK, whose init acts on these settings.
     */
    private int uriConfig;
    private ILogger logger;
    private boolean enablePlay;
    private boolean abEnable;
    private boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    ILogger getLogger() {
        return logger;
    }

    String getAppId() {
        return appId;
    }
}
