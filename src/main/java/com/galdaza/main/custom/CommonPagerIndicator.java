/*
 * Draws one drawable under the current tab title, stretched from the title's content left to its
 * content right and inset by xOffset on each side. The pager callbacks store the position and
 * scroll fraction, and onPositionDataProvide stores the titles' positions. Each of these calls
 * invalidate, so onDraw repaints with the interpolated bounds.
 */
package com.galdaza.main.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 用一张图片做指示器：图片画在当前 tab 标题的内容区下方，左右各缩进 xOffset，滑动时跟着移动
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    private Drawable mIndicatorDrawable;
    private float mXOffset;
    private List<PositionData> mPositions;
    private int mPosition;
    private float mOffset;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
        invalidate();
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicatorDrawable == null || mPositions == null || mPositions.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last entry, so on the last page from and to are the same
        // title and the offset has no effect.
        PositionData from = mPositions.get(Math.min(mPosition, mPositions.size() - 1));
        PositionData to = mPositions.get(Math.min(mPosition + 1, mPositions.size() - 1));
        // Linear interpolation: with from at 100, to at 300 and offset 0.25, left is 100 + 200 ×
        // 0.25 = 150 before the inset is added.
        float left = from.mContentLeft + (to.mContentLeft - from.mContentLeft) * mOffset + mXOffset;
        float right = from.mContentRight + (to.mContentRight - from.mContentRight) * mOffset - mXOffset;
        // Falls back to one eighth of the view height when the drawable reports no intrinsic
        // height, for example -1.
        int height = mIndicatorDrawable.getIntrinsicHeight() > 0 ? mIndicatorDrawable.getIntrinsicHeight() : getHeight() / 8;
        // Math.max stops right from falling below left when the two insets exceed the title width,
        // so the bounds never get a negative width.
        mIndicatorDrawable.setBounds((int) left, getHeight() - height, (int) Math.max(left, right), getHeight());
        mIndicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }
}
