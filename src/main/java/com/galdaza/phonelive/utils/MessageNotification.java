/*
 * Builds and posts system notifications for incoming IM messages. One instance, created when the
 * class loads, gets the notification service and, on Android O and later, registers a
 * common-message channel and a call channel. notify picks display text from the message's element
 * type, attaches a tap action that opens the main screen with the chat screen above it, and posts
 * the result. If the service cannot be obtained, the instance does nothing from then on.
 */
package com.galdaza.phonelive.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.galdaza.common.CommonAppContext;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.im.activity.ChatRoomActivity;
import com.galdaza.im.utils.ImMessageUtil;
import com.galdaza.phonelive.R;

public class MessageNotification {

    private static final String TAG = MessageNotification.class.getSimpleName();

    /**
     * Built eagerly when the class loads, so the constructor runs on the first thread that touches
     * the class, and new Handler() binds to that thread's looper.
     */
    private static MessageNotification sNotification = new MessageNotification();
    private Handler   mHandler;
    private Context mContext;
    private NotificationManager mManager;

    private static final String NOTIFICATION_CHANNEL_COMMON = "tuikit_common_msg";
    private static final String NOTIFICATION_CHANNEL_CALL = "tuikit_call_msg";

    private static final int NOTIFICATION_ID_COMMON = 520;

    private static final int NOTIFICATION_ID_CALL = 521;

    private MessageNotification() {
        mHandler = new Handler();
        mContext = CommonAppContext.sInstance;
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // mManager is never reassigned, so when it is null here, no channels are created and
        // notify returns at once for the life of the instance.
        if (mManager == null) {
            Log.e(TAG, "get NotificationManager failed");
            return;
        }
        createNotificationChannel(false);
        createNotificationChannel(true);
    }

    public static MessageNotification getInstance() {
        return sNotification;
    }

