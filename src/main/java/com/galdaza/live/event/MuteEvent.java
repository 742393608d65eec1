/*
 * Holds one boolean mute flag; a new instance starts at false.
 */
package com.galdaza.live.event;

/**
 * 连麦禁言
 */
public class MuteEvent {

    private boolean isMute;

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }
}
