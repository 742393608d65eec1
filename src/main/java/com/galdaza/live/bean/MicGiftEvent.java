/*
 * Carries a single int position, which is 0 until set, through a plain getter and setter.
 */
package com.galdaza.live.bean;

public class MicGiftEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
