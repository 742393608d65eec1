/*
 * Fits pendants into the shared dress-up grid: each hook answers the grid's question about one row
 * from the PendentBean's picture, name, time limit, status and checked flag, and a checked row is
 * passed on to the listener set through setOnNaming.
 */
package com.galdaza.main.adapter;

import android.content.Context;

import com.galdaza.main.bean.PendentBean;

import java.util.List;

/**
 * 挂件
 */
public class PendentAdapter extends DressUpGridAdapter<PendentBean> {

    private OnNamingListener mListener;

    public PendentAdapter(Context context, List<PendentBean> list) {
        super(context, list);
    }

    public void setOnNaming(OnNamingListener listener) {
        mListener = listener;
    }

    @Override
    protected String getPicture(PendentBean bean) {
        return bean.getPicture();
    }

    @Override
    protected String getName(PendentBean bean) {
        return bean.getName();
    }

    @Override
    protected String getTime(PendentBean bean) {
        return bean.getUser_limit_time();
    }

    /**
     * A pendant is in use only when its status is exactly the string "1"; any other value, null
     * included, reads as not in use.
     */
    @Override
    protected boolean isUsing(PendentBean bean) {
        return "1".equals(bean.getStatus());
    }

    @Override
    protected boolean isChecked(PendentBean bean) {
        return bean.isChecked();
    }

    @Override
    protected void onItemChecked(int position) {
        if (mListener != null) {
            mListener.onItemChecked(position);
        }
    }

    public interface OnNamingListener {
        void onItemChecked(int position);
    }
}
