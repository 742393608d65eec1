/*
 * Supplies the seat grid of a gang-up live room with a LiveGangUpAnthorAdapter and forwards
 * release to it; tapping a seat item does nothing.
 */
package com.galdaza.live.ui.view.seat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.live.adapter.BaseLiveAnthorAdapter;
import com.galdaza.live.adapter.LiveGangUpAnthorAdapter;

public class LiveGangSeatViewHolder extends AbsLiveSeatGangViewHolder {

    /**
     * Kept after initAdapter so that release reaches the same adapter instance the base holder
     * received.
     */
    LiveGangUpAnthorAdapter adapter;

    public LiveGangSeatViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }


    @Override
    public BaseLiveAnthorAdapter<LinkMicBean> initAdapter() {
         // Starts with a null data list and shares the base holder's valueFrameAnimator.
         adapter= new LiveGangUpAnthorAdapter(null, valueFrameAnimator, getActivity().getApplicationContext());
         return adapter;
    }

    @Override
    public void release() {
       adapter.release();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        return;
    }
}
