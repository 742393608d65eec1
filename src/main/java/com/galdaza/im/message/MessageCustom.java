/*
 * Plain holder of custom-message fields: a business ID such as one of the two constants, the
 * operating user, content and version.
 */
package com.galdaza.im.message;

/**
 * 自定义消息类
 */
public class MessageCustom {

    public static final String BUSINESS_ID_AV_CALL = "av_call";//音视频通话
    public static final String BUSINESS_ID_GROUP_CREATE = "group_create";//创建群组

    public String businessID;
    public String opUser;
    public String content;
    /**
     * Starts at 0 unless the caller sets it.
     */
    public int version = 0;
}
