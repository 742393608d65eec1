/*
 * Holds a user's uid and name with an int mic position, all set and read directly; an unset
 * position reads 0, the same value as a set position 0.
 */
package com.galdaza.live.bean;

public class DownWheatBean {

    private String uid;
    private String name;
    private int micPosition;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }
}
