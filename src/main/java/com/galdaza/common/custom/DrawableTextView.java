/*
 * Can force a text view's compound drawables to one square size. setDrawableSize stores the size
 * and re-applies the current drawables, so the setCompoundDrawables override sets their bounds
 * before passing them to the superclass.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with compound drawables drawn at a given size (setDrawableSize, in px); without a size
 * the drawables keep their own.
 */
public class DrawableTextView extends AppCompatTextView {

    private int mDrawableSize;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableSize(int size) {
        mDrawableSize = size;
        Drawable[] d = getCompoundDrawables();
        // Re-sets the same drawables so the new size takes effect at once.
        setCompoundDrawables(d[0], d[1], d[2], d[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A size of 0 or less, for example after setDrawableSize(0), leaves the bounds the caller
        // gave.
        if (mDrawableSize > 0) {
            for (Drawable d : new Drawable[]{left, top, right, bottom}) {
                if (d != null) {
                    d.setBounds(0, 0, mDrawableSize, mDrawableSize);
                }
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
