package com.galdaza.im.utils;

/**
 * 离线推送用到的常量
 */
public class PrivateConstants {
    /**
     * 厂商推送（魅族、vivo 等）注册成功后返回的设备 id，最后一次注册的为准
     */
    public static String OFFLINE_PUSH_REGID = "";
}
