package com.galdaza.common.event;

/**
 * 账号在其他设备登录
 */
public class LoginInvalidEvent {
}
