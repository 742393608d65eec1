/*
 * Turns any received broadcast into a system notification for the message held in
 * TxImMessageUtil.v2TIMMessage, through the shared MessageNotification instance; with no held
 * message it only logs.
 */
package com.galdaza.phonelive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galdaza.im.utils.TxImMessageUtil;
import com.galdaza.phonelive.utils.MessageNotification;

public class AppNotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("msg", "我还在 ");
        MessageNotification instance = MessageNotification.getInstance();
        if (TxImMessageUtil.v2TIMMessage != null) {
            Log.e("msg", "我发消息了 ");
            instance.notify(TxImMessageUtil.v2TIMMessage);
        }
    }

}
