package com.galdaza.common.event;

/**
 * 连接服务器失败
 */
public class ConnectFailesEvent {
}
