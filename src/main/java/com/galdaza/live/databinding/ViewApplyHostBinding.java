/*
 * Typed holder for the view_apply_host layout. inflate creates the views, and bind finds the
 * confirm text, the notice text and the FrameLayout under vp_voice inside the LinearLayout root.
 * The resulting object exposes them as final fields. bind can also be called directly on a root
 * inflated elsewhere, as long as that root carries all three IDs.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewApplyHostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvNotice;

    /**
     * Held as a FrameLayout, so the view under vp_voice must be a FrameLayout or a subclass for
     * the lookup in bind to succeed.
     */
    @NonNull
    public final FrameLayout vpVoice;

    private ViewApplyHostBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull TextView tvNotice, @NonNull FrameLayout vpVoice) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvNotice = tvNotice;
        this.vpVoice = vpVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewApplyHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewApplyHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With the one-argument inflate, parent is null, so the root is built without layout
        // params derived from a parent.
        View root = inflater.inflate(R.layout.view_apply_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewApplyHostBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // The lookups stop at the first miss, and the throw below names that view. If all three
        // resolve, the return inside the block skips the throw.
        missingId: {
            missingId = "btnConfirm";
            TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
            if (btnConfirm == null) {
                break missingId;
            }

            missingId = "tvNotice";
            TextView tvNotice = rootView.findViewById(R.id.tv_notice);
            if (tvNotice == null) {
                break missingId;
            }

            missingId = "vpVoice";
            FrameLayout vpVoice = rootView.findViewById(R.id.vp_voice);
            if (vpVoice == null) {
                break missingId;
            }

            return new ViewApplyHostBinding((LinearLayout) rootView, btnConfirm, tvNotice, vpVoice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
