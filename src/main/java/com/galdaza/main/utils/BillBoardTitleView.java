/*
 * Tab title view for the billboard page; it reuses DressUpTitleView as is and only passes the
 * context through.
 */
package com.galdaza.main.utils;

import android.content.Context;

import com.galdaza.main.custom.DressUpTitleView;

/**
 * 榜单页的 tab 标题：与装扮页的相同，选中时加粗
 */
public class BillBoardTitleView extends DressUpTitleView {

    public BillBoardTitleView(Context context) {
        super(context);
    }
}
