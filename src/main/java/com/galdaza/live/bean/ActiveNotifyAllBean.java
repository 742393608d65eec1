/*
 * Carries the display settings of an app-wide notice: an icon, a URL, three colours and a percent.
 * No parsing is done, so the colour strings keep whatever format they arrive in.
 */
package com.galdaza.live.bean;

public class ActiveNotifyAllBean {

    private String appIcon;
    private String prospectColor;
    private String backgroundColor;
    private String textColor;
    private String appUrl;
    /**
     * No range is enforced, so values outside 0 to 100 are stored as given. The value is 0 until
     * it is set.
     */
    private int percent;

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getProspectColor() {
        return prospectColor;
    }

    public void setProspectColor(String prospectColor) {
        this.prospectColor = prospectColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
