/*
 * Wraps one long timestamp, given at construction and stored exactly as passed, with no
 * conversion.
 */
package com.galdaza.common.event;

/**
 * 新消息事件
 */
public class ImMsgEvent {
    public ImMsgEvent(long timeStamp){
        this.mTimeStamp=timeStamp;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public void setTimeStamp(long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    /**
     * 消息的时间
     */
    private long mTimeStamp;
}
