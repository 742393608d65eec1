/*
 * Holds the effect settings shown when a user enters a room, in four parts: server-wide, group,
 * camp and group-wide. It moves them between Android components as a Parcelable. writeToParcel
 * writes the four nested objects in a fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that same order, so these three methods must change together.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进入房间的效果
 */
public class EnterRoomEntryBean implements Parcelable {
    private ActiveNotifyAllBean all;//全服通知
    private ActiveNotifyAllBean group;//群组
    private CampBean camp;//阵营
    private AvtiveNotifyGroupAllBean groupAll;//组通知

    public AvtiveNotifyGroupAllBean getGroupAll() {
        return groupAll;
    }

    public void setGroupAll(AvtiveNotifyGroupAllBean groupAll) {
        this.groupAll = groupAll;
    }

    public ActiveNotifyAllBean getAll() {
        return all;
    }

    public void setAll(ActiveNotifyAllBean all) {
        this.all = all;
    }

    public ActiveNotifyAllBean getGroup() {
        return group;
    }

    public void setGroup(ActiveNotifyAllBean group) {
        this.group = group;
    }

    public CampBean getCamp() {
        return camp;
    }

    public void setCamp(CampBean camp) {
        this.camp = camp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also handles a null field, which comes back as null on read.
        dest.writeParcelable(this.all, flags);
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.camp, flags);
        dest.writeParcelable(this.groupAll, flags);
    }

    /**
     * Refills an existing instance from a parcel laid out by writeToParcel. Since all and group
     * share one type, swapping their reads would silently exchange the two rather than fail.
     */
    public void readFromParcel(Parcel source) {
        // Each read uses the class loader of the expected type so the framework can locate that
        // class when rebuilding it.
        this.all = source.readParcelable(ActiveNotifyAllBean.class.getClassLoader());
        this.group = source.readParcelable(ActiveNotifyAllBean.class.getClassLoader());
        this.camp = source.readParcelable(CampBean.class.getClassLoader());
        this.groupAll = source.readParcelable(AvtiveNotifyGroupAllBean.class.getClassLoader());
    }

    public EnterRoomEntryBean() {
    }

    protected EnterRoomEntryBean(Parcel in) {
        this.all = in.readParcelable(ActiveNotifyAllBean.class.getClassLoader());
        this.group = in.readParcelable(ActiveNotifyAllBean.class.getClassLoader());
        this.camp = in.readParcelable(CampBean.class.getClassLoader());
        this.groupAll = in.readParcelable(AvtiveNotifyGroupAllBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances from parcels and create typed arrays; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<EnterRoomEntryBean> CREATOR = new Parcelable.Creator<EnterRoomEntryBean>() {
        @Override
        public EnterRoomEntryBean createFromParcel(Parcel source) {
            return new EnterRoomEntryBean(source);
        }

        @Override
        public EnterRoomEntryBean[] newArray(int size) {
            return new EnterRoomEntryBean[size];
        }
    };
}
