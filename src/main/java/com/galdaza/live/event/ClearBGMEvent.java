package com.galdaza.live.event;

/**
 * 清空BGM播放
 */
public class ClearBGMEvent {
}
