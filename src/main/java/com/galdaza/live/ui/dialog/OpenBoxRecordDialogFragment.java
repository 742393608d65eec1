/*
 * Shows the box record dialog as a bottom-anchored pager whose first page holds the records and
 * whose second holds the rules. setWindowAttributes gives it full width, content height and the
 * slide-in animation, and its close button only dismisses it.
 */
package com.galdaza.live.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.ui.view.OpenBoxRecordViewHolder;
import com.galdaza.live.ui.view.OpenBoxRuleViewHolder;

/**
 * 宝箱记录的 弹窗
 */
public class OpenBoxRecordDialogFragment extends AbsViewPagerRecordDialogFragment {

    private RelativeLayout mRlclose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        // Looked up after super.init(), so the view is searched for only once the base class has
        // finished its own setup.
        mRlclose = findViewById(R.id.fragment_luck_record_rl_close);

        mRlclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected AbsMainViewHolder[] createViewHolder() {
        // The array order sets the page order: index 0 shows records and index 1 shows rules.
        AbsMainViewHolder[] holder = new AbsMainViewHolder[]{
                new OpenBoxRecordViewHolder(mContext, mViewPager),
                new OpenBoxRuleViewHolder(mContext, mViewPager)
        };
        return holder;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public String[] getTitles() {
        return new String[]{
                "铜宝箱", "hfjd"};
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
