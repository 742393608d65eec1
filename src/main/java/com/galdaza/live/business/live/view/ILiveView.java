package com.galdaza.live.business.live.view;

import android.content.Context;

/**
 * The room screen as LivePresenter sees it: the voice engine's room callbacks.
 */
public interface ILiveView {

    Context getContext();

    /** The engine has entered the voice room. */
    void enterSdkRoomSuccess();

    /** The engine has left the voice room. */
    void exitSdkRoomSuccess();

    /** The voice room can't go on (the engine was kicked out or failed): leave the screen. */
    void finishThis();
}
