/*
 * Hosts the seat-management page as a main view holder: it supplies only the layout and its init
 * binds nothing, so the page's behaviour comes from the layout and the base class.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.view.ViewGroup;

import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;

/**
 * 麦位管理页（麦位申请列表旁的管理页面的容器）
 */
public class ApplyManngerViewHolder extends AbsMainViewHolder {

    public ApplyManngerViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheat_mannger;
    }

    @Override
    protected void init() {
    }
}
