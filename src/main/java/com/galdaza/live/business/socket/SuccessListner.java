package com.galdaza.live.business.socket;

/**
 * Told when a mic-queue request (apply, agree, refuse, cancel) has gone through.
 */
public interface SuccessListner {

    void onSuccess();
}
