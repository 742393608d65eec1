/*
 * Holds one LiveBean, given through the constructor or setBean; the no-argument constructor leaves
 * it null.
 */
package com.galdaza.live.event;

import com.galdaza.common.bean.LiveBean;

public class LoginMultipleEvent {

    private LiveBean bean;

    public LoginMultipleEvent(LiveBean bean) {
        this.bean = bean;
    }

    public LoginMultipleEvent(){

    }

    public void setBean(LiveBean bean) {
        this.bean = bean;
    }

    public LiveBean getBean() {
        return bean;
    }
}
