/*
 * Meizu push receiver whose only active job is storing the push ID from a registration result in
 * the shared PrivateConstants.OFFLINE_PUSH_REGID field. Every other callback is an empty override,
 * so push switches, unregistering, tag and alias results, arrivals and clicks are ignored here.
 */
package com.galdaza.phonelive.receive;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.galdaza.im.utils.PrivateConstants;

public class MyMzuPushMsgReceiver extends MzPushMessageReceiver {
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // Overwrites whatever ID was stored before, including one written by the vivo receiver,
        // which uses the same field.
        PrivateConstants.OFFLINE_PUSH_REGID = registerStatus.getPushId();
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {

    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {

    }
}
