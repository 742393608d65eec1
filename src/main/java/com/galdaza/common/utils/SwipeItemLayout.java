/*
 * Lays out its first child across the full measured width and every other child to its right, then
 * reveals those by scrolling its own content left. onInterceptTouchEvent claims a gesture once the
 * finger moves sideways past the touch slop. onTouchEvent then moves scrollX by each step of the
 * finger, clamped between 0 and the buttons' total width. On release or cancel it jumps straight
 * to fully open or closed, without animation. mDownX, mLastX and mDragging are shared by both
 * touch methods.
 */
package com.galdaza.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that slides left to show the buttons behind it: the first child fills the row, the
 * other children sit to its right. A drag opens or closes it; a release settles on the nearer
 * end.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * The platform's scaled distance a finger must travel before the move counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Sums the measured widths of every child after the first. This is the largest scrollX the row
     * allows, and 0 when there is only the content child.
     */
    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to the row's exact width, so the buttons start just past the
            // right edge. The row's height is taken from the content.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            // Each button may be up to the row's width and is made exactly as tall as the content.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit side by side from x = 0. The buttons lie outside the bounds and show
            // only when the row is scrolled.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point counts. Once past the slop, the
                // parent is asked to stop intercepting, so a scrolling list does not take the
                // gesture back.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                // Returning true keeps the later moves of a gesture that no child took.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes x smaller and raises scrollX. After an intercept
                // mLastX still holds the down point, so the first move applies the whole drag
                // since the down.
                int scroll = (int) (getScrollX() + mLastX - ev.getX());
                // Clamps the scroll so the row neither moves right of its start nor past the last
                // button. With 200 px of buttons, a scroll of 250 becomes 200 and -30 becomes 0.
                scrollTo(Math.max(0, Math.min(scroll, menuWidth())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With 200 px of buttons, scrollX 120 is over half, so the row opens to 200; at 80
                // it closes to 0.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Slides the row back over its buttons. */
    public void close() {
        scrollTo(0, 0);
    }
}
