/*
 * A LinePagerIndicator with no changes of its own; all drawing and settings come from the library
 * class.
 */
package com.galdaza.main.custom;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 装扮页的 tab 下划线
 */
public class DressUpLinePagerIndicator extends LinePagerIndicator {

    public DressUpLinePagerIndicator(Context context) {
        super(context);
    }
}
