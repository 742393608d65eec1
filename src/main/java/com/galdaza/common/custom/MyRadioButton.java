package com.galdaza.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A choice of a grid whose checked state the adapter sets (doChecked); a tap does not check it by
 * itself, the adapter decides.
 */
public class MyRadioButton extends AppCompatRadioButton {

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void doChecked(boolean checked) {
        super.setChecked(checked);
    }

    @Override
    public void toggle() {
    }
}
