/*
 * Single-method listener that receives one core user id as a string.
 */
package com.galdaza.live.callback;

public interface MuteCallBack {
    void onMuteCallBack(String coreUserId);
}
