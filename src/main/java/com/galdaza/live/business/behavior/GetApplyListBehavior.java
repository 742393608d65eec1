/*
 * Base for loading a room's list of mic-queue applicants. Subclasses return the request as an
 * Observable and accept any extra arguments.
 */
package com.galdaza.live.business.behavior;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.galdaza.live.bean.ApplyResult;
import com.galdaza.live.business.socket.SocketProxy;

import io.reactivex.Observable;

/**
 * 获取直播间申请上麦列表功能
 */
public abstract class GetApplyListBehavior<T extends SocketProxy> extends BaseBehavior<T> {

    public abstract Observable<ApplyResult> getApplyList(LifecycleProvider provider,Object... objects);
}
