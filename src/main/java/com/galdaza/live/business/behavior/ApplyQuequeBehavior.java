/*
 * Base for the behavior that sends a request to join the mic queue. Subclasses implement
 * applyUpWheat, and callers can keep whether a request is under way in the applying flag.
 */
package com.galdaza.live.business.behavior;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.galdaza.live.business.socket.SocketProxy;
import com.galdaza.live.business.socket.SuccessListner;

/**
 * 上麦申请功能
 */
public abstract class ApplyQuequeBehavior<T extends SocketProxy> extends BaseBehavior<T> {
    private boolean mIsApplying;

    public boolean isApplying() {
        return mIsApplying;
    }

    public void setApplying(boolean applying) {
        mIsApplying = applying;
    }

    /**
     * 上麦申请
     *
     * @param successListner 上麦申请成功监听
     */
    public abstract void applyUpWheat(LifecycleProvider provider, SuccessListner successListner);
}
