/*
 * Declares two abstract operations, downWheat and sendWheatIsOpen, that a behavior tied to a
 * SocketProxy type must implement for a given user.
 */
package com.galdaza.live.business.behavior;

import com.galdaza.common.bean.UserBean;
import com.galdaza.live.business.socket.SocketProxy;

public abstract class SkPowerBehavior<T extends SocketProxy> extends BaseBehavior<T> {
    public abstract void downWheat(UserBean mCurUser, boolean isSameUser);
    public abstract void sendWheatIsOpen(UserBean mCurUser, boolean isWheat,String mLiveUid,String toid,int position);
}
