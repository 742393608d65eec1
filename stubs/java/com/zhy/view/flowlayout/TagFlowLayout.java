// Stand-in for FlowLayout (com.zhy.view.flowlayout.TagFlowLayout), whose artifacts the build can't
// fetch: a layout that puts its tag views in a row and wraps onto new rows, handing the layout work
// to the served FlexboxLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class TagFlowLayout extends FlexboxLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }
}
