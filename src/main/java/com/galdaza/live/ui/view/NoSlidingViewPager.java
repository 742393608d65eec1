/*
 * A ViewPager whose swipe handling is switched by a flag that is off by default.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

class NoSlidingViewPager extends ViewPager {
    private boolean slide=false;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void setScrollable(boolean scroll){
        slide=scroll;
    }

    /**
     * Both overrides return the flag without calling ViewPager's own handlers, so while it is
     * false touches pass through unclaimed.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return slide;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide;
    }
}
