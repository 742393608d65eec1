package com.galdaza.live.widet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galdaza.live.R;

public class VolumePopWindow {
    public static PopupWindow mPop;
    public static View mPopView;

    /**
     * Each call dismisses any popup still showing, then replaces the static mPop and mPopView
     * with new instances. showAtLocation needs
     * parent attached to a window, because it uses that window's token.
     */
    public static void initPop(Context context, View parent){
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
        }
        mPop = new PopupWindow();
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_volume,null);
        mPop.setContentView(mPopView);
        mPop.setTouchable(true);
        mPop.setFocusable(true);
        // With focusable set, giving the popup a background lets taps outside it and the back key
        // dismiss it.
        mPop.setBackgroundDrawable(new ColorDrawable());
        mPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.showAtLocation(parent, Gravity.TOP,0,0);
    }
}
