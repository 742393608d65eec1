/*
 * Bottom-anchored dialog with two pager pages, built from a record view holder and a rule view
 * holder, plus a close view that dismisses it. It is opened from the hint view of the box-opening
 * dialog.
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
import com.galdaza.live.ui.view.MyseriousRecordViewHolder;
import com.galdaza.live.ui.view.MyseriousRuleViewHolder;

public class OpenMyseriousRecordDialogFragment extends AbsViewPagerMyseriousRecordDialogFragment {

    private RelativeLayout mRlclose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        mRlclose = findViewById(R.id.fragment_luck_record_rl_close);

        // The close view is the only in-dialog control that dismisses this dialog.
        mRlclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected AbsMainViewHolder[] createViewHolder() {
        // Two holders, the same count as the titles returned by getTitles.
        return new AbsMainViewHolder[]{
                new MyseriousRecordViewHolder(mContext, mViewPager),
                new MyseriousRuleViewHolder(mContext, mViewPager)

        };
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width and anchored to the bottom edge.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public String[] getTitles() {
        // One title for each of the two holders created in createViewHolder.
        return new String[]{"铜宝箱", "hfjd"
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
