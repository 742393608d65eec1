/*
 * Holds a place with a title, an address and coordinates. lat and lng are doubles, so a missing
 * key leaves them at 0.0 rather than null.
 */
package com.galdaza.common.bean;

/**
 * A place near the user.
 */
public class TxLocationPoiBean {

    private String title;
    private String address;
    private double lat;
    private double lng;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

}
