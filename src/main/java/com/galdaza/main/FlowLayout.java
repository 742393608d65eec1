/*
 * Wrapping row layout whose children come from a BaseAdapter, and every adapter change rebuilds
 * all child views. onMeasure walks the children to find the height. onLayout places them left to
 * right and starts a new row when the next child does not fit. Both passes apply the same wrap
 * rule and the same dp gap between items and rows. Rows past the maximum add nothing to the height
 * and are laid out with zero size.
 */
package com.galdaza.main;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 流式布局：子 View 从左到右排，排不下换行，最多 maxLines 行；子 View 由 adapter 提供
 */
public class FlowLayout extends ViewGroup {

    private static final int SPACE_DP = 8;
    private BaseAdapter mAdapter;
    private int mMaxLines = Integer.MAX_VALUE;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unregisters from the previous adapter so that adapter no longer rebuilds this view. The new
     * adapter must not be null.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        adapter.registerDataSetObserver(mObserver);
        fill();
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    /**
     * Views are created fresh, with no recycled convertView. An adapter must already be set before
     * this runs.
     */
    private void fill() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addView(mAdapter.getView(i, null, this));
        }
    }

    /**
     * 8dp converted to pixels and rounded; the same value is used for both horizontal and vertical
     * gaps.
     */
    private int space() {
        return Math.round(SPACE_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lines = 1;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A row wraps only when it already holds an item, so a child wider than the row still
            // takes a row of its own rather than leaving an empty one.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                // Stops at the first row beyond maxLines, so that row's items add no height. For
                // example, maxLines 2 measures only the first two rows.
                if (++lines > mMaxLines) {
                    break;
                }
                height += lineHeight + space();
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + space();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The height is the finished rows plus the last row's height and the padding. The width
        // always takes the full spec size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lines = 1;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Here the right edge already excludes the right padding and x includes the left
            // padding, which matches the usable width computed in onMeasure.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > width) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight + space();
                lineHeight = 0;
            }
            // Children on rows beyond maxLines get an empty frame, so they take no visible space.
            if (lines > mMaxLines) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
