/*
 * Holds a single follow status, kept as a String, so callers compare text rather than a boolean.
 */
package com.galdaza.live.bean;

public class AttendBean {

    private String isattent;

    public String getIsattent() {
        return isattent;
    }

    public void setIsattent(String isattent) {
        this.isattent = isattent;
    }
}
