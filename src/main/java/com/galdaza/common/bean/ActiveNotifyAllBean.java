/*
 * Holds one activity notification's display data (an identifier, separate app and pc image,
 * progress and link strings, three color strings, a position string) plus five int counters, and
 * carries it across Android Parcel boundaries. Instances are built either with the empty
 * constructor and setters, or from a Parcel through CREATOR, which calls the protected Parcel
 * constructor. writeToParcel, readFromParcel and that constructor share one fixed wire order:
 * activityId, then the five ints, then fourteen strings. A field added, removed or moved must be
 * changed in all three places at once, or every value after the change is read into the wrong
 * field.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveNotifyAllBean implements Parcelable {

    private String activityId;
    private String appIcon;
    private String appUrl;
    private String backgroundColor;
    private String prospectColor;
    private String textColor;
    private String appProgress;
    private String appProgressCursor;
    private String pcIcon;
    private String pcProgress;
    private String pcProgressCursor;
    private String pcUrl;
    private String pcVerticalIcon;
    private String position;
    /**
     * These five counters are written as ints right after activityId, not in declaration order, so
     * their position on the wire differs from their position in the class.
     */
    private int number;
    private int max;
    private int percent;
    private int countDown;
    private int surplus;
    /**
     * appVerticaIcon is declared last but goes onto the wire second among the strings, right after
     * appIcon.
     */
    private String appVerticaIcon;
    /**
     * Leaves every string null and every int 0; writeToParcel still works on such an instance,
     * because Parcel.writeString accepts null and readString gives null back.
     */
    public ActiveNotifyAllBean(){

    }
    public String getAppProgress() {
        return appProgress;
    }

    public void setAppProgress(String appProgress) {
        this.appProgress = appProgress;
    }

    public String getAppProgressCursor() {
        return appProgressCursor;
    }

    public void setAppProgressCursor(String appProgressCursor) {
        this.appProgressCursor = appProgressCursor;
    }

    public String getPcIcon() {
        return pcIcon;
    }

    public void setPcIcon(String pcIcon) {
        this.pcIcon = pcIcon;
    }

    public String getPcProgress() {
        return pcProgress;
    }

    public void setPcProgress(String pcProgress) {
        this.pcProgress = pcProgress;
    }

    public String getPcProgressCursor() {
        return pcProgressCursor;
    }

    public void setPcProgressCursor(String pcProgressCursor) {
        this.pcProgressCursor = pcProgressCursor;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getPcVerticalIcon() {
        return pcVerticalIcon;
    }

    public void setPcVerticalIcon(String pcVerticalIcon) {
        this.pcVerticalIcon = pcVerticalIcon;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getProspectColor() {
        return prospectColor;
    }

    public void setProspectColor(String prospectColor) {
        this.prospectColor = prospectColor;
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

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppVerticaIcon() {
        return appVerticaIcon;
    }

    public void setAppVerticaIcon(String appVerticaIcon) {
        this.appVerticaIcon = appVerticaIcon;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }


    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances;
     * createFromParcel delegates to the protected constructor, so the read order is kept in one
     * place for that path.
     */
    public static final Creator<ActiveNotifyAllBean> CREATOR = new Creator<ActiveNotifyAllBean>() {
        @Override
        public ActiveNotifyAllBean createFromParcel(Parcel in) {
            return new ActiveNotifyAllBean(in);
        }

        @Override
        public ActiveNotifyAllBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ActiveNotifyAllBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag
        // applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: activityId, then number, max, percent, countDown,
        // surplus, then the strings starting with appIcon. flags is ignored, since no field is
        // itself Parcelable.
        dest.writeString(activityId);
        dest.writeInt(number);
        dest.writeInt(max);
        dest.writeInt(percent);
        dest.writeInt(countDown);
        dest.writeInt(surplus);
        dest.writeString(appIcon);
        dest.writeString(appVerticaIcon);
        dest.writeString(appUrl);
        dest.writeString(backgroundColor);
        dest.writeString(prospectColor);
        dest.writeString(textColor);
        dest.writeString(appProgress);
        dest.writeString(appProgressCursor);
        dest.writeString(pcIcon);
        dest.writeString(pcProgress);
        dest.writeString(pcProgressCursor);
        dest.writeString(pcUrl);
        dest.writeString(pcVerticalIcon);
        dest.writeString(position);
    }

    /**
     * Overwrites every field of an existing instance, reading in the same order as the constructor
     * below. The Parcel must be positioned at the start of data written by writeToParcel; if it is
     * offset, each read lands on the wrong value, e.g. a readInt taking the first bytes of a
     * string.
     */
    public void readFromParcel(Parcel in) {
        this.activityId = in.readString();
        this.number = in.readInt();
        this.max = in.readInt();
        this.percent = in.readInt();
        this.countDown = in.readInt();
        this.surplus = in.readInt();
        this.appIcon = in.readString();
        this.appVerticaIcon = in.readString();
        this.appUrl = in.readString();
        this.backgroundColor = in.readString();
        this.prospectColor = in.readString();
        this.textColor = in.readString();
        this.appProgress = in.readString();
        this.appProgressCursor = in.readString();
        this.pcIcon = in.readString();
        this.pcProgress = in.readString();
        this.pcProgressCursor = in.readString();
        this.pcUrl = in.readString();
        this.pcVerticalIcon = in.readString();
        this.position = in.readString();
    }

    /**
     * Protected, so outside code builds from a Parcel through CREATOR. Its reads duplicate
     * readFromParcel and must stay identical to it.
     */
    protected ActiveNotifyAllBean(Parcel in) {
        this.activityId = in.readString();
        this.number = in.readInt();
        this.max = in.readInt();
        this.percent = in.readInt();
        this.countDown = in.readInt();
        this.surplus = in.readInt();
        this.appIcon = in.readString();
        this.appVerticaIcon = in.readString();
        this.appUrl = in.readString();
        this.backgroundColor = in.readString();
        this.prospectColor = in.readString();
        this.textColor = in.readString();
        this.appProgress = in.readString();
        this.appProgressCursor = in.readString();
        this.pcIcon = in.readString();
        this.pcProgress = in.readString();
        this.pcProgressCursor = in.readString();
        this.pcUrl = in.readString();
        this.pcVerticalIcon = in.readString();
        this.position = in.readString();
    }
}