    private void createNotificationChannel(boolean isVoipChannel) {
        if(mManager == null) {
            return;
        }
        // Channels exist only from Android O; on older versions, sound, lights and vibration come
        // from notification.defaults in notify instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel tuiKitChannel;
            if(isVoipChannel) {
                tuiKitChannel = new NotificationChannel(NOTIFICATION_CHANNEL_CALL, "音视频邀请消息通知", NotificationManager.IMPORTANCE_HIGH);
                tuiKitChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), null);
                tuiKitChannel.setDescription("当程序处于后台时新的来电消息会通过通知栏提醒用户");
                // Read as wait 0 ms, vibrate 1000 ms, pause 1000 ms, vibrate 1000 ms, pause 1000
                // ms.
                tuiKitChannel.setVibrationPattern(new long[]{0, 1000, 1000, 1000, 1000});
            } else {
                tuiKitChannel = new NotificationChannel(NOTIFICATION_CHANNEL_COMMON, "新普通消息通知", NotificationManager.IMPORTANCE_HIGH);
                tuiKitChannel.setDescription("当程序处于后台时新消息会通过通知栏提醒用户");
            }
            tuiKitChannel.enableVibration(true);
            tuiKitChannel.enableLights(true);
            tuiKitChannel.setLightColor(Color.RED);
            mManager.createNotificationChannel(tuiKitChannel);
        }

    }

    public void notify(V2TIMMessage v2TIMMessage) {
        if (mManager == null) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        Notification.Builder builder;
        //使用Notification.Builder初始化Notification对象
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every message goes to the common channel; the call channel is never chosen here.
            builder = new Notification.Builder(mContext, NOTIFICATION_CHANNEL_COMMON);
        } else {
            builder = new Notification.Builder(mContext);
        }
        Log.e("yuqi", "onReceive: " + v2TIMMessage.getElemType());
        builder
                .setTicker("收到一条新消息")
                .setWhen(System.currentTimeMillis());
        builder.setContentTitle("您有一条新消息");
        //设置通知栏点第二个显示的文字


        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) { // 查看图片类型
            builder.setContentText("您收到一张图片");
        }

        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) { // 查看语音类型
            builder.setContentText("您收到一份语音消息");
        }
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) { // 查看视频类型
            builder.setContentText("您收到一份视频");
        }
        // A later setContentText overrides an earlier one. getMessageType falls back to ORDER, so
        // video messages are excluded here to keep their own text.
        if (getMessageType(v2TIMMessage) == MESSAGE_TYPE_ORDER
                && v2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) { // 查看订单类型
            // Reached for a custom element or any other type that getMessageType does not map,
            // since those fall back to 128; a location message maps to 96 and is left with no
            // content text at all.
            builder.setContentText("您收到一条订单待处理");
        }
        // Text messages are checked last, so their text always wins; text that ImMessageUtil
        // reports as JSON gets a fixed placeholder instead of the raw payload.
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) { // 查看文字消息类型
            V2TIMTextElem textElem = v2TIMMessage.getTextElem();
            String text = textElem.getText();
            if (ImMessageUtil.getInstance().getTextIsJson(text)) {
                builder.setContentText("[农场消息]");
            } else {
                builder.setContentText(text);
            }
            Log.e("yuqi", "onReceive: " + textElem.getText());
        }




        builder.setSmallIcon(R.mipmap.ic_launcher );

        //创建PendingIntent
        PendingIntent pi = PendingIntent.getActivities(mContext, (int) SystemClock.uptimeMillis(), makeIntentStack(mContext), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        //设置通知栏被点击后触发action
        builder.setContentIntent(pi);
        // The content intent above uses the current uptime as its request code, so each call gets
        // a distinct PendingIntent instead of updating an earlier one, and FLAG_ONE_SHOT lets it
        // fire only once.
        Notification notification = builder.build();//新建Notification对象
        // Before O, no channel supplies sound, vibration or lights, so defaults turns them on for
        // each notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notification.defaults = Notification.DEFAULT_ALL; // 设置震动、音效、呼吸灯为默认效果
        }
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        mManager.notify(0, notification);
    }

    /**
     * Gives PendingIntent.getActivities a two-activity stack: the first intent clears the task and
     * restarts MainActivity as its root, and the chat screen opens on top, so leaving the chat
     * returns to the main screen.
     */
    private Intent[] makeIntentStack(Context context) {
        Intent[] intents = new Intent[2];
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, com.galdaza.main.activity.MainActivity.class));
        intents[0].putExtra("action", "loadData2");
        intents[1] = new Intent(context, ChatRoomActivity.class);
        // The user extra comes from the "userInfo" JSON stored in SpUtil; when nothing is stored,
        // userBean stays null and the chat screen gets a null extra.
        String userInfo = SpUtil.getInstance().getStringValue("userInfo");
        UserBean userBean=null;
        if (!TextUtils.isEmpty(userInfo)) {
            userBean = JSON.parseObject(userInfo, UserBean.class);
        }
        intents[1].putExtra("userBean", userBean);
        intents[1].putExtra("follow", true);
        intents[1].putExtra("black", false);
        intents[1].putExtra("authStatus",true);
        intents[1].putExtra("imFromUserHome",false);
        return intents;

    }


    private static final int MESSAGE_TYPE_ORDER = 128;   //下单信息
    private static final int MESSAGE_TYPE_TEXT = 0;        //文本信息
    private static final int MESSAGE_TYPE_IMAGE = 32;  //图片
    private static final int MESSAGE_TYPE_LOCATION = 96;       //位置
    private static final int MESSAGE_TYPE_AUDIO = 48;       //语音

    /**
     * Maps the SDK element type to this class's own codes: text 0, image 32, location 96, sound
     * 48. A null message or any other type, such as video or custom, returns 128.
     */
    private int getMessageType(V2TIMMessage msg) {
        if (msg == null) {
            return MESSAGE_TYPE_ORDER;
        }
        int elemType = msg.getElemType();
        switch (elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return MESSAGE_TYPE_TEXT;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return MESSAGE_TYPE_IMAGE;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                return MESSAGE_TYPE_LOCATION;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return MESSAGE_TYPE_AUDIO;
        }
        return MESSAGE_TYPE_ORDER;
    }

    /**
     * Clears every callback and message queued on mHandler, the same step notify takes at its
     * start.
     */
    public void cancelTimeout() {
        mHandler.removeCallbacksAndMessages(null);
    }

}
