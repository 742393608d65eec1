package com.galdaza.live.event;

/**
 * 关闭直播间的所有弹窗
 */
public class ClossRoomDialogEvent {
}
