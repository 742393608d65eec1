/*
 * Holds a number plus app and pc icon, progress and link strings, and passes them through Android
 * Parcels. The wire order is the int number first, then appIcon, appProgress, appUrl, pcIcon,
 * pcProgress, pcUrl, which here matches the declaration order. writeToParcel writes that order and
 * both readFromParcel and the protected Parcel constructor read it back, so all three must change
 * together.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CampBean implements Parcelable {

        /**
         * number is the only int and is read with readInt first; moving it behind a string on one
         * side only would make the following reads take the wrong bytes.
         */
        private int number;
        private String appIcon;
        private String appProgress;
        private String appUrl;
        private String pcIcon;
        private String pcProgress;
        private String pcUrl;

        /**
         * Leaves number 0 and every string null, which writeToParcel can still write.
         */
        public CampBean(){

        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public String getAppProgress() {
            return appProgress;
        }

        public void setAppProgress(String appProgress) {
            this.appProgress = appProgress;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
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

        public String getPcUrl() {
            return pcUrl;
        }

        public void setPcUrl(String pcUrl) {
            this.pcUrl = pcUrl;
        }

    /**
     * Android finds this public static CREATOR by name; createFromParcel goes through the
     * protected constructor below.
     */
    public static final Creator<CampBean> CREATOR = new Creator<CampBean>() {
        @Override
        public CampBean createFromParcel(Parcel in) {
            return new CampBean(in);
        }

        @Override
        public CampBean[] newArray(int size) {
            return new CampBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptor is carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(appIcon);
        dest.writeString(appProgress);
        dest.writeString(appUrl);
        dest.writeString(pcIcon);
        dest.writeString(pcProgress);
        dest.writeString(pcUrl);
    }

    /**
     * Refills an existing instance; its reads duplicate the constructor below and must stay in
     * step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.number = in.readInt();
        this.appIcon = in.readString();
        this.appProgress = in.readString();
        this.appUrl = in.readString();
        this.pcIcon = in.readString();
        this.pcProgress = in.readString();
        this.pcUrl = in.readString();
    }

    protected CampBean(Parcel in) {
        this.number = in.readInt();
        this.appIcon = in.readString();
        this.appProgress = in.readString();
        this.appUrl = in.readString();
        this.pcIcon = in.readString();
        this.pcProgress = in.readString();
        this.pcUrl = in.readString();
    }
}
