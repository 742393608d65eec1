/*
 * Immutable value set once by the constructor. TxImMessageUtil builds one for each one-to-one
 * conversation from the conversation's user id, show name and face URL.
 */
package com.galdaza.im.bean;

/**
 * 发现页里有过私信的用户（id、昵称、头像）
 */
public class IMLiveBean {
    private String uid;
    private String userNiceName;
    private String avatar;

    public IMLiveBean(String uid, String userNiceName, String avatar) {
        this.uid = uid;
        this.userNiceName = userNiceName;
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }
}
