package com.galdaza.live.event;

/**
 * 退出连麦
 */
public class ExitGangUpEvent {
}
