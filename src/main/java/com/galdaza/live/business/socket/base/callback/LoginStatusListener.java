/*
 * Single callback, fired when a login status reply is nonzero.
 */
package com.galdaza.live.business.socket.base.callback;

public interface LoginStatusListener {
    void onLoginStatusFail();
}
