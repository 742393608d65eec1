/*
 * Bottom-sheet dialog that holds a single list view holder, chosen by the "type" argument. init
 * builds the holder from the LiveBean set beforehand, loads its data, and onDestroy passes
 * destruction on to it.
 */
package com.galdaza.live.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.views.AbsMainViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.ui.view.LiveBillboardTrueLoveViewHolder;
import com.galdaza.live.ui.view.LiveOnLineViewHolder;

/**
 * 榜单弹窗：type 0 在线用户列表，1 房间贡献榜（日/周/月）
 */
public class LiveBillboardDialogFragment extends AbsDialogFragment {

    private LiveBean mLiveBean;
    private AbsMainViewHolder mViewHolder;

    /**
     * The type lives in the arguments. Any value other than 1, including a missing bundle, gives
     * the online list.
     */
    public static LiveBillboardDialogFragment newInstance(int type) {
        LiveBillboardDialogFragment fragment = new LiveBillboardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be called before the dialog is shown, because init reads mLiveBean for both types.
     */
    public void setLiveBean(LiveBean liveBean) {
        mLiveBean = liveBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_container;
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
        ViewGroup container = findViewById(R.id.container);
        if (getArguments() != null && getArguments().getInt("type") == 1) {
            // The contribution list is keyed by the anchor's uid together with the room id.
            mViewHolder = new LiveBillboardTrueLoveViewHolder(mContext, container, mLiveBean.getUid(), mLiveBean.getRoomId());
        } else {
            // The flag is true only when the room type string equals "5". A null room type gives
            // false, because equals is called on the literal.
            mViewHolder = new LiveOnLineViewHolder(mContext, container, "5".equals(mLiveBean.getRoomType()));
        }
        mViewHolder.addToParent();
        mViewHolder.loadData();
    }

    @Override
    public void onDestroy() {
        // The holder is created in init, so it can still be null if the dialog is destroyed before
        // init runs.
        if (mViewHolder != null) {
            mViewHolder.onDestroy();
        }
        super.onDestroy();
    }
}
