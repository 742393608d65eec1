/*
 * Carries one chat row for the UI: the sender, its kind as one of the MSG_TYPE constants, whether
 * it is the user's own, a type-specific extra string, the send time and the underlying IM SDK
 * message. ChatRoomActivity sets loading while a send is in flight, and ChatRoomAdapter shows a
 * failure marker from sendFail.
 */
package com.galdaza.im;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 聊天界面里的一条消息，包着 IM 的 V2TIMMessage
 */
public class MessageInfo {
    /**
     * ChatRoomAdapter switches on these codes, so changing a value changes how rows of that kind
     * render.
     */
    public static final int MSG_TYPE_TEXT = 0;
    /** 农场分享（JSON 文本） */
    public static final int MSG_TYPE_FARM = 16;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_LOCATION = 96;
    /** 自定义消息（礼物等） */
    public static final int MSG_TYPE_CUSTOM = 128;

    private String fromUser;
    private int msgType;
    private boolean self;
    /**
     * Meaning depends on msgType: ChatRoomAdapter parses it as JSON for farm and custom messages
     * and as an integer duration for audio.
     */
    private String extra;
    /** 秒 */
    private long msgTime;
    /**
     * The SDK message this row wraps, kept for operations done through ImMessageUtil.
     */
    private V2TIMMessage timMessage;
    private boolean loading;
    private boolean sendFail;

    public MessageInfo() {
    }

    /**
     * Leaves extra, time, SDK message and both status flags at their defaults; callers fill them
     * through the setters.
     */
    public MessageInfo(String fromUser, int msgType, boolean self) {
        this.fromUser = fromUser;
        this.msgType = msgType;
        this.self = self;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isSendFail() {
        return sendFail;
    }

    public void setSendFail(boolean sendFail) {
        this.sendFail = sendFail;
    }
}
