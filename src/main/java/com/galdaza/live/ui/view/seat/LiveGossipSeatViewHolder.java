/*
 * Seat grid of the chat room: it reuses LiveGangUpAnthorAdapter with the shared talking animator
 * and adds nothing to a tap beyond the base class's EventBus post.
 */
package com.galdaza.live.ui.view.seat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.live.adapter.BaseLiveAnthorAdapter;
import com.galdaza.live.adapter.LiveGangUpAnthorAdapter;

/**
 * The chat room's eight guest seats; a tap only posts the seat (see AbsLiveSeatViewHolder), which
 * the room answers.
 */
public class LiveGossipSeatViewHolder extends AbsLiveSeatViewHolder {

    private LiveGangUpAnthorAdapter adapter;

    public LiveGossipSeatViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public BaseLiveAnthorAdapter<LinkMicBean> initAdapter() {
        // Called from the base init after valueFrameAnimator is created; the adapter starts with
        // no data and gets seats through setData.
        adapter = new LiveGangUpAnthorAdapter(null, valueFrameAnimator, getActivity().getApplicationContext());
        return adapter;
    }

    @Override
    public void release() {
        if (adapter != null) {
            adapter.release();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
