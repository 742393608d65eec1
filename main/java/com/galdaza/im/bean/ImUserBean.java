package com.galdaza.im.bean;

import com.galdaza.common.bean.UserBean;

/**
 * 私信列表里的一个用户：资料加上和他会话的最后一条消息、时间和未读数
 */
public class ImUserBean extends UserBean {
    private String lastMessage;
    private String lastTime;
    private long lastTimeStamp;
    private int unReadCount;
    private boolean hasConversation;
    private int isblack;

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }

    public void setLastTimeStamp(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public boolean isHasConversation() {
        return hasConversation;
    }

    public void setHasConversation(boolean hasConversation) {
        this.hasConversation = hasConversation;
    }

    /** 1 = 我已把他拉黑 */
    public int getIsblack() {
        return isblack;
    }

    public void setIsblack(int isblack) {
        this.isblack = isblack;
    }
}
