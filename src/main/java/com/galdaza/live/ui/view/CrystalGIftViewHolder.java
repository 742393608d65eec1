/*
 * Shows a queue of magic-crystal results one at a time in a single banner, each for SHOW_TIME ms.
 * showGift appends to the queue and starts a chain of delayed showNext calls only when none is
 * running. The chain hides the banner once the queue is empty, and release cancels it.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.GiftAnimCrystalBean;

import java.util.LinkedList;
import java.util.List;

/**
 * 送魔法水晶后的飘屏：依次显示每个收礼人开出的礼物和数量，每条停留 2 秒
 */
public class CrystalGIftViewHolder extends AbsViewHolder {

    private static final long SHOW_TIME = 2000;
    private TextView mTitle;
    private Handler mHandler;
    private LinkedList<GiftAnimCrystalBean> mQueue;
    /**
     * True while a chain of delayed showNext calls is pending; showGift checks it so that only one
     * chain runs.
     */
    private boolean mShowing;

    public CrystalGIftViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_crystal_ball_double;
    }

    @Override
    protected void init() {
        mQueue = new LinkedList<>();
        mHandler = new Handler(Looper.getMainLooper());
        mTitle = findViewById(R.id.item_crystal_ball_title);
        mContentView.setVisibility(View.GONE);
    }

    public void showGift(List<GiftAnimCrystalBean> list) {
        // Ignores a null list, and calls made before init has created the queue.
        if (list == null || mQueue == null) {
            return;
        }
        mQueue.addAll(list);
        if (!mShowing) {
            showNext();
        }
    }

    private void showNext() {
        // An empty queue ends the chain: the flag is cleared so the next showGift restarts it, and
        // the banner is hidden.
        GiftAnimCrystalBean bean = mQueue.poll();
        if (bean == null) {
            mShowing = false;
            mContentView.setVisibility(View.GONE);
            return;
        }
        mShowing = true;
        mContentView.setVisibility(View.VISIBLE);
        mTitle.setText("魔法水晶 x" + bean.getCrystalCount() + " 开出礼物 x" + bean.getGiftCount());
        // Example: three queued beans keep the banner up for 6 s, one title per 2 s; after the
        // fourth call finds the queue empty, the banner is hidden.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNext();
            }
        }, SHOW_TIME);
    }

    @Override
    public void release() {
        if (mHandler != null) {
            // Drops any pending showNext, so nothing posted earlier runs after release.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mQueue != null) {
            mQueue.clear();
        }
        removeFromParent();
    }
}
