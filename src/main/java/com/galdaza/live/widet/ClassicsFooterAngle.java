/*
 * A SmartRefreshLayout classic footer whose title text is opaque white; both shorter constructors
 * pass their arguments to the three-argument one, which recolours the text after the superclass
 * has built it.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ClassicsFooterAngle extends ClassicsFooter {

    public ClassicsFooterAngle(Context context) {
        this(context, null);
    }

    public ClassicsFooterAngle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooterAngle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleText.setTextColor(0xffffffff);
    }

}
