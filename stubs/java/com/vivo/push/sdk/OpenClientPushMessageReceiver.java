// Stand-in for the vivo push SDK (sdk.OpenClientPushMessageReceiver), which vivo ships only as its
// own jar: the receiver the push service's broadcasts reach. A broadcast carrying EXTRA_REG_ID hands
// over the device's reg id (onReceiveRegId); one carrying EXTRA_TITLE is a tapped notification.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_REG_ID = "reg_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(EXTRA_REG_ID)) {
            onReceiveRegId(context, intent.getStringExtra(EXTRA_REG_ID));
        } else if (intent.hasExtra(EXTRA_TITLE)) {
            onNotificationMessageClicked(context,
                    new UPSNotificationMessage(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT)));
        }
    }

    public abstract void onReceiveRegId(Context context, String regId);

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);
}
