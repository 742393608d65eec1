// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.MzPushMessageReceiver), whose artifacts
// the build can't fetch: the receiver the push service's broadcasts reach. A broadcast carrying
// EXTRA_PUSH_ID is a registration report (onRegisterStatus); one carrying EXTRA_TITLE is a
// notification that arrived, or was tapped when EXTRA_CLICKED is true.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_PUSH_ID = "push_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CLICKED = "clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(EXTRA_PUSH_ID)) {
            onRegisterStatus(context, new RegisterStatus(intent.getStringExtra(EXTRA_PUSH_ID)));
        } else if (intent.hasExtra(EXTRA_TITLE)) {
            MzPushMessage message = new MzPushMessage(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT));
            if (intent.getBooleanExtra(EXTRA_CLICKED, false)) onNotificationClicked(context, message);
            else onNotificationArrived(context, message);
        }
    }

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);

    public abstract void onNotificationArrived(Context context, MzPushMessage mzPushMessage);

    public abstract void onNotificationClicked(Context context, MzPushMessage mzPushMessage);
}
