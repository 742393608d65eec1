/*
 * Answers create requests with behaviors that send their mic-queue requests over HTTP through
 * LiveHttpUtil rather than over the socket. All three requests share done(), which calls the
 * success listener only when the server code is 0 and otherwise shows the server's message. The
 * room id comes from mLiveBean, which the behavior base classes hold.
 */
package com.galdaza.live.business.behavior.factory;

import android.view.View;

import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.bean.ApplyWheatBean;
import com.galdaza.live.business.behavior.ApplyResultBehavior;
import com.galdaza.live.business.behavior.BaseBehavior;
import com.galdaza.live.business.behavior.CancleQueBehavior;
import com.galdaza.live.business.socket.SocketProxy;
import com.galdaza.live.business.socket.SuccessListner;
import com.galdaza.live.http.LiveHttpUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * The behaviors of the chat rooms, gang-up halls and fleet rooms: answering mic applications and
 * leaving the mic queue, through the room's HTTP calls.
 */
public class GossipBehaviorFactory extends AbsBehaviorFactory {

    @Override
    @SuppressWarnings("unchecked")
    protected <B extends BaseBehavior> B create(Class<B> type) {
        // Matched by exact class with ==, so asking for a subclass of ApplyResultBehavior falls
        // through and gets null.
        if (type == ApplyResultBehavior.class) {
            return (B) new GossipApplyResultBehavior();
        }
        if (type == CancleQueBehavior.class) {
            return (B) new GossipCancleQueBehavior();
        }
        // Any other kind gets null; CacheBehaviorFactory.getBehavior then caches nothing and will
        // ask again on the next call.
        return null;
    }

    /**
     * The listener may be null, and then success is silent; the info array of the reply is not
     * read.
     */
    private static HttpCallback done(SuccessListner listner) {
        return new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (listner != null) {
                        listner.onSuccess();
                    }
                } else {
                    // On any non-zero code the listener is never called, so the caller's buttons
                    // and lists stay as they were before the request.
                    ToastUtil.show(msg);
                }
            }
        };
    }

    static class GossipApplyResultBehavior extends ApplyResultBehavior<SocketProxy> {
        @Override
        public void refuse(ApplyWheatBean bean, LifecycleProvider provider, SuccessListner listner) {
            // The refusal is keyed only by room and the applicant's uid; provider is not used.
            LiveHttpUtil.refuseUpMic(mLiveBean.getRoomId(), bean.getUid(), done(listner));
        }

        @Override
        public void agree(ApplyWheatBean bean, LifecycleProvider provider, View toWheatBtn, SuccessListner listner) {
            // The agreement carries the seat the applicant asked for, from bean.getMicPosition();
            // provider and toWheatBtn are not used.
            LiveHttpUtil.agreeUpMic(mLiveBean.getRoomId(), bean.getUid(), bean.getMicPosition(), done(listner));
        }
    }

    static class GossipCancleQueBehavior extends CancleQueBehavior<SocketProxy> {
        @Override
        public void cancleApplyQueue(View cancleBtn, LifecycleProvider provider, SuccessListner listner) {
            // Leaving the queue sends only the room id, with no uid.
            LiveHttpUtil.aweakMic(mLiveBean.getRoomId(), done(listner));
        }
    }
}
