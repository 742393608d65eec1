/*
 * Holds a single int music_id, which reads 0 until setMusic_id is called.
 */
package com.galdaza.live.event;

public class BGMStartEvent {

    private int music_id;

    public int getMusic_id() {
        return music_id;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }
}
