package com.galdaza.live.event;

/**
 * 再来一抽抽奖铜币
 */
public class LuckDrawAgainCopperEvent {
}
