/*
 * Minimal modal dialog that sets only a title over a transparent window background, with cancel
 * behaviour chosen by the caller. newInstance is the only public entry point, since the
 * constructor is private. onCreate inflates the layout, and initViews then applies the cancel
 * flags and the title.
 */
package com.galdaza.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.galdaza.common.R;

public class HHMTipAlertDialog extends Dialog {

    private TextView tvTitle;

    private final String title;
    private final boolean isCancelable;
    private final boolean isCancelableWhenTouchOutSide;

    public static HHMTipAlertDialog newInstance(Context context,
                                                String title,
                                                boolean isCancelable,
                                                boolean isCancelableWhenTouchOutSide) {
        return new HHMTipAlertDialog(context,
                title,
                isCancelable,
                isCancelableWhenTouchOutSide);
    }

    /**
     * Stores the arguments only; the views do not exist until onCreate runs.
     */
    private HHMTipAlertDialog(Context context,
                              String title,
                              boolean isCancelable,
                              boolean isCancelableWhenTouchOutSide) {
        super(context);
        this.title = title;
        this.isCancelable = isCancelable;
        this.isCancelableWhenTouchOutSide = isCancelableWhenTouchOutSide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tip_alert_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
    }

    /**
     * This class sets no click listeners, so the dialog closes through back or outside touch when
     * the flags allow, or when the caller dismisses it.
     */
    private void initViews() {
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelableWhenTouchOutSide);

        tvTitle = findViewById(R.id.tv_title);

        // An empty or null title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }
}
