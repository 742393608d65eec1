/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): creates, sends, fetches and deletes
 * one-to-one messages through the stand-in cloud (see V2TIMManager).
 */
package com.tencent.imsdk.v2;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    void dispatch(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener l : listeners) {
            l.onRecvNewMessage(msg);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return self(m);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data);
        return self(m);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem(imagePath);
        return self(m);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        m.soundElem = new V2TIMSoundElem(soundPath, duration);
        return self(m);
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION);
        m.locationElem = new V2TIMLocationElem(desc, longitude, latitude);
        return self(m);
    }

    private static V2TIMMessage self(V2TIMMessage m) {
        m.self = true;
        m.sender = V2TIMManager.getInstance().getLoginUser();
        m.timestamp = System.currentTimeMillis() / 1000;
        return m;
    }

    /**
     * Sends to receiver (one-to-one; groupID and priority are not used). The cloud refuses a
     * message to a user who has blocked the sender.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        message.userID = receiver;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        // callback.onProgress is never called here, unlike the SDK, which reports upload progress
        // for media messages.
        manager.async(() -> {
            JSONObject args = message.toBody();
            args.put("to", receiver);
            args.put("onlineUserOnly", onlineUserOnly);
            if (offlinePushInfo != null && offlinePushInfo.getTitle() != null) {
                args.put("pushTitle", offlinePushInfo.getTitle());
            }
            try {
                message.fill(manager.call("ImCloud.send", args), manager.getLoginUser());
            } catch (Exception e) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                throw e;
            }
            return message;
        }, callback);
        // Returns msgID before the background send has filled in the cloud's copy, unlike the SDK,
        // which returns the new message's id at once.
        return message.msgID;
    }

    /** count messages with userID before lastMsg (null: the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.async(() -> {
            JSONObject args = new JSONObject();
            args.put("peer", userID);
            args.put("count", count);
            args.put("before", lastMsg == null ? 0 : lastMsg.seq);
            List<V2TIMMessage> list = new ArrayList<>();
            for (Object o : manager.call("ImCloud.history", args).getJSONArray("list")) {
                list.add(V2TIMMessage.from((JSONObject) o, manager.getLoginUser()));
            }
            return list;
        }, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        peerCall("ImCloud.markRead", userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.async(() -> {
            JSONObject args = new JSONObject();
            args.put("group", groupID);
            return manager.call("ImCloud.markGroupRead", args);
        }, V2TIMManager.valueCallback(callback));
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        peerCall("ImCloud.clearHistory", userID, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        StringBuilder ids = new StringBuilder();
        for (V2TIMMessage m : messages) {
            ids.append(ids.length() > 0 ? "," : "").append(m.getMsgID());
        }
        manager.async(() -> {
            JSONObject args = new JSONObject();
            args.put("ids", ids.toString());
            return manager.call("ImCloud.deleteMessages", args);
        }, V2TIMManager.valueCallback(callback));
    }

    static void peerCall(String service, String userID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.async(() -> {
            JSONObject args = new JSONObject();
            args.put("peer", userID);
            return manager.call(service, args);
        }, V2TIMManager.valueCallback(callback));
    }
}
