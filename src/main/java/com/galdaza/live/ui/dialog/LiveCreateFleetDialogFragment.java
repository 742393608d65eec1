/*
 * Bottom-sheet dialog that hosts the form for creating a game fleet or a voice fleet. It stays
 * subscribed to EventBus while alive and closes itself when a DisMissCreateFleetEvent arrives.
 */
package com.galdaza.live.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.event.DisMissCreateFleetEvent;
import com.galdaza.live.ui.view.LiveCreateFleetViewHolder;
import com.galdaza.live.ui.view.LiveCreateGameFleetViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建车队：参数 "create_type" 为 2 时创建游戏车队，否则创建语音车队；创建成功或关闭时收到 DisMissCreateFleetEvent
 */
public class LiveCreateFleetDialogFragment extends AbsDialogFragment {

    private AbsViewHolder mViewHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_container;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void init() {
        ViewGroup container = findViewById(R.id.container);
        // Any create_type other than 2, including a missing bundle, opens the voice-fleet form.
        if (getArguments() != null && getArguments().getInt("create_type") == 2) {
            mViewHolder = new LiveCreateGameFleetViewHolder(mContext, container);
        } else {
            mViewHolder = new LiveCreateFleetViewHolder(mContext, container);
        }
        mViewHolder.addToParent();
        // Registered in init and unregistered in onDestroy, so only a dialog that is alive reacts
        // to the close event.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisMissCreateFleetEvent(DisMissCreateFleetEvent event) {
        // Uses the state-loss variant because the event can arrive after the host has saved its
        // state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Unregisters before releasing the holder, so no event can reach the dialog while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        if (mViewHolder != null) {
            mViewHolder.release();
        }
        super.onDestroy();
    }
}
