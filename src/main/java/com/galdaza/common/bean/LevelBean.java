/*
 * Holds one row of the level table: the level number, its images and its colour. fastjson fills
 * it, and the key thumb_mark is mapped onto thumbIcon.
 */
package com.galdaza.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One row of the level table.
 */
public class LevelBean {

    /**
     * An int that defaults to 0 when the key is absent.
     */
    private int level;
    private String thumb;
    private String colour;
    private String thumbIcon;
    private String bg;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    /**
     * Both accessors name thumb_mark, so reading and writing use the same key, while thumb maps to
     * its own field.
     */
    @JSONField(name = "thumb_mark")
    public String getThumbIcon() {
        return thumbIcon;
    }

    @JSONField(name = "thumb_mark")
    public void setThumbIcon(String thumbIcon) {
        this.thumbIcon = thumbIcon;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

}
