/*
 * Holds one gift type for filtering gift records: an int id, a display name, and a checked flag
 * that starts false and changes only through setChecked.
 */
package com.galdaza.main.bean;

/**
 * 礼物记录的礼物类型
 */
public class GIftRecordTypeBean {

    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
