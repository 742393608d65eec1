package com.galdaza.common.event;

/**
 * 匹配成功事件
 */
public class MatchSuccessEvent {
}
