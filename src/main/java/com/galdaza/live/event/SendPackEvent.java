package com.galdaza.live.event;

/**
 * 赠送背包礼物
 */
public class SendPackEvent {
}
