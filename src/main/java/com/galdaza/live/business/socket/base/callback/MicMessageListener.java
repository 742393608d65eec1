/*
 * Callbacks that MicMannger fires with parsed seat data: the host seat, the eight guest seats, and
 * the micCharm list.
 */
package com.galdaza.live.business.socket.base.callback;

import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.live.bean.ChatCharmBean;

import java.util.List;

public interface MicMessageListener {

    /**
     * 用户进的视麦集合
     */
    void onLinkMicNormal(List<LinkMicBean> list);

    /**
     * 用户自己的状态
     */
    void onLinkMicHost(LinkMicBean linkMicBean);

    void onCharmHot(List<ChatCharmBean> list);
}
