// Stand-in for the Meizu push SDK (platform.message.PushSwitchStatus), whose artifacts the build can't fetch:
// a status report the push service sends to MzPushMessageReceiver.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
