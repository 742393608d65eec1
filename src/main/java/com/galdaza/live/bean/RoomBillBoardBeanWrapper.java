/*
 * Maps the JSON keys list and seconds_remaining through Gson's SerializedName; with no setters,
 * the fields are filled only by reflective deserialization.
 */
package com.galdaza.live.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomBillBoardBeanWrapper {
    @SerializedName(value = "list")
    private List<RoomBillBoardBean> list;
    /**
     * Reads 0 when the key is absent.
     */
    @SerializedName(value = "seconds_remaining")
    private long secondsRemaining;

    public List<RoomBillBoardBean> getList() {
        return list;
    }


    public long getSecondsRemaining() {
        return secondsRemaining;
    }

}
