/*
 * Adapts WheatFrameBean to DressUpGridAdapter by implementing its accessors. The checked position
 * is forwarded to an optional OnWheatFrame listener nested in this class.
 */
package com.galdaza.main.adapter;

import android.content.Context;

import com.galdaza.main.bean.WheatFrameBean;

import java.util.List;

/**
 * 麦位框
 */
public class WheatFrameAdapter extends DressUpGridAdapter<WheatFrameBean> {

    private OnWheatFrame mListener;

    public WheatFrameAdapter(Context context, List<WheatFrameBean> list) {
        super(context, list);
    }

    public void setOnWheatFrame(OnWheatFrame listener) {
        mListener = listener;
    }

    @Override
    protected String getPicture(WheatFrameBean bean) {
        return bean.getPicture();
    }

    @Override
    protected String getName(WheatFrameBean bean) {
        return bean.getName();
    }

    @Override
    protected String getTime(WheatFrameBean bean) {
        return bean.getUser_limit_time();
    }

    @Override
    protected boolean isUsing(WheatFrameBean bean) {
        // Numeric status, unlike the string status of the naming and nickname beans; only 1 means
        // in use.
        return bean.getStatus() == 1;
    }

    @Override
    protected boolean isChecked(WheatFrameBean bean) {
        return bean.isChecked();
    }

    /**
     * Nothing happens when setOnWheatFrame has not been called.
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
