/*
 * Entrance-effect cells for DressUpGridAdapter: each hook reads the matching ApproachBean field,
 * and cell taps go by position to an optional OnApproach listener.
 */
package com.galdaza.main.adapter;

import android.content.Context;

import com.galdaza.main.bean.ApproachBean;

import java.util.List;

/**
 * 进场特效
 */
public class ApproachAdapter extends DressUpGridAdapter<ApproachBean> {

    private OnApproach mListener;

    public ApproachAdapter(Context context, List<ApproachBean> list) {
        super(context, list);
    }

    public void setOnApproach(OnApproach listener) {
        mListener = listener;
    }

    @Override
    protected String getPicture(ApproachBean bean) {
        return bean.getPicture();
    }

    @Override
    protected String getName(ApproachBean bean) {
        return bean.getName();
    }

    @Override
    protected String getTime(ApproachBean bean) {
        return bean.getUser_limit_time();
    }

    @Override
    protected boolean isUsing(ApproachBean bean) {
        // A status of "1" marks the effect as in use, and the grid then shows "使用中" instead of the
        // limit time; any other value, null included, shows the time.
        return "1".equals(bean.getStatus());
    }

    @Override
    protected boolean isChecked(ApproachBean bean) {
        return bean.isChecked();
    }

    @Override
    protected void onItemChecked(int position) {
        // When no listener has been set, taps are ignored.
        if (mListener != null) {
            mListener.onItemChecked(position);
        }
    }

    public interface OnApproach {
        void onItemChecked(int position);
    }
}
