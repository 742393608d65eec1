/*
 * Combines every socket callback; the identically declared mic methods merge into one.
 */
package com.galdaza.live.business.socket.base.callback;

public interface BaseSocketMessageListner extends SocketStateListner, ChatMessageListner, AllRoomListener,JoinRoomListener,MicMessageListener, LoginStatusListener {



}
