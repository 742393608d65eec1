/*
 * Holds one uid string; the field is package-private, not private.
 */
package com.galdaza.live.event;

public class GiftNameClickEvent {
    String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
