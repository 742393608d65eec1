/*
 * Wraps a PopupWindow that is configured once from a Builder. The constructor inflates the chosen
 * layout and applies the size, focus, outside-touch dismissal and an optional animation. Callers
 * then show it below an anchor, look up views inside the inflated content with getItemView, and
 * close it with dismiss. Builder values default to wrap-content size, no focus, no outside
 * dismissal and no custom animation.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 由 Builder 配置的弹出窗：内容布局、焦点、点外面关闭、宽高、动画
 */
public class CustomPopupWindow {

    private final PopupWindow mPopupWindow;
    private final View mContentView;

    public CustomPopupWindow(Builder builder) {
        // The layout is inflated with no parent, so its root layout params are dropped; the width
        // and height come from the builder instead.
        mContentView = LayoutInflater.from(builder.context).inflate(builder.contentViewId, null);
        mPopupWindow = new PopupWindow(mContentView, builder.width, builder.height, builder.focus);
        mPopupWindow.setOutsideTouchable(builder.outSideCancel);
        // The background is fully transparent, so the inflated layout alone supplies the popup's
        // visible look.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // An animation style of 0 means none was chosen, which leaves the platform default in
        // place.
        if (builder.animationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animationStyle);
        }
    }

    /**
     * 显示在 anchor 下方（偏移 x、y）
     */
    public CustomPopupWindow showAsLaction(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    /**
     * 显示在 anchor 下方，按 gravity 对齐
     */
    public CustomPopupWindow showAsLaction(View anchor, int gravity, int xOff, int yOff) {
        // The gravity form of showAsDropDown is only available from API 19.
        mPopupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    public View getItemView(int viewId) {
        return mContentView.findViewById(viewId);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * Each setter returns the builder for chaining. Pass the finished builder to the
     * CustomPopupWindow constructor.
     */
    public static class Builder {
        private final Context context;
        private int contentViewId;
        private boolean focus;
        private boolean outSideCancel;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setFouse(boolean focus) {
            this.focus = focus;
            return this;
        }

        public Builder setOutSideCancel(boolean outSideCancel) {
            this.outSideCancel = outSideCancel;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }
    }
}
