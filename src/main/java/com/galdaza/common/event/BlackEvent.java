/*
 * Carries a target user id together with an int block flag. Both are set in the constructor and
 * can still be changed through the setters, and no range check is applied to the flag.
 */
package com.galdaza.common.event;

public class BlackEvent {


    public BlackEvent(String toUid,int isBlack){
        this.mToUid=toUid;
        this.mIsBlack=isBlack;
    }

    /**
     * 0等于不拉黑1等于拉黑
     */
    private int mIsBlack;

    public String getToUid() {
        return mToUid;
    }

    public void setToUid(String mToUid) {
        this.mToUid = mToUid;
    }

    private String mToUid;

    public int getIsBlack() {
        return mIsBlack;
    }

    public void setIsBlack(int mIsBlack) {
        this.mIsBlack = mIsBlack;
    }
}
