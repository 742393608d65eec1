/*
 * A FlexboxLayout set up exactly like TagGroup, with wrapping on in both constructors, so tags
 * that don't fit move to the next line.
 */
package com.galdaza.main.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

/**
 * 标签组(游戏卡片上)，标签排不下时换行
 */
public class TagGroup2 extends FlexboxLayout {

    public TagGroup2(Context context) {
        super(context);
        setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
    }

    public TagGroup2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
    }
}
