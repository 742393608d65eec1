/*
 * Same boxed Boolean flag as ExitChatEvent, starting false and nullable through setFinish.
 */
package com.galdaza.live.event;

/**
 * 踢出登录
 */

public class LoginEvent {

    private  Boolean isFinish = false;

    public Boolean getFinish() {
        return isFinish;
    }

    public void setFinish(Boolean finish) {
        isFinish = finish;
    }
}
