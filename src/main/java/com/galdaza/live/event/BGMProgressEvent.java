/*
 * Holds three ints, music_id, current and total, each set and read through its own setter and
 * getter; every field reads 0 on a fresh instance until set.
 */
package com.galdaza.live.event;

public class BGMProgressEvent {

    private int music_id;
    private int current;
    private int total;

    public int getMusic_id() {
        return music_id;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
