/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): one one-to-one message. It travels through
 * the stand-in cloud (the local stand-in server, see V2TIMManager) as JSON; a picture or recording is
 * sent with it as bytes, kept by the cloud and downloaded from there (see V2TIMElem.download).
 */
package com.tencent.imsdk.v2;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID = "";
    long seq;
    String sender;
    String userID;
    String nickName;
    String faceUrl;
    long timestamp;
    boolean self;
    boolean read;
    int status = V2TIM_MSG_STATUS_SENDING;
    int localCustomInt;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    V2TIMLocationElem locationElem;
    V2TIMCustomElem customElem;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of the one-to-one conversation. */
    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public int getStatus() {
        return status;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    /**
     * Kept only in this object, unlike the SDK, which saves the value locally; a message fetched
     * again starts at 0.
     */
    public void setLocalCustomInt(int value) {
        localCustomInt = value;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** The body as the cloud stores it. */
    JSONObject toBody() throws IOException {
        JSONObject o = new JSONObject();
        o.put("elemType", elemType);
        switch (elemType) {
            case V2TIM_ELEM_TYPE_TEXT:
                o.put("text", textElem.getText());
                break;
            case V2TIM_ELEM_TYPE_CUSTOM:
                o.put("data", Base64.encodeToString(customElem.getData(), Base64.NO_WRAP));
                break;
            case V2TIM_ELEM_TYPE_IMAGE:
                putFile(o, imageElem.getPath());
                break;
            case V2TIM_ELEM_TYPE_SOUND:
                putFile(o, soundElem.getPath());
                o.put("duration", soundElem.getDuration());
                break;
            case V2TIM_ELEM_TYPE_LOCATION:
                o.put("desc", locationElem.getDesc());
                o.put("longitude", locationElem.getLongitude());
                o.put("latitude", locationElem.getLatitude());
                break;
        }
        return o;
    }

    private static void putFile(JSONObject o, String path) throws IOException {
        File file = new File(path);
        o.put("file", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        String name = file.getName();
        o.put("ext", name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
    }

    /** Takes the cloud's copy of a sent or received message; the sender's own file stays its local path. */
    void fill(JSONObject o, String loginUser) {
        msgID = o.getString("msgID");
        seq = o.getLongValue("seq");
        sender = o.getString("sender");
        self = sender.equals(loginUser);
        userID = self ? o.getString("receiver") : sender;
        nickName = o.getString("nickName");
        faceUrl = o.getString("faceUrl");
        timestamp = o.getLongValue("timestamp");
        read = o.getBooleanValue("read");
        status = V2TIM_MSG_STATUS_SEND_SUCC;
        switch (elemType) {
            case V2TIM_ELEM_TYPE_TEXT:
                textElem = new V2TIMTextElem(o.getString("text"));
                break;
            case V2TIM_ELEM_TYPE_CUSTOM:
                customElem = new V2TIMCustomElem(Base64.decode(o.getString("data"), Base64.NO_WRAP));
                break;
            case V2TIM_ELEM_TYPE_IMAGE:
                imageElem = new V2TIMImageElem(imageElem == null ? "" : imageElem.getPath(), msgID, o.getString("ext"), o.getIntValue("size"));
                break;
            case V2TIM_ELEM_TYPE_SOUND:
                soundElem = new V2TIMSoundElem(soundElem == null ? "" : soundElem.getPath(), o.getIntValue("duration"), msgID,
                        o.getString("ext"), o.getIntValue("size"));
                break;
            case V2TIM_ELEM_TYPE_LOCATION:
                locationElem = new V2TIMLocationElem(o.getString("desc"), o.getDoubleValue("longitude"), o.getDoubleValue("latitude"));
                break;
        }
    }

    static V2TIMMessage from(JSONObject o, String loginUser) {
        V2TIMMessage m = new V2TIMMessage(o.getIntValue("elemType"));
        m.fill(o, loginUser);
        return m;
    }
}
