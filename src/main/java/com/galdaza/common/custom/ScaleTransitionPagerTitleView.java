/*
 * Adds scaling to a colour-changing tab title, so the title grows to full size as its page comes
 * in and shrinks to mMinScale as the page leaves, with bold switching for shop tabs. During a
 * swipe the indicator calls onEnter and onLeave with a percent from 0 to 1. When a tab settles it
 * calls onSelected and onDeselected.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that grows as its page comes in (to full size) and shrinks to minScale as it
 * leaves; a shop tab (setShopping) shows its selected title in bold.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Default smallest scale; setMinScale changes it for later swipes only.
     */
    private float mMinScale = 0.75f;
    private boolean mShopping;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public void setShopping(boolean shopping) {
        mShopping = shopping;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Titles that are not shop tabs keep whatever typeface they already have.
        if (mShopping) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mShopping) {
            setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale to 1: at a minimum of 0.75 and enterPercent 0.4 the scale is 0.75
        // + 0.25 × 0.4 = 0.85.
        float scale = mMinScale + (1f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Linear from 1 down to mMinScale: at a minimum of 0.75 and leavePercent 0.4 the scale is
        // 1 − 0.25 × 0.4 = 0.9.
        float scale = 1f + (mMinScale - 1f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
