package com.galdaza.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A square cell of a grid: as tall as it is wide.
 */
public class MyFrameLayout2 extends FrameLayout {

    public MyFrameLayout2(Context context) {
        this(context, null);
    }

    public MyFrameLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
