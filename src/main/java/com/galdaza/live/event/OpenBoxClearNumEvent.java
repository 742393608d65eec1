package com.galdaza.live.event;

/**
 * 清除连抽宝箱数量
 */
public class OpenBoxClearNumEvent {
}
