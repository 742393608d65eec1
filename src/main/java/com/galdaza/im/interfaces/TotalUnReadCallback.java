/*
 * Single-method callback that hands a total unread-message count to its listener.
 */
package com.galdaza.im.interfaces;

public interface TotalUnReadCallback {
    void onSendUnRead(int unReadNum);

}
