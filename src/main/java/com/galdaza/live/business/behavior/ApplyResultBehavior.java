package com.galdaza.live.business.behavior;

import android.view.View;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.galdaza.live.bean.ApplyWheatBean;
import com.galdaza.live.business.socket.SocketProxy;
import com.galdaza.live.business.socket.SuccessListner;

/**
 * 上麦申请处理
 */
public abstract class ApplyResultBehavior<T extends SocketProxy> extends BaseBehavior<T> {

    /**
     * 拒绝上麦申请
     *
     * @param refuseSuccessListner 拒绝请求成功
     */
    public abstract void refuse(ApplyWheatBean applyWheatBean, LifecycleProvider provider,SuccessListner refuseSuccessListner);

    /**
     * 接受上麦申请
     *
     * @param acceptSuccessListner 同意上麦申请
     */
    public abstract void agree(ApplyWheatBean applyWheatBean, LifecycleProvider provider,View toWheatBtn, SuccessListner acceptSuccessListner);

}
