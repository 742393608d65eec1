/*
 * Shows the queued gifts one at a time on the main thread. enqueue() appends gifts and starts
 * playNext() only when nothing is playing. playNext() fills the banner and either plays the SVGA
 * or posts mNext after a delay. mNext hides the views and calls playNext() again, and the SVGA
 * finish callback posts it too, so each gift's end starts the next. mPlaying and mReleased are
 * shared by all these steps, and release() stops the chain by clearing the queue and removing
 * every pending post.
 */
package com.galdaza.common.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.R;
import com.galdaza.common.bean.ChatReceiveGiftBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.views.AbsViewHolder;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

/**
 * The gift animations of a room, one after another: each gift shows a banner (sender, receiver,
 * gift, count) and, for an SVGA gift (gif 2), plays its animation; a picture gift keeps its
 * banner for its time (swftime seconds, 3 by default). Gifts from a treasure box (isBox 1) say so.
 */
public class GiftAnimViewHolder extends AbsViewHolder {

    /**
     * Fallback of 3000 ms, used for picture gifts without a usable swftime and for SVGA gifts that
     * fail to load.
     */
    private static final long DEFAULT_SHOW_TIME = 3000;

    /**
     * Pending gifts in arrival order; playNext() takes them from the head.
     */
    private final LinkedList<ChatReceiveGiftBean> mQueue = new LinkedList<>();
    /**
     * Carries the delayed mNext and the posted SVGA finish, so release() can remove them all in
     * one call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SVGAImageView mSvga;
    private View mBanner;
    private ImageView mAvatar;
    private ImageView mGiftIcon;
    private TextView mText;
    /**
     * True from the start of a gift until mNext runs; while it is true, new gifts only wait in the
     * queue.
     */
    private boolean mPlaying;
    /**
     * Once set, no gift is queued or started, and an SVGA that finishes loading late is not shown.
     */
    private boolean mReleased;

    /**
     * Hides both views before moving on, so a picture gift never shows the previous gift's
     * animation. mPlaying stays false when the queue is empty.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            mPlaying = false;
            mBanner.setVisibility(View.GONE);
            mSvga.setVisibility(View.GONE);
            playNext();
        }
    };

    public GiftAnimViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_view_gift_anim;
    }

    @Override
    protected void init() {
        mSvga = findViewById(R.id.common_gift_svga);
        mBanner = findViewById(R.id.common_gift_banner);
        mAvatar = findViewById(R.id.common_gift_avatar);
        mGiftIcon = findViewById(R.id.common_gift_icon);
        mText = findViewById(R.id.common_gift_text);
        // One loop makes onFinished fire after a single play, which advances the queue.
        mSvga.setLoops(1);
        mSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // Goes through mHandler rather than running mNext directly, so release() can
                // cancel it.
                mHandler.post(mNext);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    /**
     * Both entry points queue the same way; the box wording comes from each gift's isBox, not from
     * the method called.
     */
    public void showGiftAnim(List<ChatReceiveGiftBean> list) {
        enqueue(list);
    }

    public void showGiftAnimBox(List<ChatReceiveGiftBean> list) {
        enqueue(list);
    }

    /**
     * A null list is ignored; an empty list adds nothing and starts nothing new.
     */
    private void enqueue(List<ChatReceiveGiftBean> list) {
        if (mReleased || list == null) {
            return;
        }
        mQueue.addAll(list);
        if (!mPlaying) {
            playNext();
        }
    }

    private void playNext() {
        // An empty queue ends the chain with mPlaying left false, so the next enqueue() restarts
        // it.
        ChatReceiveGiftBean bean = mQueue.poll();
        if (bean == null || mReleased) {
            return;
        }
        mPlaying = true;
        // A missing count reads as 1, e.g. "A 送给 B rose x1".
        String count = TextUtils.isEmpty(bean.getGiftCount()) ? "1" : bean.getGiftCount();
        mText.setText(bean.getIsBox() == 1
                ? bean.getUserNiceName() + " 开宝箱送给 " + bean.getToname() + " " + bean.getGiftName() + " x" + count
                : bean.getUserNiceName() + " 送给 " + bean.getToname() + " " + bean.getGiftName() + " x" + count);
        ImgLoader.setImageCircle(mContext, bean.getAvatar(), mAvatar);
        ImgLoader.display(mContext, bean.getGiftIcon(), mGiftIcon);
        mBanner.setVisibility(View.VISIBLE);
        // A gif 2 gift with a URL keeps its banner until the animation ends; any other gift is
        // timed by swftime.
        if (bean.getGif() == 2 && !TextUtils.isEmpty(bean.getGifUrl())) {
            playSvga(bean.getGifUrl());
        } else {
            mHandler.postDelayed(mNext, showTime(bean.getSwftime()));
        }
    }

    private void playSvga(String url) {
        try {
            // The URL is parsed and loaded asynchronously; onComplete checks mReleased before
            // touching the view.
            new SVGAParser(mContext).decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (mReleased) {
                        return;
                    }
                    mSvga.setVisibility(View.VISIBLE);
                    mSvga.setVideoItem(videoItem);
                    mSvga.startAnimation();
                }

                @Override
                public void onError() {
                    // A failed load keeps the banner for the default time, so the queue still
                    // moves on.
                    mHandler.postDelayed(mNext, DEFAULT_SHOW_TIME);
                }
            });
        } catch (MalformedURLException e) {
            // A malformed URL is handled like a failed load.
            mHandler.postDelayed(mNext, DEFAULT_SHOW_TIME);
        }
    }

    /**
     * Converts seconds to milliseconds: "1.5" gives 1500. Zero, negative, null or unparsable input
     * gives 3000, since parseDouble's exceptions are RuntimeExceptions.
     */
    private static long showTime(String seconds) {
        try {
            double s = Double.parseDouble(seconds);
            return s > 0 ? (long) (s * 1000) : DEFAULT_SHOW_TIME;
        } catch (RuntimeException e) {
            return DEFAULT_SHOW_TIME;
        }
    }

    @Override
    public void release() {
        // The flag is set first so any callback still in flight stops; then the queue and all
        // posts are dropped and the animation is stopped and cleared.
        mReleased = true;
        mQueue.clear();
        mHandler.removeCallbacksAndMessages(null);
        if (mSvga != null) {
            mSvga.stopAnimation(true);
        }
    }
}
