/*
 * Wraps one list of LinkMicBean entries; the getter returns the very list the setter received, so
 * outside changes show through.
 */
package com.galdaza.live.event;

import com.galdaza.common.bean.LinkMicBean;

import java.util.List;

/**
 * 上麦用户列表
 */
public class LiveOnMicEvent {
    private List<LinkMicBean> linkMicBeans;

    public List<LinkMicBean> getLinkMicBeans() {
        return linkMicBeans;
    }

    public void setLinkMicBeans(List<LinkMicBean> linkMicBeans) {
        this.linkMicBeans = linkMicBeans;
    }
}
