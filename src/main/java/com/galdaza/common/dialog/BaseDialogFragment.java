/*
 * Base class for support-library dialog fragments built on RxLifecycle's RxDialogFragment, where
 * subclasses supply a layout, a theme, an outside-touch cancel flag and window tweaks. onCreate
 * sets a title-less style. onCreateView strips the title, makes the window background transparent
 * and inflates the layout into mRootView. onResume applies the subclass window attributes and then
 * forces wrap-content size.
 */
package com.galdaza.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public abstract class BaseDialogFragment extends RxDialogFragment
{
    protected View mRootView;
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(canCancel());
        // attachToRoot is false because the dialog fragment itself places the returned view in the
        // dialog window.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    /**
     * Returns null until onCreateView has stored mRootView, so subclasses should call it only
     * after the view is created.
     */
    protected <T extends View> T findViewById(int id)
    {
        if (null != mRootView)
        {
            return mRootView.findViewById(id);
        }
        else
        {
            return null;
        }
    }

    @Override
    public void onResume()
    {
        setWindowAttributes(getDialog().getWindow());
        // Runs after setWindowAttributes, so any width or height set there is replaced by
        // wrap-content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    protected abstract void setWindowAttributes(Window window);
}
