package com.galdaza.common.bean;

/**
 * Asks the room being shown to close before another room (roomId) is entered.
 */
public class LoginExitEvent {

    private String roomId;
    private String thumb;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

}
