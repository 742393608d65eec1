/*
 * Lays out children left to right and wraps to a new row when the next child would pass the right
 * padding edge; each row is as tall as its tallest child. onMeasure tests against the spec width
 * and onLayout against the final width, using the same wrap rule. Single choice comes from
 * listeners attached as children are added: when a CompoundButton turns checked, the others are
 * unchecked. getCheckedIndex finds the checked child by scanning.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * Choices laid out in rows that wrap; among the CompoundButton children one at a time is checked.
 */
public class FlowRadioDataGroup extends ViewGroup {

    /**
     * True while the listener unchecks the other buttons, so the callbacks those changes fire
     * return at once.
     */
    private boolean mChanging;

    public FlowRadioDataGroup(Context context) {
        this(context, null);
    }

    public FlowRadioDataGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only CompoundButton children join the single choice; any listener already set on them is
        // replaced.
        if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // Unchecking needs no work here, and re-entry during the loop below is
                    // ignored.
                    if (!isChecked || mChanging) {
                        return;
                    }
                    mChanging = true;
                    for (int i = 0; i < getChildCount(); i++) {
                        View other = getChildAt(i);
                        if (other != button && other instanceof CompoundButton) {
                            ((CompoundButton) other).setChecked(false);
                        }
                    }
                    mChanging = false;
                }
            });
        }
    }

    /** The index of the checked child, or -1. */
    public int getCheckedIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            // Returns the index of the first checked button among all children, non-button views
            // counted, so the index works with getChildAt.
            if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width nothing wraps, and all children go on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test puts a child wider than the row on a row of its own instead of
            // leaving an empty row before it. For example, with maxWidth 300 and widths 120, 120,
            // 120, the third child starts a new row because 240 + 120 > 300.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            // Tracks the widest row so a wrap_content width hugs the content.
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // resolveSize caps the wanted size at an AT_MOST limit and takes an EXACTLY size as it is.
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same wrap test as onMeasure, offset by the left padding, so a child that starts
            // a row is never moved down.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
