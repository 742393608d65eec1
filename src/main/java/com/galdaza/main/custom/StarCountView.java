/*
 * A LinearLayout with only the two standard constructors; any stars come from child views added in
 * the layout or by callers.
 */
package com.galdaza.main.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * 评分的一排星星
 */
public class StarCountView extends LinearLayout {

    public StarCountView(Context context) {
        super(context);
    }

    public StarCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
