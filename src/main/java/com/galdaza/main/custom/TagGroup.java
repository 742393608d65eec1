/*
 * A FlexboxLayout that turns on wrapping in both constructors, so child tags move to a new line
 * when a row is full.
 */
package com.galdaza.main.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

/**
 * 标签组，标签排不下时换行
 */
public class TagGroup extends FlexboxLayout {

    public TagGroup(Context context) {
        super(context);
        setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
    }
}
