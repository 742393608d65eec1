/*
 * Bottom-sheet list of mic-seat applications, shown as the single page of a ViewPager. init builds
 * the apply view holder, hands its view to the pager and starts loading. onDestroy passes
 * destruction on to the holder.
 */
package com.galdaza.live.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.galdaza.common.adapter.ViewPagerAdapter;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.live.R;
import com.galdaza.live.ui.view.UpWheatApplyViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 麦位申请列表（主持人同意或拒绝上麦申请）
 */
public class LiveMicDialogFragmentNew extends AbsDialogFragment {

    /**
     * The room whose pending applications are listed. It is fixed for the life of the dialog.
     */
    private final String mRoomId;
    private UpWheatApplyViewHolder mApplyViewHolder;

    public LiveMicDialogFragmentNew(String roomId) {
        mRoomId = roomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_maic_new;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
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
    protected void init() {
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The pager is passed in as the parent, but the holder's view is attached through the
        // adapter rather than addToParent.
        mApplyViewHolder = new UpWheatApplyViewHolder(mContext, viewPager, mRoomId);
        List<View> views = new ArrayList<>();
        views.add(mApplyViewHolder.getContentView());
        // The adapter holds exactly one view, so the pager has a single page.
        viewPager.setAdapter(new ViewPagerAdapter(views));
        // Loading starts only after the view is in the pager.
        mApplyViewHolder.loadData();
    }

    @Override
    public void onDestroy() {
        // The holder exists only after init, hence the null check.
        if (mApplyViewHolder != null) {
            mApplyViewHolder.onDestroy();
        }
        super.onDestroy();
    }
}
