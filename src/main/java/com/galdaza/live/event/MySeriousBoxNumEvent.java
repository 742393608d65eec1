package com.galdaza.live.event;

/**
 * 我的连抽宝箱次数数量
 */
public class MySeriousBoxNumEvent {
}
