/*
 * Plain data holder for one special-number item: its id, name, number, picture, colours, limit
 * time, link and two flags, plus a local checked state. Implementing Serializable lets instances
 * go through Java serialization, for example as a Bundle or Intent extra.
 */
package com.galdaza.main.bean;

import java.io.Serializable;

/**
 * 靓号
 */
public class BeautifulHornBean implements Serializable {

    private String id;
    private String name;
    /**
     * Kept as a String, so any leading zeros in the number are preserved.
     */
    private String mobileNumber;
    private String picture;
    private String colours;
    /**
     * Kept as text exactly as received; nothing here parses it.
     */
    private String userLimitTime;
    private String link;
    /**
     * The two flags differ in type: isClick is an int, while isUsed is a String and must be
     * compared with equals.
     */
    private int isClick;
    private String isUsed;
    /**
     * Defaults to false for every new instance and is changed only through setChecked.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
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

    public String getUserLimitTime() {
        return userLimitTime;
    }

    public void setUserLimitTime(String userLimitTime) {
        this.userLimitTime = userLimitTime;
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

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    /**
     * Boolean getter follows the is prefix, unlike CashAccountBean, which uses getChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
