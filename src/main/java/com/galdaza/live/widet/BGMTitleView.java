/*
 * Pager title for a MagicIndicator navigator that switches its text size between 14sp when idle
 * and 17sp when selected. Each override lets the base class handle selection first and then sets
 * the size. The constructor starts at the idle size, so a title that is never selected keeps 14sp.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 背景音乐页的标题：选中时字号变大
 */
public class BGMTitleView extends SimplePagerTitleView {

    private static final float NORMAL_SIZE = 14;
    private static final float SELECTED_SIZE = 17;

    public BGMTitleView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, NORMAL_SIZE);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECTED_SIZE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, NORMAL_SIZE);
    }
}
