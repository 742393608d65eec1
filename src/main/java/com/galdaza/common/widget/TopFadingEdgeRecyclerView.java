package com.galdaza.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose top edge fades out (rows scrolling away under it); the bottom stays sharp.
 */
public class TopFadingEdgeRecyclerView extends RecyclerView {

    public TopFadingEdgeRecyclerView(Context context) {
        this(context, null);
    }

    public TopFadingEdgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength((int) (40 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
