/*
 * Page transformer that only sets each page's horizontal scale to a value just under 1, with
 * INSTANCE as one shared stateless object.
 */
package com.galdaza.live.widet;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NonPageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        // 接近 1 的缩放，视觉上不做变换
        page.setScaleX(0.999f);
    }
}
