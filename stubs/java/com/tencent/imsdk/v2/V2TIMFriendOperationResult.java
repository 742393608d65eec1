/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the outcome of a friend or block-list change
 * for one user (result code 0 = done).
 */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;
    private final int resultCode;

    V2TIMFriendOperationResult(String userID, int resultCode) {
        this.userID = userID;
        this.resultCode = resultCode;
    }

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }
}
