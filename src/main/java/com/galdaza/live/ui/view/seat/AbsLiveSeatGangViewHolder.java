/*
 * Base for a seat-grid holder. init starts a looping talking-icon frame animation, looks up the
 * activity's LiveActivityLifeModel, and attaches the adapter returned by the subclass's
 * initAdapter to the grid. Tapping a cell posts a LinkMicBean on the EventBus carrying a 1-based
 * mic position. The setData and setDataItem methods pass new lists or single-row refreshes to that
 * adapter. onTalkStateChange asks the model which row a speaking user holds before refreshing that
 * row. The animator is exposed through getValueFrameAnimator and released in onDestroy.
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

public abstract class AbsLiveSeatGangViewHolder<T extends BaseLiveAnthorAdapter<LinkMicBean>> extends AbsViewHolder
        implements BaseQuickAdapter.OnItemClickListener {

    protected T mLiveAnthorAdapter;
    protected LiveActivityLifeModel mLiveActivityLifeModel;
    protected RecyclerView mReclyLiveAnthor;
    /**
     * Created and started in init, handed out by getValueFrameAnimator, and released in onDestroy.
     */
    protected  ValueFrameAnimator valueFrameAnimator;
    protected Drawable[] mVoiceDrawables;


    public AbsLiveSeatGangViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);

    }



    @Override
    protected int getLayoutId() {
        return  R.layout.view_live_seat;
    }

    @Override
    public void init() {

        // createDrawableArray skips the id 0, so slot 0 stays null. The frames are therefore null,
        // the small icon, then the big icon.
        mVoiceDrawables = createDrawableArray(CommonAppContext.sInstance,0
                ,R.mipmap.icon_talk_small,R.mipmap.icon_talk_big);

         valueFrameAnimator = ValueFrameAnimator.ofFrameAnim(mVoiceDrawables)
                .setRepeat(1000000000)
                .setSingleInterpolator(new LinearOutSlowInInterpolator())
                 .durcation(2000L);
        valueFrameAnimator.start();
        // Looked up per activity. If this lookup yields null, onTalkStateChange does nothing.
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        mReclyLiveAnthor = findViewById(R.id.recly_live_anthor);
        RxRefreshView.ReclyViewSetting.createGridSetting(mContext, 4)
                .settingRecyclerView(mReclyLiveAnthor);
        // The subclass supplies the adapter, and it must not return null, since a listener is set
        // on it straight away.
        mLiveAnthorAdapter = initAdapter();
        //设置点击
        mLiveAnthorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is 0-based and the mic position is 1-based. For example,
                // the third cell (position 2) posts micPosition 3.
                LinkMicBean linkMicBean = new LinkMicBean(position);
                linkMicBean.setMicPosition(position + 1);
                EventBus.getDefault().post(linkMicBean);
            }
        });
        mReclyLiveAnthor.setAdapter(mLiveAnthorAdapter);
        RxRefreshView.ReclyViewSetting.createGridSetting(mContext, 3)
                .settingRecyclerView(mReclyLiveAnthor);


    }

    public abstract T initAdapter();

    public void setData(List<LinkMicBean> liveAnthorBeans) {
        if (mLiveAnthorAdapter != null) {
            mLiveAnthorAdapter.setData(liveAnthorBeans);
        }
    }

    /**
     * Only the position drives the refresh. A position of -1 means no matching seat and is
     * skipped.
     */
    public void setDataItem(List<LinkMicBean> liveAnthorBeans, int position) {
        if (mLiveAnthorAdapter != null) {
            if (position != -1) {
                mLiveAnthorAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * svga is passed as the change payload, so the adapter can rebind that row partially instead
     * of fully.
     */
    public void setDataItem(List<LinkMicBean> liveAnthorBeans, int position, int svga) {
        if (mLiveAnthorAdapter != null) {
            if (position != -1) {
                mLiveAnthorAdapter.notifyItemChanged(position, svga);
            }
        }
    }

    /**
     * Same as setDataItem, but the payload is always the view id R.id.img_svga.
     */
    public void setDataItems(List<LinkMicBean> liveAnthorBeans, int position) {
        if (mLiveAnthorAdapter != null) {
            if (position != -1){
                mLiveAnthorAdapter.notifyItemChanged(position,R.id.img_svga);
           }
        }

    }


    /**
     * 说话的声音
     */
    public void onTalkStateChange(String uid, boolean isTalking) {
        if (mLiveActivityLifeModel != null) {
            // The model records the speaking state and returns the affected row, or -1 when the
            // uid has no row. A -1 result leaves the grid untouched.
            int pos = mLiveActivityLifeModel.setAudienceSpeakState(uid, isTalking);
            if (pos != -1) {
                mLiveAnthorAdapter.notifyItemChanged(pos);
            }
        }
    }


    /**
     * Each id maps to the slot with the same index and zero ids leave null slots, so the result
     * length equals the number of ids passed. For example, (0, a, b) gives [null, A, B].
     */
    public static Drawable[] createDrawableArray(Context context, int ...resources) {
        if (resources == null&&context==null) {
            return null;
        }

        Drawable[] drawables = new Drawable[resources.length];
        for (int i = 0, length = resources.length; i < length; i++) {
            int res = resources[i];
            if (res != 0) {
                drawables[i] = ContextCompat.getDrawable(context, res);
            }
        }
        return drawables;
    }


    public ValueFrameAnimator getValueFrameAnimator(){
        return valueFrameAnimator;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the model makes any later onTalkStateChange call a no-op.
        mLiveActivityLifeModel=null;
        if(valueFrameAnimator!=null){
            valueFrameAnimator.release();
        }


    }

}
