/*
 * Holds a single boolean, which stays false until setBackGround is called.
 */
package com.galdaza.common.event;

public class HomeKeyStatusEvent {





    public boolean isBackGround() {
        return isBackGround;
    }

    public void setBackGround(boolean backGround) {
        isBackGround = backGround;
    }

    private boolean isBackGround;
}
