/*
 * Keeps a room's trophy charm figures: last week's value, the battle-zone value, and where that
 * value is shown. It is parcelled for passing between components. The private Parcel constructor
 * and writeToParcel handle the same two strings and then one int, in that order.
 */
package com.galdaza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

//房间里面的魅力值 （奖杯）
public class RoomCharmBean implements Parcelable {


    /**
     * Private, so parcels become instances only through CREATOR.
     */
    private RoomCharmBean(Parcel in) {
        room_week_charm = in.readString();
        room_link_mic_charm = in.readString();
        room_link_mic_charm_index = in.readInt();
    }

    public static final Creator<RoomCharmBean> CREATOR = new Creator<RoomCharmBean>() {
        @Override
        public RoomCharmBean createFromParcel(Parcel in) {
            return new RoomCharmBean(in);
        }

        @Override
        public RoomCharmBean[] newArray(int size) {
            return new RoomCharmBean[size];
        }
    };

    //    room_week_charm	房间上周魅力值	number
    private String room_week_charm;
    //    room_link_mic_charm	房间战区魅力值	number
    private String room_link_mic_charm;
    //    room_link_mic_charm_index	房间战区魅力值动态显示位置	number
    private int room_link_mic_charm_index;



    /**
     * Leaves both strings null and the index 0 until the setters run.
     */
    public RoomCharmBean() {
    }


    /**
     * The charm figures are written as strings and never parsed here, so callers must convert them
     * before doing arithmetic. Changing one to a numeric write also requires changing the matching
     * read in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(room_week_charm);
        dest.writeString(room_link_mic_charm);
        dest.writeInt(room_link_mic_charm_index);
    }

    public String getRoom_week_charm() {
        return room_week_charm;
    }

    public void setRoom_week_charm(String room_week_charm) {
        this.room_week_charm = room_week_charm;
    }

    public String getRoom_link_mic_charm() {
        return room_link_mic_charm;
    }

    public void setRoom_link_mic_charm(String room_link_mic_charm) {
        this.room_link_mic_charm = room_link_mic_charm;
    }

    public int getRoom_link_mic_charm_index() {
        return room_link_mic_charm_index;
    }

    public void setRoom_link_mic_charm_index(int room_link_mic_charm_index) {
        this.room_link_mic_charm_index = room_link_mic_charm_index;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
