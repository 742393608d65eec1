/*
 * A base for ViewPager page transformers: transformPage first applies the delegate
 * mPageTransformer, which is NonPageTransformer.INSTANCE by default and skipped when null, and
 * then the subclass's pageTransform with the same view and position.
 */
package com.galdaza.live.widet;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * view Pager动画控制类
 */

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;
    public static final float DEFAULT_CENTER = 0.5F;

    public BasePageTransformer() {
    }

    public void transformPage(View view, float position) {
        //判断非空
        if (mPageTransformer != null){
            //先执行内置的变换
            mPageTransformer.transformPage(view, position);
        }
        //执行子类的变换
        this.pageTransform(view, position);
    }

    protected abstract void pageTransform(View view, float position);
}
