/*
 * A SimplePagerTitleView that switches to a bold typeface when its tab is selected and back to the
 * default typeface when the tab is deselected.
 */
package com.galdaza.main.custom;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 装扮页、礼物记录页的 tab 标题：选中时加粗
 */
public class DressUpTitleView extends SimplePagerTitleView {

    public DressUpTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The typeface is set after the super call, so it applies on top of whatever the base
        // class changes on selection.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
