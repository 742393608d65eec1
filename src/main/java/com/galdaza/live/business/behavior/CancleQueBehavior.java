package com.galdaza.live.business.behavior;

import android.view.View;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.galdaza.live.business.socket.SocketProxy;
import com.galdaza.live.business.socket.SuccessListner;

/**
 * 取消申请上麦队列
 */
public abstract class CancleQueBehavior<T extends SocketProxy> extends BaseBehavior<T> {

    /**
     * 主播页面操作中
     */
    public abstract void cancleApplyQueue(View cancleBtn,LifecycleProvider provider,SuccessListner successListner);

}
