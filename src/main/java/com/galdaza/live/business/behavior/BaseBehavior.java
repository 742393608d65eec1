/*
 * Holds the room data and socket proxy that every behavior works with. subscribe must run before a
 * subclass uses either field, because it copies both from the LiveActivityLifeModel found for the
 * lifecycle owner. unSubscribe sets both back to null.
 */
package com.galdaza.live.business.behavior;

import androidx.lifecycle.LifecycleOwner;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.business.socket.SocketProxy;

/**
 * 行为基类，功能实现者
 */
public abstract class BaseBehavior<T extends SocketProxy> {
    protected T mSocketProxy;
    protected LiveBean mLiveBean;

    public void subscribe(LifecycleOwner lifecycleOwner) {
        LiveActivityLifeModel lifecycleModel
                = LiveActivityLifeModel.getByContext(lifecycleOwner, LiveActivityLifeModel.class);
        mLiveBean = lifecycleModel.getLiveBean();
        mSocketProxy = (T) lifecycleModel.getSocketProxy();
    }

    /**
     * 取消订阅
     */
    public void unSubscribe() {
        mSocketProxy = null;
        mLiveBean = null;
    }
}
