/*
 * vivo push receiver that saves the registration ID it is handed into
 * PrivateConstants.OFFLINE_PUSH_REGID, the same field the Meizu receiver writes; notification
 * clicks are ignored.
 */
package com.galdaza.phonelive.receive;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.galdaza.im.utils.PrivateConstants;

public class MyViVoPushMessageReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String s) {
        PrivateConstants.OFFLINE_PUSH_REGID = s;
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {

    }

}
