package com.galdaza.live.business.socket.gangup;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.live.business.socket.base.BaseSocketMessageLisnerImpl;
import com.galdaza.live.business.socket.base.callback.BaseSocketMessageListner;
import com.galdaza.live.business.socket.base.callback.WheatControllListner;

/**
 * Bridge between a gang-up hall's socket and its screen: every message goes on to the screen; a
 * "controlMic" (the host opening or closing our microphone) also reaches the wheat-control listener.
 */
public class GangUpListnerImpl extends BaseSocketMessageLisnerImpl {

    private WheatControllListner mWheatControllListner;

    public GangUpListnerImpl(BaseSocketMessageListner listner) {
        super(listner);
    }

    public void setWheatControllListner(WheatControllListner wheatControllListner) {
        mWheatControllListner = wheatControllListner;
    }

    @Override
    public void onSelfControlMic(boolean allow) {
        super.onSelfControlMic(allow);
        if (mWheatControllListner != null) {
            mWheatControllListner.openSpeak(CommonAppConfig.getInstance().getUserBean(), allow);
        }
    }
}
