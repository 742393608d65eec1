/*
 * Callbacks from the game view to its host about game state, chat messages, layout changes and
 * headphone, mic and speech recognition toggles.
 */
package com.galdaza.live.ui.activity.fleet.gangupGame;

import com.galdaza.common.bean.LiveChatBean;

public interface onFleetGameStateListener {

    void onGameState(String localCode, int state);

    void onGameMessage(LiveChatBean data);

    void onChangeRv();

    void onHeadPhone(Boolean isOpen);

    void onMicHeadPhone(Boolean isOpen);

    void onGameAsrState(Boolean isOpen);
}
