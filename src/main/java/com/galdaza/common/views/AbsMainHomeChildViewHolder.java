package com.galdaza.common.views;

import android.content.Context;
import android.view.ViewGroup;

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

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onRefreshCompleted();
    }
}
