package com.galdaza.live.event;

/**
 * 关闭舰队
 */
public class CloseFleetsEvent {
}
