/*
 * Holds one boxed Boolean flag that starts false; setFinish(null) makes getFinish return null.
 */
package com.galdaza.live.event;

/**
 *  退出直播间
 */

public class ExitChatEvent {

    private  Boolean isFinish = false;

    public Boolean getFinish() {
        return isFinish;
    }

    public void setFinish(Boolean finish) {
        isFinish = finish;
    }
}
