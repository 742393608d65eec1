// Stand-in for the Meizu push SDK (platform.message.RegisterStatus), whose artifacts the build
// can't fetch: the registration report, with the push id the service gave this device.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
