/*
 * Holds an icon reference and a name for an advert header. Both fields are null until set.
 */
package com.galdaza.live.bean;

public class AdvertHeaderBean {

    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
