/*
 * Holds one room from a search: id, title, thumb and room_hot_number, all unparsed strings.
 * Sorting by room_hot_number needs a numeric parse first, because comparing the strings orders
 * them as text, which puts "9" after "10".
 */
package com.galdaza.main.bean;

/**
 * 搜索到的房间
 */
public class RoomList {

    private String id;
    private String title;
    private String thumb;
    private String room_hot_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getRoom_hot_number() {
        return room_hot_number;
    }

    public void setRoom_hot_number(String room_hot_number) {
        this.room_hot_number = room_hot_number;
    }
}
