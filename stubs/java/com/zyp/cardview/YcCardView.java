// Stand-in for YcCardView (com.zyp.cardview.YcCardView), whose artifacts the build can't fetch: a
// card with rounded corners and a shadow, handing the work to the served androidx CardView.
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class YcCardView extends CardView {

    public YcCardView(Context context) {
        super(context);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
