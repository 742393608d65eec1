package com.galdaza.live.bean;

/**
 * 关闭直播
 */
public class LiveCloseBeanEvent {
}
