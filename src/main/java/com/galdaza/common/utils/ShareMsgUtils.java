/*
 * Builds share messages and sends them through the Tencent IM SDK. createShareJson puts one JSON
 * text into both a V2TIM text message and a MessageInfo of farm type marked as sent by the current
 * user. sendMessage takes the text message attached to that MessageInfo and sends it to one
 * receiver, with offline push info. The outcome goes back through the caller's callback. getImUid
 * maps target ids before sending, and the instance keeps only the callback of the latest send.
 */
package com.galdaza.common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.im.MessageInfo;

public class ShareMsgUtils {

    /**
     * Prepended by getImUid to ordinary user ids to form the IM user id.
     */
    private final String PREFIX = "";


    private static ShareMsgUtils sInstance;
    /**
     * Replaced on every send, so it only refers to the most recent send's callback.
     */
    private V2TIMSendCallback<V2TIMMessage> mSendCompleteCallback;



    /**
     * 是否登陆腾讯IM
     */
    public boolean isLoginIm() {
        return CommonAppConfig.getInstance().isLoginIM();
    }

    /**
     * Receives whether the send succeeded and the mapped IM id it was sent to.
     */
    public interface sendMessageCallBack {
        void onSendFinish(boolean success, String targetUid);
    }

    /**
     * 生成分享消息
     */
    public MessageInfo createShareJson(String pId,String title, String remark, String imgPath) {
        // obj is the envelope holding msgType; data holds the farm_* fields and pid and is nested
        // under "data". farm_contens is always written empty.
        JSONObject obj = new JSONObject();
        JSONObject data = new JSONObject();
        obj.put("msgType", 0);
        data.put("farm_title", title);
        data.put("farm_sub_title", remark);
        data.put("farm_img", imgPath);
        data.put("farm_contens", "");
        data.put("pid", pId);

        obj.put("data", data);

        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(obj.toString());
        // The extra carries the same JSON string as the IM text.
        MessageInfo messageInfo = new MessageInfo(CommonAppConfig.getInstance().getUid(), MessageInfo.MSG_TYPE_FARM, true);
        messageInfo.setExtra(obj.toString());
        // The time is in whole seconds; for example 5999 ms becomes 5.
        messageInfo.setMsgTime(System.currentTimeMillis() / 1000);
        messageInfo.setSelf(true);
        messageInfo.setTimMessage(v2TIMMessage);
        messageInfo.setFromUser(V2TIMManager.getInstance().getLoginUser());
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_FARM);
        return messageInfo;
    }



    public ShareMsgUtils() {

    }



    public void sendMessage(String targetId, MessageInfo messageInfo, ShareMsgUtils.sendMessageCallBack back) {
        // A null message or an empty target returns without calling back. The same happens when
        // the message has no IM message attached.
        if (messageInfo != null && !TextUtils.isEmpty(targetId)) {
            if (messageInfo.getTimMessage() == null) {
                return;
            }
            // Mapped once and captured by the callback, so both outcomes report the id that was
            // actually used.
            String imUid = getImUid(targetId);
            // 每次发送使用新的回调，以便回报本次的接收者和回调对象
            mSendCompleteCallback = new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    if (back != null) {
                        back.onSendFinish(true, imUid);
                    }
                    Log.e("share", "---sendMsg--" + imUid);
                }

                @Override
                public void onError(int i, String s) {
                    if (back != null) {
                        back.onSendFinish(false, imUid);
                    }
                    Log.e("share", "---sendMsg--" + imUid);
                }

                @Override
                public void onProgress(int i) {

                }
            };
            V2TIMMessage message = messageInfo.getTimMessage();
            V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
            info.setAndroidOPPOChannelID("tuikit");
            info.setTitle("一起来玩哈哈喵农场呀");
            // Receiver set with a null group makes this a one-to-one send. Priority is 0 and
            // onlineUserOnly is false, so the offline push title applies when the receiver is
            // offline.
            V2TIMManager.getMessageManager().sendMessage(message, imUid, null, 0, false, info, mSendCompleteCallback);
        }
    }

    public String getImUid(String uid) {
        // "administrator" is sent unchanged; every other id is joined with PREFIX through
        // StringUtil.contact.
        if ("administrator".equals(uid)) {
            return uid;
        }else {
            return StringUtil.contact(PREFIX,uid);
        }

    }

}
