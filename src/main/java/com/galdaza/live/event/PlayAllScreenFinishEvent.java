package com.galdaza.live.event;

/**
 * 全站礼物播放结束
 */
public class PlayAllScreenFinishEvent {
}
