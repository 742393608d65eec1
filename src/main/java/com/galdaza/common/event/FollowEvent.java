/*
 * Pairs a target user id with an int follow flag. Both are filled by the constructor and can be
 * changed through the setters, and the flag is stored without any range check.
 */
package com.galdaza.common.event;

public class FollowEvent {
    public FollowEvent(String toUid,int follow){
        this.mToUid=toUid;
        this.mAttention=follow;
    }

    public String getToUid() {
        return mToUid;
    }

    public void setToUid(String mToUid) {
        this.mToUid = mToUid;
    }

    /**
     * 0取消关注1关注
     */
    private int mAttention;

    public int getAttention() {
        return mAttention;
    }

    public void setAttention(int mAttention) {
        this.mAttention = mAttention;
    }

    private String mToUid;
}
