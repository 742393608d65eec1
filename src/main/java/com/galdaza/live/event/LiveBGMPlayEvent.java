package com.galdaza.live.event;

/**
 * 播放背景音乐
 */
public class LiveBGMPlayEvent {
}
