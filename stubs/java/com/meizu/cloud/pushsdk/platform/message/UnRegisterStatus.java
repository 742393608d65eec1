// Stand-in for the Meizu push SDK (platform.message.UnRegisterStatus), which no registry here serves: a status
// report the push service sends to MzPushMessageReceiver.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
