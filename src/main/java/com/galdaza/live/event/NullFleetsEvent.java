package com.galdaza.live.event;

/**
 * 空白没有舰队
 */

public class NullFleetsEvent {
}
