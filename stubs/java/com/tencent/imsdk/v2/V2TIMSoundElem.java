/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the recording of a voice message and its length
 * in seconds. As with the SDK, the local path is the sender's own file (empty on the receiver's
 * side); the recording is in the cloud and fetched with downloadSound.
 */
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final int duration;
    private final String msgID;
    private final String uuid;
    private final int dataSize;

    V2TIMSoundElem(String path, int duration) {
        this(path, duration, "", "", 0);
    }

    /** The recording as the cloud keeps it, once the message has been sent. */
    V2TIMSoundElem(String path, int duration, String msgID, String ext, int dataSize) {
        this.path = path;
        this.duration = duration;
        this.msgID = msgID;
        this.uuid = msgID + ext;
        this.dataSize = dataSize;
    }

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getDuration() {
        return duration;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        download(msgID, path, callback);
    }
}
