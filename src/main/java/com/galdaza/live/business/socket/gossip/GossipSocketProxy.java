package com.galdaza.live.business.socket.gossip;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.live.business.socket.SocketProxy;
import com.galdaza.live.business.socket.gossip.impl.GossipSmsListnerImpl;

/**
 * The room socket of the chat rooms and the fleet rooms.
 */
public class GossipSocketProxy extends SocketProxy {

    public GossipSocketProxy(String socketUrl, GossipSmsListnerImpl listner, LiveBean liveBean) {
        super(socketUrl, listner, liveBean);
    }
}
