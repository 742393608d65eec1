package com.galdaza.common.views;

import android.content.Context;
import android.view.ViewGroup;

import com.galdaza.live.bean.LiveNewHomeIndexBean;

/**
 * A child page of a home tab; it tells its parent through ActionListener when a refresh ends.
 */
public abstract class AbsMainHomeChildViewHolder extends AbsMainViewHolder {

    protected ActionListener mActionListener;

    public AbsMainHomeChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsMainHomeChildViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    /**
     * The home page's index data, handed on when it arrives (the live tab's first page uses it).
     */
    public void loadHomeData(LiveNewHomeIndexBean newHomeIndexBean) {
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onRefreshCompleted();
    }
}
