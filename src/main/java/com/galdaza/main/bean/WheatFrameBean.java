/*
 * Holds one mic-seat frame item with the fields of PendentBean plus swf, and with status as an int
 * instead of a String. It is Serializable, and VocalFrameBean extends it without changes, so a
 * field added here also appears on voiceprints. It does not extend PendentBean, so a change to
 * either class is not copied to the other.
 */
package com.galdaza.main.bean;

import java.io.Serializable;

/**
 * 麦位框
 */
public class WheatFrameBean implements Serializable {

    private String id;
    private String str_id;
    private String name;
    private String desc;
    /**
     * swf is the one field that PendentBean lacks, and it is kept as an unparsed String.
     */
    private String swf;
    private String picture;
    private String user_limit_time;
    private String link;
    private int isClick;
    private int status;
    /**
     * checked starts false and belongs to each instance, so the caller must keep any single
     * selection across a list.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStr_id() {
        return str_id;
    }

    public void setStr_id(String str_id) {
        this.str_id = str_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSwf() {
        return swf;
    }

    public void setSwf(String swf) {
        this.swf = swf;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUser_limit_time() {
        return user_limit_time;
    }

    public void setUser_limit_time(String user_limit_time) {
        this.user_limit_time = user_limit_time;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getIsClick() {
        return isClick;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
