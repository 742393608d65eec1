/*
 * Pairs an int index with a charm value kept as a string, so nothing is parsed here; unset, they
 * read 0 and null.
 */
package com.galdaza.live.event;

public class CharmEvent {

    private int index;
    private String charm;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCharm() {
        return charm;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }
}
