/*
 * Makes each child added to this horizontal bar clickable and turns a click into setCurPosition
 * with that child's index. setCurPosition checks the matching TabButton, unchecks the others and
 * moves the attached pager to the same index without animation. mCurPosition starts at -1, so the
 * first valid call always applies.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The bottom tab bar: its TabButton children side by side, one checked; tapping one checks it and
 * shows the page of the same index in the pager (setViewPager).
 */
public class TabButtonGroup extends LinearLayout implements View.OnClickListener {

    private ViewPager mViewPager;
    private int mCurPosition = -1;

    public TabButtonGroup(Context context) {
        this(context, null);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // onViewAdded runs for children from XML and from code alike, so every child gets this
        // listener, not only TabButtons.
        child.setOnClickListener(this);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public void onClick(View v) {
        setCurPosition(indexOfChild(v));
    }

    public void setCurPosition(int position) {
        // Returns early on an out-of-range index or the current one, so tapping the selected tab
        // again neither re-checks it nor resets the pager.
        if (position < 0 || position >= getChildCount() || position == mCurPosition) {
            return;
        }
        mCurPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabButton) {
                ((TabButton) child).setChecked(i == position);
            }
        }
        if (mViewPager != null) {
            // The child index is used as the page index, so the pager needs a page for every child
            // and the two must line up one to one.
            mViewPager.setCurrentItem(position, false);
        }
    }

    public int getCurPosition() {
        return mCurPosition;
    }
}
