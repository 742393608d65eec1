/*
 * Holds one boolean treasure flag, false until setTreasure is called with true.
 */
package com.galdaza.live.event;

public class TreasureCountEvent {
    private boolean isTreasure;

    public boolean isTreasure() {
        return isTreasure;
    }

    public void setTreasure(boolean treasure) {
        isTreasure = treasure;
    }
}
