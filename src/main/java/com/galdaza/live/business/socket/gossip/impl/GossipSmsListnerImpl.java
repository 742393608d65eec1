package com.galdaza.live.business.socket.gossip.impl;

import com.galdaza.common.CommonAppConfig;
import com.galdaza.live.business.socket.base.BaseSocketMessageLisnerImpl;
import com.galdaza.live.business.socket.base.callback.BaseSocketMessageListner;
import com.galdaza.live.business.socket.base.callback.WheatControllListner;
import com.galdaza.live.business.socket.gossip.callback.GossipWheatLisnter;

/**
 * Bridge between the chat-room socket and its screen: every message goes on to the screen; a
 * "controlMic" (the host opening or closing our microphone) also reaches the wheat-control listener.
 */
public class GossipSmsListnerImpl extends BaseSocketMessageLisnerImpl {

    private GossipWheatLisnter mGossipWheatLisnter;
    private WheatControllListner mWheatControllListner;

    public GossipSmsListnerImpl(BaseSocketMessageListner listner) {
        super(listner);
    }

    public void setGossipWheatLisnter(GossipWheatLisnter gossipWheatLisnter) {
        mGossipWheatLisnter = gossipWheatLisnter;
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
