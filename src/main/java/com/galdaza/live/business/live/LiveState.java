package com.galdaza.live.business.live;

/**
 * What LivePresenter knows of its voice room: the room, the role (20 host / anchor, 21 audience),
 * whether we send our voice, hear the others, and the background music playing.
 */
public class LiveState {
    public int roomId;
    public int role;
    public boolean inRoom;
    public boolean speaking;
    public boolean muted;
    public int musicId = -1;
}
