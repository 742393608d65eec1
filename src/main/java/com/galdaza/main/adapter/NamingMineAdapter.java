/*
 * Adapts NamingListBean to DressUpGridAdapter by implementing the accessors it declares (picture,
 * name, limit time, in-use and checked state). It also forwards the checked position to an
 * optional OnNamingListener.
 */
package com.galdaza.main.adapter;

import android.content.Context;

import com.galdaza.main.bean.NamingListBean;

import java.util.List;

/**
 * 冠名
 */
public class NamingMineAdapter extends DressUpGridAdapter<NamingListBean> {

    private OnNamingListener mListener;

    public NamingMineAdapter(Context context, List<NamingListBean> list) {
        super(context, list);
    }

    public void setOnNaming(OnNamingListener listener) {
        mListener = listener;
    }

    @Override
    protected String getPicture(NamingListBean bean) {
        return bean.getPicture();
    }

    @Override
    protected String getName(NamingListBean bean) {
        return bean.getName();
    }

    @Override
    protected String getTime(NamingListBean bean) {
        return bean.getUser_limit_time();
    }

    @Override
    protected boolean isUsing(NamingListBean bean) {
        // Status is a string here; only "1" counts as in use, and calling equals on the literal
        // gives false for a null status instead of throwing.
        return "1".equals(bean.getStatus());
    }

    @Override
    protected boolean isChecked(NamingListBean bean) {
        return bean.isChecked();
    }

    /**
     * Without a listener the check event is dropped.
     */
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
