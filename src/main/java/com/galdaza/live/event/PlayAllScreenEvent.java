/*
 * Wraps one AllScreenSvgaActiveBean reference, null until setBean runs; the getter returns that
 * same reference.
 */
package com.galdaza.live.event;

import com.galdaza.live.bean.AllScreenSvgaActiveBean;

/**
 * 播放全站礼物act
 */

public class PlayAllScreenEvent {
    private AllScreenSvgaActiveBean bean;
    public AllScreenSvgaActiveBean getBean() {
        return bean;
    }

    public void setBean(AllScreenSvgaActiveBean bean) {
        this.bean = bean;
    }

}
