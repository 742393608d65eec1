package com.galdaza.live.business.socket;

/**
 * The room socket that the message managers belong to.
 */
public interface ILiveSocket {

    void connect();

    void disConnect();
}
