/*
 * Adapts VocalFrameBean to DressUpGridAdapter by implementing its accessors. The checked position
 * is forwarded to an optional OnWheatFrame listener, a type separate from WheatFrameAdapter's
 * interface of the same name.
 */
package com.galdaza.main.adapter;

import android.content.Context;

import com.galdaza.main.bean.VocalFrameBean;

import java.util.List;

/**
 * 声纹
 */
public class VocalFrameAdapter extends DressUpGridAdapter<VocalFrameBean> {

    private OnWheatFrame mListener;

    public VocalFrameAdapter(Context context, List<VocalFrameBean> list) {
        super(context, list);
    }

    public void setOnWheatFrame(OnWheatFrame listener) {
        mListener = listener;
    }

    @Override
    protected String getPicture(VocalFrameBean bean) {
        return bean.getPicture();
    }

    @Override
    protected String getName(VocalFrameBean bean) {
        return bean.getName();
    }

    @Override
    protected String getTime(VocalFrameBean bean) {
        return bean.getUser_limit_time();
    }

    @Override
    protected boolean isUsing(VocalFrameBean bean) {
        // Status is numeric for this bean, so it is compared as an int; only 1 counts as in use.
        return bean.getStatus() == 1;
    }

    @Override
    protected boolean isChecked(VocalFrameBean bean) {
        return bean.isChecked();
    }

    /**
     * Dropped when no listener has been set.
     */
    @Override
    protected void onItemChecked(int position) {
        if (mListener != null) {
            mListener.onItemChecked(position);
        }
    }

    public interface OnWheatFrame {
        void onItemChecked(int position);
    }
}
