/*
 * A MagicIndicator pager title that changes its text size with selection. onSelected applies the
 * selected size and onDeselected the normal size, each after the superclass has done its own
 * handling.
 */
package com.galdaza.live.ui.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScalePagerTitle extends SimplePagerTitleView {

    /**
     * Both sizes stay 0 until their setters run, so set them before the indicator selects a tab.
     * Each value goes to TextView.setTextSize, which reads it in sp.
     */
    protected float mNormalTextSize;//非选中状态文字大小
    protected float mSelectedTextSize;//选中状态文字大小


    public ScalePagerTitle(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(mSelectedTextSize);

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(mNormalTextSize);
    }


    //设置非选中状态文字大小
    public void setNormalTextSize(float normalTextSize) {
        mNormalTextSize = normalTextSize;
    }

    //设置选中状态文字大小
    public void setSelectedTextSize(float selectedTextSize) {
        mSelectedTextSize = selectedTextSize;
    }



}
