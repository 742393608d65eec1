/*
 * Abstract behavior whose subclasses implement watch with a WatchApplyListner that receives a
 * boolean auth. unSubscribe runs the base cleanup, then clears the stored listener.
 */
package com.galdaza.live.business.behavior;

import com.galdaza.live.business.socket.SocketProxy;

public abstract class WatchApplyBehavior<T extends SocketProxy> extends BaseBehavior<T> {

    protected WatchApplyListner mWatchApplyListner;

    public abstract void watch(WatchApplyListner watchApplyListner);

    @Override
    public void unSubscribe() {
        super.unSubscribe();
        mWatchApplyListner = null;
    }

    public interface WatchApplyListner {
        void watch(boolean auth);
    }
}
