package com.galdaza.live.event;

/**
 * 礼物选中
 */
public class GiftChoseEvent {
}
