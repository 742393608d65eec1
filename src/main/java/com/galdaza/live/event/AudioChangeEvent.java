/*
 * Pairs a uid string with an open flag; until they are set, uid reads null and open reads false.
 */
package com.galdaza.live.event;

public class AudioChangeEvent {

    private String uid;
    private boolean open;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
