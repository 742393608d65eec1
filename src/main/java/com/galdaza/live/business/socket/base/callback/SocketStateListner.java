/*
 * Connection lifecycle callbacks: the connect outcome as a flag, and disconnection.
 */
package com.galdaza.live.business.socket.base.callback;

public interface SocketStateListner {

    void onConnect(boolean success);

    void onDisConnect();

}
