/*
 * Mutable holder with a no-argument constructor and plain setters, so the sender fills info, toUid
 * and end before posting. A fresh instance has null fields and end false.
 */
package com.galdaza.im.event;

import com.galdaza.im.MessageInfo;

/**
 * 分享给好友时每发完一条消息发一次（end 为 false，带上这条消息和接收人），全部发完再发一次 end 为 true
 */
public class ShareEventMsg {
    private MessageInfo info;
    private String toUid;
    private boolean end;

    public MessageInfo getInfo() {
        return info;
    }

    public void setInfo(MessageInfo info) {
        this.info = info;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
