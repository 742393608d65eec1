package com.galdaza.live.event;

/**
 * 创建舰队关闭编辑页面
 */
public class DisMissCreateFleetEvent {
}
