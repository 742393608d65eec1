package com.galdaza.live.event;

/**
 * 关闭礼物
 */

public class DismissGiftEvent {
}
