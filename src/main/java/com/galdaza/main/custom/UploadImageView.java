/*
 * A FrameLayout with only the two standard constructors; it adds no drawing or state of its own.
 */
package com.galdaza.main.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * 认证资料里待上传的一张图片
 */
public class UploadImageView extends FrameLayout {

    public UploadImageView(Context context) {
        super(context);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
