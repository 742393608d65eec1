/*
 * Single field, isOn, holding the microphone state.
 */
package com.galdaza.live.bean.game;

/**
 * 监听麦克风状态信令
 */
public class MGCommonSelfMicrophone {
    public boolean isOn;
}
