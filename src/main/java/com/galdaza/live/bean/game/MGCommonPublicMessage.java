/*
 * Public-screen message data: a type and a list of parts, each with a phrase number, localized
 * text and user info.
 */
package com.galdaza.live.bean.game;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公屏消息信令
 */
public class MGCommonPublicMessage {
    public int type;
    public List<MGCommonPublicMessageMsg> msg;
    public static class MGCommonPublicMessageMsgText{
        /**
         * Gson binds the JSON keys default, en_US and zh-CN here, because default is a Java
         * keyword and zh-CN is not a valid identifier.
         */
        @SerializedName("default")
        public String defaultStr;
        @SerializedName("en_US")
        public String en_US;
        @SerializedName("zh-CN")
        public String zh_CN;
    }
    public static class MGCommonPublicMessageMsgUser{
        public String uid;
        public String name;
        public String color;
        public String defaultStr;
    }
    public static class MGCommonPublicMessageMsg{
        public int phrase;
        public MGCommonPublicMessageMsgText text;
        public MGCommonPublicMessageMsgUser user;
    }
}
