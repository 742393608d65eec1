/*
 * Immutable event carrying one int total. TxImMessageUtil posts it on EventBus after the SDK
 * returns the unread count.
 */
package com.galdaza.im.event;

/**
 * 全部会话的未读消息总数变了
 */
public class ImUnReadCountEvent {
    private final int unReadCount;

    public ImUnReadCountEvent(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
