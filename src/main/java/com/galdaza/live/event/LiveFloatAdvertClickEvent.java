package com.galdaza.live.event;

/**
 * 点击广告
 */

public class LiveFloatAdvertClickEvent {
}
