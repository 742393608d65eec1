/*
 * Holds a pretty id with its badge picture and colour, all as Strings that are null when the
 * server leaves them out.
 */
package com.galdaza.common.bean;

/**
 * 靓号 (a pretty id with its badge and colour).
 */
public class MidBean {

    private String id;
    private String picture;
    /**
     * The colour is stored as text and is not checked here.
     */
    private String colours;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getColours() {
        return colours;
    }

    public void setColours(String colours) {
        this.colours = colours;
    }

}
