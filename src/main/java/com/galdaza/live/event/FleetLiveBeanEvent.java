/*
 * Carries two LiveBean references, a new one and an old one, set independently; either stays null
 * if its setter is never called.
 */
package com.galdaza.live.event;

import com.galdaza.common.bean.LiveBean;

/**
 *  舰队传递房间信息
 */
public class FleetLiveBeanEvent {

    private LiveBean newLiveBean;
    /**
     * Setters keep the passed reference itself.
     */
    private LiveBean oldLiveBean;

    public LiveBean getOldLiveBean() {
        return oldLiveBean;
    }

    public void setOldLiveBean(LiveBean oldLiveBean) {
        this.oldLiveBean = oldLiveBean;
    }

    public LiveBean getNewLiveBean() {
        return newLiveBean;
    }

    public void setNewLiveBean(LiveBean newLiveBean) {
        this.newLiveBean = newLiveBean;
    }
}
