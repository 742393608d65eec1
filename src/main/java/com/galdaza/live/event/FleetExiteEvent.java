package com.galdaza.live.event;

/**
 * 退出舰队
 */
public class FleetExiteEvent {
}
