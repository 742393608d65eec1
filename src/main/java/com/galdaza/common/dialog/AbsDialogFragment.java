package com.galdaza.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog built from getLayoutId() in the style getDialogStyle(); setWindowAttributes places its
 * window and canCancel() whether back or an outside touch closes it. init() runs once the
 * dialog's view exists.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected Context mContext;
    protected View mRootView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract void setWindowAttributes(Window window);

    protected boolean canCancel() {
        return true;
    }

    protected void init() {
    }

    /** Loads what the dialog shows; subclasses call it when they are ready. */
    protected void initData() {
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    protected <T extends View> T findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
