package com.galdaza.live.event;

/**
 * 处理编辑舰队的状态
 */
public class FleetDisposeEvent {
}
