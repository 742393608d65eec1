/*
 * Single-method listener receiving a target user id and a goods id, both strings.
 */
package com.galdaza.live.callback;

public interface UserDressUpCallBack {
    void onUserDressUpCallBack(String toUserId, String goodsId);
}
