/*
 * A FrameLayout with no behaviour of its own. Each constructor only passes the context, attributes
 * and default style through, so it can be used from code or inflated from XML.
 */
package com.galdaza.im.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 提示气泡的容器
 */
public class PopupLayout extends FrameLayout {

    public PopupLayout(Context context) {
        super(context);
    }

    public PopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
