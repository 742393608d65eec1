/*
 * Shrinks pages as they move away from the centre slot, from full size at position 0 down to
 * mMinScale at one page away or farther. The pivot moves toward the edge nearest the centre, so
 * the shrunken page stays close to its neighbour.
 */
package com.galdaza.live.widet;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.65f;

    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformer() {
    }

    /**
     * The given transformer goes into the base class field; the minScale-only constructor passes
     * NonPageTransformer.INSTANCE here.
     */
    public ScaleInTransformer(float minScale, ViewPager.PageTransformer pageTransformer) {
        this.mMinScale = minScale;
        this.mPageTransformer = pageTransformer;
    }

    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    @Override
    public void pageTransform(View page, float position) {
        int width = page.getWidth();
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(width / 2);

        if (position < -1) {  // [-Infinity,-1)
            // This page is way off-screen to the left.
                page.setScaleX(mMinScale);
                page.setScaleY(mMinScale);
                page.setPivotX(width);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {  // [-1,0)
                // Linear from mMinScale at -1 to 1 at 0. With 0.65 and position -0.5 the scale is
                // 0.5*0.35+0.65 = 0.825, and the pivot lands at 0.75 of the width.
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(width * (0.5f * (-position) + 0.5f));
            } else {            // [0,1]
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                    // Mirror of the left case: at 0.5 the pivot is a quarter of the width. At 1
                    // the pivot reaches 0 with scale mMinScale, which matches the off-screen
                    // branch, so pages do not jump.
                    page.setPivotX(width * ((1 - position) * 0.5f));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
                page.setPivotX(0);
                page.setScaleX(mMinScale);
                page.setScaleY(mMinScale);
        }
    }
}
