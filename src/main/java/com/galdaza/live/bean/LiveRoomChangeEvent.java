/*
 * Carries one LiveBean reference, null until setLiveBean is called; the getter returns that same
 * reference.
 */
package com.galdaza.live.bean;

import com.galdaza.common.bean.LiveBean;

public class LiveRoomChangeEvent {

    private LiveBean liveBean;

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public void setLiveBean(LiveBean liveBean) {
        this.liveBean = liveBean;
    }
}
