/*
 * Builds a vertical icon-over-label button in code and keeps its look in step with one checked
 * flag. Every setter stores its values and then calls showState. showState picks the icon and the
 * text colour for the current state. The button does not check itself on a click; TabButtonGroup
 * calls setChecked.
 */
package com.galdaza.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One button of the bottom tab bar: an icon over a name, each with a checked and an unchecked
 * look.
 */
public class TabButton extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mName;
    private Drawable mCheckedIcon;
    private Drawable mUncheckedIcon;
    /**
     * The default colours apply until setTextColors replaces them.
     */
    private int mCheckedColor = 0xFF222222;
    private int mUncheckedColor = 0xFF999999;
    private boolean mChecked;

    public TabButton(Context context) {
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mName = new TextView(context);
        // The single-argument setTextSize takes sp, so the label scales with the user's font size.
        mName.setTextSize(11);
        mName.setGravity(Gravity.CENTER);
        addView(mIcon);
        addView(mName);
        // Before setData both icons are null, so the button starts with no icon and the unchecked
        // colour.
        showState();
    }

    public void setData(String name, Drawable checkedIcon, Drawable uncheckedIcon) {
        mName.setText(name);
        mCheckedIcon = checkedIcon;
        mUncheckedIcon = uncheckedIcon;
        showState();
    }

    public void setTextColors(int checkedColor, int uncheckedColor) {
        mCheckedColor = checkedColor;
        mUncheckedColor = uncheckedColor;
        showState();
    }

    /**
     * Only changes the look; no listener is told. The group keeps track of which tab is current.
     */
    public void setChecked(boolean checked) {
        mChecked = checked;
        showState();
    }

    public boolean isChecked() {
        return mChecked;
    }

    private void showState() {
        // A null drawable for the current state clears the icon.
        mIcon.setImageDrawable(mChecked ? mCheckedIcon : mUncheckedIcon);
        mName.setTextColor(mChecked ? mCheckedColor : mUncheckedColor);
    }
}
