package com.galdaza.live.event;

/**
 * 推荐进入
 */
public class RecommendJoinEvent {
}
