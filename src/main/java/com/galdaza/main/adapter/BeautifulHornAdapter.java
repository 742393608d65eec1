/*
 * Special-number cells for DressUpGridAdapter: each hook reads the matching BeautifulHornBean
 * field, and cell taps go by position to an optional OnBeautifulHorn listener.
 */
package com.galdaza.main.adapter;

import android.content.Context;

import com.galdaza.main.bean.BeautifulHornBean;

import java.util.List;

/**
 * 靓号
 */
public class BeautifulHornAdapter extends DressUpGridAdapter<BeautifulHornBean> {

    private OnBeautifulHorn mListener;

    public BeautifulHornAdapter(Context context, List<BeautifulHornBean> list) {
        super(context, list);
    }

    public void setOnBeautifulHorn(OnBeautifulHorn listener) {
        mListener = listener;
    }

    @Override
    protected String getPicture(BeautifulHornBean bean) {
        return bean.getPicture();
    }

    @Override
    protected String getName(BeautifulHornBean bean) {
        return bean.getName();
    }

    @Override
    protected String getTime(BeautifulHornBean bean) {
        return bean.getUserLimitTime();
    }

    @Override
    protected boolean isUsing(BeautifulHornBean bean) {
        // An isUsed value of "1" shows "使用中" in place of the limit time; null or any other value
        // shows the time.
        return "1".equals(bean.getIsUsed());
    }

    @Override
    protected boolean isChecked(BeautifulHornBean bean) {
        return bean.isChecked();
    }

    @Override
    protected void onItemChecked(int position) {
        // Taps are dropped when no listener has been set.
        if (mListener != null) {
            mListener.onItemChecked(position);
        }
    }

    public interface OnBeautifulHorn {
        void onItemChecked(int position);
    }
}
