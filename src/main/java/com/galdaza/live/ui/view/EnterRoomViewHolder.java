/*
 * Plays entry effects one after another: showEnterRoom queues beans that have an svga URL, and
 * playNext downloads and decodes the next one, then starts it. The player is set to one loop, so
 * its onFinished callback hides the view and moves the queue on. Decode failures and bad URLs skip
 * straight to the next entry. release empties the queue and drops the parser, which stops the
 * chain.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.EnterRoomSvgaBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

/**
 * 进场特效：用户带着座驾进房间时播放座驾的 svga，多个排队依次播放
 */
public class EnterRoomViewHolder extends AbsViewHolder {

    private SVGAImageView mSvgaView;
    private SVGAParser mParser;
    private LinkedList<EnterRoomSvgaBean> mQueue;
    /**
     * True from the time an entry is taken off the queue until it finishes or fails; showEnterRoom
     * checks it so that only one entry plays at a time.
     */
    private boolean mPlaying;

    public EnterRoomViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewholder_enter_room;
    }

    @Override
    protected void init() {
        mQueue = new LinkedList<>();
        mParser = new SVGAParser(mContext);
        mSvgaView = findViewById(R.id.mount_svgaimageview);
        // One loop per entry, so onFinished fires after a single play and drives the queue
        // forward.
        mSvgaView.setLoops(1);
        mSvgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                mPlaying = false;
                mSvgaView.setVisibility(View.GONE);
                playNext();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    public void showEnterRoom(EnterRoomSvgaBean bean) {
        // Beans without an svga URL are dropped and never queued.
        if (bean == null || TextUtils.isEmpty(bean.getSvga())) {
            return;
        }
        mQueue.add(bean);
        if (!mPlaying) {
            playNext();
        }
    }

    private void playNext() {
        final EnterRoomSvgaBean bean = mQueue.poll();
        // A null parser means release has run, so the chain stops here even if callbacks arrive
        // later.
        if (bean == null || mParser == null) {
            return;
        }
        mPlaying = true;
        try {
            // The view is shown and started only in onComplete, after decoding has finished.
            mParser.decodeFromURL(new URL(bean.getSvga()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (mSvgaView == null) {
                        return;
                    }
                    mSvgaView.setVisibility(View.VISIBLE);
                    mSvgaView.setVideoItem(videoItem);
                    mSvgaView.startAnimation();
                }

                @Override
                public void onError() {
                    mPlaying = false;
                    playNext();
                }
            });
        } catch (MalformedURLException e) {
            // A URL that cannot be parsed is skipped the same way as a failed decode.
            mPlaying = false;
            playNext();
        }
    }

    @Override
    public void release() {
        if (mQueue != null) {
            mQueue.clear();
        }
        if (mSvgaView != null) {
            mSvgaView.stopAnimation(true);
        }
        // Cleared so that any later playNext, such as one triggered by a late callback, returns at
        // once.
        mParser = null;
        removeFromParent();
    }
}
