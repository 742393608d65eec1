/*
 * Wraps a single user id string so it can be passed between Android components as a Parcelable.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HostBean implements Parcelable {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The only constructor reads from a parcel and is protected, so callers elsewhere obtain
     * instances through CREATOR.
     */
    protected HostBean(Parcel in) {
        uid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HostBean> CREATOR = new Creator<HostBean>() {
        @Override
        public HostBean createFromParcel(Parcel in) {
            return new HostBean(in);
        }

        @Override
        public HostBean[] newArray(int size) {
            return new HostBean[size];
        }
    };
}
