package com.galdaza.live.bean;

/**
 * The answer to a mic application: whether it was agreed and to which seat.
 */
public class ApplyResult {

    private String uid;
    private int micPosition;
    private int status;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
