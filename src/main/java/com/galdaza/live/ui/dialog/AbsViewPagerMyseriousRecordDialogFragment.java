/*
 * Uses the crystal-ball record/rule dialog's behaviour unchanged and supplies only its own layout.
 */
package com.galdaza.live.ui.dialog;

import com.galdaza.live.R;

/**
 * 神秘宝箱记录/规则弹窗：与水晶球记录弹窗相同 (记录、规则两页)，只是布局不同
 */
public abstract class AbsViewPagerMyseriousRecordDialogFragment extends AbsViewPagerCrystalBallDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myserious_record;
    }
}
