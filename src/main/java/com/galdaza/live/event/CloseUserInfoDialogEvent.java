package com.galdaza.live.event;

/**
 * 关闭直播间用户详情
 */

public class CloseUserInfoDialogEvent {
}
