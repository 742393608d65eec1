package com.galdaza.common.event;

/**
 * 关闭个人主页
 */
public class CloseUserHomeEvent {
}
