package com.galdaza.live.event;

/**
 * 背包新获得的礼物
 */
public class PackNewGiftEvent {
}
