package com.galdaza.common.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class ViewUtil {

    /** Shows content, or hides the view when there is none. */
    public static void setTextNoContentGone(TextView textView, String content) {
        textView.setText(content);
        textView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }
}
