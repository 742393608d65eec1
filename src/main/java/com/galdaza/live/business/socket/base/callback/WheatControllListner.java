/*
 * Callbacks carrying a user's speaking flag and, by user id, an audio on/off flag.
 */
package com.galdaza.live.business.socket.base.callback;

import com.galdaza.common.bean.UserBean;

public interface WheatControllListner {

    void openSpeak(UserBean bean, boolean speak);

    void userAudioOpen(String userid, boolean isClose);
}
