package com.galdaza.live.business.socket.gangup;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.live.business.socket.SocketProxy;

/**
 * The room socket of the gang-up halls (voice and game).
 */
public class GangUpSocketProxy extends SocketProxy {

    public GangUpSocketProxy(String socketUrl, GangUpListnerImpl listner, LiveBean liveBean) {
        super(socketUrl, listner, liveBean);
    }
}
