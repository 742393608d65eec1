/*
 * One readiness flag, reachable directly or through isReady()/setReady().
 */
package com.galdaza.live.bean.game.state;

public class MGCommonPlayerReady {

    public boolean isReady;

    public boolean isReady() {
        return isReady;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}
