/*
 * Shows the end-of-live overlay: a fixed title plus the duration and viewer count from a
 * LiveEndResultBean. The caller supplies the confirm button's action. init must run before
 * pushData or setOnEndButtonClickListener, because both use the views it looks up.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.LiveEndResultBean;

/**
 * 直播结束页：本场时长、观看人数和收益，点确定离开
 */
public class LiveEndViewHolder extends AbsViewHolder {

    private TextView mDuration;
    private TextView mTotalNum;
    private TextView mTitle;

    public LiveEndViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_end;
    }

    @Override
    protected void init() {
        mDuration = findViewById(R.id.tv_duration);
        mTotalNum = findViewById(R.id.tv_total_num);
        mTitle = findViewById(R.id.tv_title);
        // A clickable root consumes touches, so taps on the overlay do not reach the live views
        // beneath it.
        mContentView.setClickable(true);
    }

    public void pushData(LiveEndResultBean bean) {
        // The title is set even for a null bean, so the page still reads as ended when no stats
        // are available.
        mTitle.setText("直播已结束");
        if (bean == null) {
            return;
        }
        mDuration.setText(bean.getDuration());
        mTotalNum.setText(bean.getNums());
    }

    /**
     * The confirm button's action is left to the caller.
     */
    public void setOnEndButtonClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_confirm).setOnClickListener(listener);
    }
}
