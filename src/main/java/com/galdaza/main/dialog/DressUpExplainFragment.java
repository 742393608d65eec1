/*
 * Shows an explanation dialog anchored to the bottom of the screen, which closes from its close
 * icon or by normal cancelling. AbsDialogFragment takes the content and theme from getLayoutId and
 * getDialogStyle. setWindowAttributes makes the window span the full width with a height that fits
 * its content. The close listener is attached in onActivityCreated, and the inherited context is
 * dropped on destroy.
 */
package com.galdaza.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.main.R;

/**
 * @decs: 魔法衣橱-灵魂装扮说明
 */
public class DressUpExplainFragment  extends AbsDialogFragment implements View.OnClickListener {


    private ImageView mImClose;
    private String url = "http://api.example/appapi/page/detail?id=12";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dress_up_explain;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lookup happens after super.onActivityCreated, once the dialog's content view has
        // been created, so findViewById can locate the icon.
        mImClose = findViewById(R.id.dialog_dress_up_explain_close);
        mImClose.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the close icon is handled, and clicks from any other view are ignored.
        if (v.getId() == R.id.dialog_dress_up_explain_close) {
            dismiss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The inherited mContext is cleared before super.onDestroy so the dismissed fragment no
        // longer keeps a reference to its context.
        mContext = null;
        super.onDestroy();
    }
}
