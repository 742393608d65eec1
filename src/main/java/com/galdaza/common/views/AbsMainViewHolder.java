package com.galdaza.common.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A page of a tabbed screen: loadData() fills it when it is shown; isShowed() tells whether it is
 * the page in view.
 */
public abstract class AbsMainViewHolder extends AbsViewHolder {

    protected boolean mShowed;
    protected boolean mFirstLoadData = true;

    public AbsMainViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsMainViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    public void loadData() {
    }

    public void setShowed(boolean showed) {
        mShowed = showed;
    }

    public boolean isShowed() {
        return mShowed;
    }

    /** True once, on the first call: the page has not loaded its data yet. */
    protected boolean isFirstLoadData() {
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }

    public void pressButton() {
    }

    /** Opens the activity of the given class; flags are added to its intent. */
    public void startActivity(Class<?> cls, int... flags) {
        android.content.Intent intent = new android.content.Intent(mContext, cls);
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        mContext.startActivity(intent);
    }
}
