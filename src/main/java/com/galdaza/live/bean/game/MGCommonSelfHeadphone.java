/*
 * Single field, isOn, holding the headphone state.
 */
package com.galdaza.live.bean.game;

/**
 * 监听耳机状态信令
 */
public class MGCommonSelfHeadphone {
    public boolean isOn;
}
