/*
 * A Parcelable holder for a third-party sign-in result, so it can travel in an Intent or Bundle
 * between components. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them: type, flag, openID, nickName, avatar.
 */
package com.galdaza.common.mob;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a third-party sign-in hands back: the platform (type, flag) and the account's openid,
 * nickname and avatar.
 */
public class LoginData implements Parcelable {

    private String type;
    /**
     * Written with writeInt, unlike the other fields, which are written as strings and may be
     * null.
     */
    private int flag;
    private String openID;
    private String nickName;
    private String avatar;

    public LoginData() {
    }

    /**
     * Changing the order here, or adding a field, without the same change in writeToParcel shifts
     * and misreads every later field.
     */
    protected LoginData(Parcel in) {
        type = in.readString();
        flag = in.readInt();
        openID = in.readString();
        nickName = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(flag);
        dest.writeString(openID);
        dest.writeString(nickName);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android rebuilds a LoginData from a parcel through this field, which has to stay public,
     * static and named CREATOR.
     */
    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        @Override
        public LoginData[] newArray(int size) {
            // The platform uses this to create typed arrays; every element starts as null.
            return new LoginData[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getOpenID() {
        return openID;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
