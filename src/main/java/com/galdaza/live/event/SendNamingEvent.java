package com.galdaza.live.event;

/**
 * 赠送命名卡
 */
public class SendNamingEvent {
}
