/*
 * Holds activityId and pcAllProgress as strings and sheaves, sheavesMax, sheavesPercent and
 * sheavesShort as ints, and sends them through Android Parcels. The strings are written first,
 * then the four ints. readFromParcel and the public Parcel constructor read in that same order.
 * Compared with AvtiveNotifyGroupAllBean, the counts here are ints and the order differs, so a
 * parcel written by one cannot be read by the other.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EnergyGroupAllBean implements Parcelable {

    private int sheaves;
    private int sheavesMax;
    private String pcAllProgress;
    private int sheavesPercent;
    private String activityId;
    /**
     * sheavesShort is written last and so must be read last; it has no matching field in
     * AvtiveNotifyGroupAllBean.
     */
    private int sheavesShort;

    public int getSheavesShort() {
        return sheavesShort;
    }

    public void setSheavesShort(int sheavesShort) {
        this.sheavesShort = sheavesShort;
    }

    public int getSheaves() {
        return sheaves;
    }

    public void setSheaves(int sheaves) {
        this.sheaves = sheaves;
    }

    public int getSheavesMax() {
        return sheavesMax;
    }

    public void setSheavesMax(int sheavesMax) {
        this.sheavesMax = sheavesMax;
    }

    public int getSheavesPercent() {
        return sheavesPercent;
    }

    public void setSheavesPercent(int sheavesPercent) {
        this.sheavesPercent = sheavesPercent;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPcAllProgress() {
        return pcAllProgress;
    }

    public void setPcAllProgress(String pcAllProgress) {
        this.pcAllProgress = pcAllProgress;
    }

    /**
     * Android finds this public static CREATOR by name; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<EnergyGroupAllBean> CREATOR = new Creator<EnergyGroupAllBean>() {
        @Override
        public EnergyGroupAllBean createFromParcel(Parcel in) {
            return new EnergyGroupAllBean(in);
        }

        @Override
        public EnergyGroupAllBean[] newArray(int size) {
            return new EnergyGroupAllBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings go first and then the ints, which is not the declaration order; activityId
        // leads.
        dest.writeString(activityId);
        dest.writeString(pcAllProgress);
        dest.writeInt(sheaves);
        dest.writeInt(sheavesMax);
        dest.writeInt(sheavesPercent);
        dest.writeInt(sheavesShort);
    }

    /**
     * Overwrites every field in place, using the same order as writeToParcel; the Parcel must
     * start at data that method laid out.
     */
    public void readFromParcel(Parcel in) {
        this.activityId=in.readString();
        this.pcAllProgress=in.readString();
        this.sheaves=in.readInt();
        this.sheavesMax=in.readInt();
        this.sheavesPercent=in.readInt();
        this.sheavesShort=in.readInt();
    }

    /**
     * Leaves every int 0 and both strings null.
     */
    public EnergyGroupAllBean() {
    }

    /**
     * Public here, while the other beans' Parcel constructors are protected, so any caller can
     * build from a Parcel directly; its reads must match readFromParcel line for line.
     */
    public EnergyGroupAllBean(Parcel in){
        this.activityId=in.readString();
        this.pcAllProgress=in.readString();
        this.sheaves=in.readInt();
        this.sheavesMax=in.readInt();
        this.sheavesPercent=in.readInt();
        this.sheavesShort=in.readInt();
    }
}
