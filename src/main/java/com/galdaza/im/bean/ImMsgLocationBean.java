/*
 * Immutable value. TxImMessageUtil.getMessageLocation fills address and zoom from the JSON
 * description of a location message, and lat and lng from its coordinates.
 */
package com.galdaza.im.bean;

/**
 * 位置消息的内容
 */
public class ImMsgLocationBean {
    private String address;
    private int zoom;
    private double lat;
    private double lng;

    public ImMsgLocationBean(String address, int zoom, double lat, double lng) {
        this.address = address;
        this.zoom = zoom;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public int getZoom() {
        return zoom;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
