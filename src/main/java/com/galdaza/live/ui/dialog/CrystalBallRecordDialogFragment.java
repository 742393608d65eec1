/*
 * Shows a two-page record and rule dialog for one crystal ball: the id drives the record page and
 * the name drives the rule page.
 */
package com.galdaza.live.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.ui.view.CrystalBallRecordViewHolder;
import com.galdaza.live.ui.view.CrystalBallRuleViewHolder;

/**
 * 水晶球记录/规则弹窗：第一页是开水晶球的记录，第二页是规则
 */
public class CrystalBallRecordDialogFragment extends AbsViewPagerCrystalBallDialogFragment {

    private String mCrystalId;
    private String mCrystalName;

    public CrystalBallRecordDialogFragment() {
    }

    /**
     * Both values are stored in the arguments bundle instead of fields, and init reads them back
     * from there.
     */
    public CrystalBallRecordDialogFragment(String crystalId, String crystalName) {
        Bundle args = new Bundle();
        args.putString("crystalId", crystalId);
        args.putString("crystalName", crystalName);
        setArguments(args);
    }

    @Override
    public void init() {
        // Read from the arguments, so a fragment the system re-creates keeps them.
        mCrystalId = getArguments().getString("crystalId");
        mCrystalName = getArguments().getString("crystalName");
        super.init();
        // The close control only dismisses the dialog and keeps nothing.
        findViewById(R.id.fragment_luck_record_rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected AbsMainViewHolder[] createViewHolder() {
        // Page order matches getTitles: index 0 is the record list for mCrystalId and index 1 is
        // the rules for mCrystalName.
        return new AbsMainViewHolder[]{
                new CrystalBallRecordViewHolder(mContext, mViewPager, mCrystalId),
                new CrystalBallRuleViewHolder(mContext, mViewPager, mCrystalName)
        };
    }

    @Override
    public String[] getTitles() {
        return new String[]{"记录", "规则"};
    }
}
