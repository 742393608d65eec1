/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): one user on a friend or block list.
 */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
