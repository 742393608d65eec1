/*
 * Callbacks that JoinRoomMannger fires for room notices and for heat, charm and online-count
 * updates.
 */
package com.galdaza.live.business.socket.base.callback;

import com.galdaza.common.bean.LiveChatBean;

public interface JoinRoomListener {

    void onJoinRoom(LiveChatBean liveChatBean);

    void onRoomHeatChange(String heat);

    void onRoomCharmChange(String charm);

    void onOnlineUserChange(String onlineUser);
}
