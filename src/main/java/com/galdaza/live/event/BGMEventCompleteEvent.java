/*
 * Holds a song's int music_id, its music_url string and an int current, each with a plain getter
 * and setter; a fresh instance reads 0, null and 0 until set.
 */
package com.galdaza.live.event;

public class BGMEventCompleteEvent {

    private int music_id;
    private String music_url;
    private int current;

    public int getMusic_id() {
        return music_id;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
