/*
 * Carries five string values, an activity identifier among them, across Android Parcel boundaries.
 * writeToParcel, readFromParcel and the protected Parcel constructor share one order: sheaves,
 * sheavesMax, pcAllProgress, sheavesPercent, activityId. Changing any one of the three without the
 * others puts every later value into the wrong field.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AvtiveNotifyGroupAllBean implements Parcelable {

        /**
         * All five values are strings, so numeric-looking counts arrive unparsed and any
         * conversion is left to callers; unset values stay null and come back as null after a
         * round trip.
         */
        private String sheaves;
        private String sheavesMax;
        private String pcAllProgress;
        private String sheavesPercent;
        private String activityId;

        public AvtiveNotifyGroupAllBean(){

        }

        public String getSheaves() {
            return sheaves;
        }

        public void setSheaves(String sheaves) {
            this.sheaves = sheaves;
        }

        public String getSheavesMax() {
            return sheavesMax;
        }

        public void setSheavesMax(String sheavesMax) {
            this.sheavesMax = sheavesMax;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

    public String getSheavesPercent() {
        return sheavesPercent;
    }

    public void setSheavesPercent(String sheavesPercent) {
        this.sheavesPercent = sheavesPercent;
    }

    public String getPcAllProgress() {
        return pcAllProgress;
    }

    public void setPcAllProgress(String pcAllProgress) {
        this.pcAllProgress = pcAllProgress;
    }

    /**
     * Android finds this public static CREATOR by name; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<AvtiveNotifyGroupAllBean> CREATOR = new Creator<AvtiveNotifyGroupAllBean>() {
        @Override
        public AvtiveNotifyGroupAllBean createFromParcel(Parcel in) {
            return new AvtiveNotifyGroupAllBean(in);
        }

        @Override
        public AvtiveNotifyGroupAllBean[] newArray(int size) {
            return new AvtiveNotifyGroupAllBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike EnergyGroupAllBean, which leads with activityId, this writes activityId last, so
        // the two group beans cannot read each other's parcels.
        dest.writeString(sheaves);
        dest.writeString(sheavesMax);
        dest.writeString(pcAllProgress);
        dest.writeString(sheavesPercent);
        dest.writeString(activityId);
    }

    /**
     * Overwrites all fields in place, reading in the same order writeToParcel used.
     */
    public void readFromParcel(Parcel in) {
        this.sheaves = in.readString();
        this.sheavesMax = in.readString();
        this.pcAllProgress = in.readString();
        this.sheavesPercent = in.readString();
        this.activityId = in.readString();
    }

    protected AvtiveNotifyGroupAllBean(Parcel in) {
        this.sheaves = in.readString();
        this.sheavesMax = in.readString();
        this.pcAllProgress = in.readString();
        this.sheavesPercent = in.readString();
        this.activityId = in.readString();
    }
}
