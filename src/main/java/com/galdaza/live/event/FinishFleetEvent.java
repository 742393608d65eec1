package com.galdaza.live.event;

/**
 * 编辑舰队，关闭编辑页面
 */
public class FinishFleetEvent {
}
