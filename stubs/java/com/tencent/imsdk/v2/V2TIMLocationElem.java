/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk): the place of a location message.
 */
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's class, this does not extend V2TIMElem.
 */
public class V2TIMLocationElem {
    private final String desc;
    private final double longitude;
    private final double latitude;

    V2TIMLocationElem(String desc, double longitude, double latitude) {
        this.desc = desc;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getDesc() {
        return desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
