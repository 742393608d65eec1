package com.galdaza.live.event;

/**
 * 发送礼物
 */
public class SendGiftEvent {
}
