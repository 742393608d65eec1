package com.galdaza.live.bean;

/**
 * 直播悬浮
 */
public class LiveFloatEvent {
}
