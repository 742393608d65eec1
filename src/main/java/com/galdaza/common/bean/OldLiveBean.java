/*
 * Records the room the user was in before: its id, its type and its cover image.
 */
package com.galdaza.common.bean;

/**
 * The room the user was in before.
 */
public class OldLiveBean {

    private String roomId;
    /**
     * The room type is text, so callers compare strings instead of numbers.
     */
    private String roomType;
    private String thumb;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

}
