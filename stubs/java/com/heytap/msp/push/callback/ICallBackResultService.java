// Stand-in for the HeyTap (OPPO) push SDK (callback.ICallBackResultService), which OPPO ships only
// as its own AAR: told the results of the push service's calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String pushTime);
}
