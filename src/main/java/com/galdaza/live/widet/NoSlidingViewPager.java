/*
 * ViewPager whose swiping is off by default. Both touch handlers return the slide flag and never
 * pass the event on to ViewPager's own handling, so pages change only from code.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlidingViewPager extends ViewPager {

    /**
     * Starts false, so until setScrollable is called the pager neither intercepts nor consumes
     * touches.
     */
    private boolean           slide  = false;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean slide){
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return slide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide;
    }
}
