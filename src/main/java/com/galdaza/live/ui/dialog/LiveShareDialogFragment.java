/*
 * Bottom-sheet that hosts ShareUserViewHolder for picking friends. The dialog holds no state of
 * its own and closes when the holder's CloseListener fires.
 */
package com.galdaza.live.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.views.ShareUserViewHolder;
import com.galdaza.live.R;

/**
 * 分享房间：选择好友，把房间通过私信发给他们
 */
public class LiveShareDialogFragment extends AbsDialogFragment {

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
        // The holder decides when sharing is finished. Its onDismiss callback is the only place in
        // this class where the dialog closes itself.
        ShareUserViewHolder holder = new ShareUserViewHolder(mContext, (ViewGroup) findViewById(R.id.container), new ShareUserViewHolder.CloseListener() {
            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });
        // Attaches the holder's view inside the container.
        holder.addToParent();
    }
}
