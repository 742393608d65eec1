/*
 * Typed holder for the view_apply_host_result layout, whose root is a LinearLayout. inflate builds
 * the tree, and bind resolves the reply text and the top and bottom tip texts by ID. It stores
 * them with the root in final fields, so callers can set text and click handling without searching
 * the tree again.
 */
package com.galdaza.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.R;

public final class ViewApplyHostResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnReply;

    @NonNull
    public final TextView tvTipBottom;

    @NonNull
    public final TextView tvTipTop;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ViewApplyHostResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReply,
            @NonNull TextView tvTipBottom, @NonNull TextView tvTipTop) {
        this.rootView = rootView;
        this.btnReply = btnReply;
        this.tvTipBottom = tvTipBottom;
        this.tvTipTop = tvTipTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewApplyHostResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewApplyHostResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; it gets the root as a child
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_apply_host_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewApplyHostResultBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Lookup order is btnReply, then tvTipBottom, then tvTipTop. If btn_reply exists but
        // tv_tipBottom is absent, the exception names tvTipBottom and tv_tipTop is never searched.
        missingId: {
            missingId = "btnReply";
            TextView btnReply = rootView.findViewById(R.id.btn_reply);
            if (btnReply == null) {
                break missingId;
            }

            missingId = "tvTipBottom";
            TextView tvTipBottom = rootView.findViewById(R.id.tv_tipBottom);
            if (tvTipBottom == null) {
                break missingId;
            }

            missingId = "tvTipTop";
            TextView tvTipTop = rootView.findViewById(R.id.tv_tipTop);
            if (tvTipTop == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ViewApplyHostResultBinding((LinearLayout) rootView, btnReply, tvTipBottom,
                    tvTipTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
