/*
 * Sets up a five-star bar that moves in whole stars and takes touch input.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Five stars to rate with, in whole stars.
 */
public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        // The indicator style only supplies the small look; setIsIndicator(false) below makes the
        // bar accept input again.
        super(context, attrs, android.R.attr.ratingBarStyleIndicator);
        setNumStars(5);
        setStepSize(1);
        setIsIndicator(false);
    }
}
