/*
 * Shows a dialog that inflates dialog_share_user and hands its root to a ShareUserViewHolder. The
 * fragment is also the holder's close listener, so the holder can dismiss the dialog.
 */
package com.galdaza.common.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdaza.common.R;
import com.galdaza.common.views.ShareUserViewHolder;

/**
 * 分享给好友：承载 ShareUserViewHolder 的弹窗，由农场网页的 JS 打开
 */
public class ShareUserFragment extends DialogFragment implements ShareUserViewHolder.CloseListener {

    private ShareUserViewHolder mViewHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.dialog_share_user, container, false);
        mViewHolder = new ShareUserViewHolder(getActivity(), root, this);
        mViewHolder.addToParent();
        return root;
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The holder exists only once onCreateView has run, hence the null check; it is torn down
        // before the framework destroys the view.
        if (mViewHolder != null) {
            mViewHolder.onDestroy();
        }
        super.onDestroyView();
    }
}
