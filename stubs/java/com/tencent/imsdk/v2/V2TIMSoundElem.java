/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the recording of a voice message, as a local
 * file, and its length in seconds.
 */
package com.tencent.imsdk.v2;

public class V2TIMSoundElem {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
