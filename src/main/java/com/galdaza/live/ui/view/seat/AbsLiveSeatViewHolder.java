/*
 * Base class of the seat grids. init starts a shared talking-icon frame animator, gets the room's
 * LiveActivityLifeModel and installs the subclass's adapter on the grid. A tap posts a LinkMicBean
 * for the seat on EventBus and then calls the subclass's onItemClick. setData stores the seat list
 * in the model as well as the adapter, which lets onTalkStateChange find a speaker's seat by uid
 * and redraw only that cell.
 */
package com.galdaza.live.ui.view.seat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.CommonAppContext;
import com.galdaza.common.bean.LinkMicBean;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.custom.ValueFrameAnimator;
import com.galdaza.common.custom.refresh.RxRefreshView;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.adapter.BaseLiveAnthorAdapter;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Seat grid of a chat room or fleet room (the gang-up halls use AbsLiveSeatGangViewHolder). A tap on
 * a seat posts its LinkMicBean (micPosition 1-8) on EventBus; the seats shown are the room's seat
 * list in LiveActivityLifeModel, so a talking user's seat can be found by uid.
 */
public abstract class AbsLiveSeatViewHolder extends AbsViewHolder implements BaseQuickAdapter.OnItemClickListener {

    protected BaseLiveAnthorAdapter<LinkMicBean> mLiveAnthorAdapter;
    protected LiveActivityLifeModel mLiveActivityLifeModel;
    protected RecyclerView mReclyLiveAnthor;
    /**
     * One animator for all seats, created in init before initAdapter, so subclasses can pass it to
     * their adapter.
     */
    protected ValueFrameAnimator valueFrameAnimator;
    protected Drawable[] mVoiceDrawables;

    public AbsLiveSeatViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_seat;
    }

    @Override
    public void init() {
        // Frames of the talking icon (small and big) that the animator cycles through.
        mVoiceDrawables = AbsLiveSeatGangViewHolder.createDrawableArray(CommonAppContext.sInstance, 0,
                R.mipmap.icon_talk_small, R.mipmap.icon_talk_big);
        valueFrameAnimator = ValueFrameAnimator.ofFrameAnim(mVoiceDrawables)
                .setRepeat(1000000000)
                .setSingleInterpolator(new LinearOutSlowInInterpolator())
                .durcation(2000L);
        valueFrameAnimator.start();
        // May be null; every use below except onTalkStateChange's adapter call is guarded.
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        mReclyLiveAnthor = findViewById(R.id.recly_live_anthor);
        mLiveAnthorAdapter = initAdapter();
        mLiveAnthorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping the first cell (position 0) posts a bean with micPosition 1,
                // and the eighth cell posts micPosition 8.
                LinkMicBean linkMicBean = new LinkMicBean(position);
                linkMicBean.setMicPosition(position + 1);
                EventBus.getDefault().post(linkMicBean);
                // Runs the subclass's hook after the event is posted.
                AbsLiveSeatViewHolder.this.onItemClick(adapter, view, position);
            }
        });
        mReclyLiveAnthor.setAdapter(mLiveAnthorAdapter);
        RxRefreshView.ReclyViewSetting.createGridSetting(mContext, 4)
                .settingRecyclerView(mReclyLiveAnthor);
    }

    public abstract BaseLiveAnthorAdapter<LinkMicBean> initAdapter();

    public abstract void release();

    public void setData(List<LinkMicBean> liveAnthorBeans) {
        if (mLiveActivityLifeModel != null) {
            // The model keeps the same list, so talk-state lookups by uid see the seats on screen.
            mLiveActivityLifeModel.setSeatList(liveAnthorBeans);
        }
        if (mLiveAnthorAdapter != null) {
            mLiveAnthorAdapter.setData(liveAnthorBeans);
        }
    }

    /** Rebinds the seat at position (-1: none); the list is the one already shown. */
    public void setDataItem(List<LinkMicBean> liveAnthorBeans, int position) {
        if (mLiveAnthorAdapter != null && position != -1) {
            mLiveAnthorAdapter.notifyItemChanged(position);
        }
    }

    /** 说话的声音 */
    public void onTalkStateChange(String uid, boolean isTalking) {
        if (mLiveActivityLifeModel != null) {
            // The model marks the uid's seat as talking or silent and returns that seat's index,
            // or -1 when the uid holds no seat; only that one cell is rebound.
            int pos = mLiveActivityLifeModel.setAudienceSpeakState(uid, isTalking);
            if (pos != -1) {
                mLiveAnthorAdapter.notifyItemChanged(pos);
            }
        }
    }

    public ValueFrameAnimator getValueFrameAnimator() {
        return valueFrameAnimator;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the model makes later setData and onTalkStateChange calls skip the model, and
        // the talk update does nothing.
        mLiveActivityLifeModel = null;
        if (valueFrameAnimator != null) {
            valueFrameAnimator.release();
        }
    }
}
